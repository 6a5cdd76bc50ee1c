/*
 * Declares the Room database that holds the CardPhoto table and hands out one shared instance per
 * process, built lazily on the first getDataBase call. A fixed pool of four threads is exposed for
 * running writes off the main thread.
 */
package com.calbedor.passportphotomaker.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import model.CardPhoto;
import repository.CardPhotoDao;

@Database(entities = {CardPhoto.class}, version = 1, exportSchema = false)
public abstract class CardPhotoDatabase extends RoomDatabase {

    public static final String CARD_PHOTO_DATABASE = "visa_passport_photo";
    private static final int NUMBER_OF_THREADS = 4;
    // The pool is created when the class loads and is never shut down here, so its four threads
    // are shared by all callers.
    public static final ExecutorService databaseWriteExecutor =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);

    public static volatile CardPhotoDatabase instance;

    public static CardPhotoDatabase getDataBase(final Context context) {
        if (instance == null) {
            // Inner recheck stops two racing threads from each building a database; instance is
            // volatile, so no thread sees a half-built one.
            synchronized (CardPhotoDatabase.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity. A
                    // version change with no migration drops and recreates the tables, which loses
                    // saved cards.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    CardPhotoDatabase.class, CARD_PHOTO_DATABASE)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract CardPhotoDao cardPhotoDao();
}
