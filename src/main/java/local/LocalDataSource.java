package local;

import com.calbedor.passportphotomaker.inapp.data.disk.AppDatabase;

import concurrency.AppExecutors;

/**
 * Local side of the subscription data: the app database, used off the main thread.
 */
public class LocalDataSource {

    private final AppExecutors executors;
    private final AppDatabase database;

    /**
     * Private, so instances come only from create.
     */
    private LocalDataSource(AppExecutors executors, AppDatabase database) {
        this.executors = executors;
        this.database = database;
    }

    /**
     * Each call builds a new instance, so code shares one only by passing the same reference.
     */
    public static LocalDataSource create(AppExecutors executors, AppDatabase database) {
        return new LocalDataSource(executors, database);
    }
}
