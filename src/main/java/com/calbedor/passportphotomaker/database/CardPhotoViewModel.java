/*
 * Gives the UI card lists and inserts by passing each call to a CardPhotoRepository built from the
 * application. Because an AndroidViewModel outlives configuration changes, the repository and its
 * LiveData survive screen rotation.
 */
package com.calbedor.passportphotomaker.database;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import model.CardPhoto;

import repository.CardPhotoRepository;

public class CardPhotoViewModel extends AndroidViewModel {
    private CardPhotoRepository mRepository;

    public CardPhotoViewModel(@NonNull Application application) {
        super(application);
        mRepository = new CardPhotoRepository(application);
    }


    public LiveData<List<CardPhoto>> getAllCard() {
        return mRepository.getAllCards();
    }

    public LiveData<List<CardPhoto>> getAllCardRecent() {
        return mRepository.getAllCardRecent();
    }


    /**
     * The call goes straight to the repository, which decides which thread the write runs on.
     */
    public void insert(CardPhoto cardPhoto) {
        mRepository.insert(cardPhoto);
    }

}
