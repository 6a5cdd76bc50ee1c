package com.calbedor.passportphotomaker.inapp.data.disk;

import android.content.Context;

/**
 * The local store behind LocalDataSource. Only the single instance is used; nothing is cached
 * locally yet.
 */
public class AppDatabase {

    /**
     * volatile, so a thread that sees a non-null INSTANCE without the lock also sees the finished
     * object.
     */
    private static volatile AppDatabase INSTANCE;

    private AppDatabase() {
    }

    /**
     * The lock is taken only while no instance exists, and the second check inside it stops two
     * threads from each creating one. The context is not used.
     */
    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppDatabase();
                }
            }
        }
        return INSTANCE;
    }
}
