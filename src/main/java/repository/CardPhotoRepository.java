/*
 * Wraps CardPhotoDao for the screens: reads pass on the DAO's observable queries, and insert hands
 * the write to the database's shared executor instead of running it on the caller's thread.
 */
package repository;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.calbedor.passportphotomaker.database.CardPhotoDatabase;

import java.util.List;

import model.CardPhoto;

/**
 * Reads the cards through the DAO's LiveData queries and writes on the database's write executor.
 */
public class CardPhotoRepository {
    private final CardPhotoDao mCardPhotoDao;
    private final LiveData<List<CardPhoto>> mAllCards;

    public CardPhotoRepository(Application application) {
        CardPhotoDatabase db = CardPhotoDatabase.getDataBase(application);
        mCardPhotoDao = db.cardPhotoDao();
        // Built once and shared, so every observer of getAllCards gets the same LiveData;
        // getAllCardRecent runs a new query on each call.
        mAllCards = mCardPhotoDao.getAllCards();
    }

    public LiveData<List<CardPhoto>> getAllCards() {
        return mAllCards;
    }

    public LiveData<List<CardPhoto>> getAllCardRecent() {
        return mCardPhotoDao.getRecentCards(true);
    }

    public void insert(CardPhoto cardPhoto) {
        CardPhotoDatabase.databaseWriteExecutor.execute(() -> mCardPhotoDao.insert(cardPhoto));
    }
}
