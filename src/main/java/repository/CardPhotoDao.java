/*
 * Room generates the SQL code for one insert and two LiveData reads that emit again whenever
 * card_detail changes.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import model.CardPhoto;

/**
 * Room DAO of card_detail; database.CardPhotoDao_Impl is its generated implementation.
 */
@Dao
public interface CardPhotoDao {
    @Insert
    void insert(CardPhoto cardPhoto);

    @Query("select *from card_detail order by nameCard asc")
    LiveData<List<CardPhoto>> getAllCards();

    /**
     * Room binds the boolean as 1 or 0, so true selects the recent cards.
     */
    @Query("select*from card_detail where isRecent= :isRecent")
    LiveData<List<CardPhoto>> getRecentCards(boolean isRecent);
}
