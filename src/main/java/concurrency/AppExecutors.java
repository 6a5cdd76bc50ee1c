package concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors shared by the data sources, so that server calls leave the main thread.
 */
public class AppExecutors {

    /**
     * One thread, so network tasks run one at a time in the order they were submitted.
     */
    private final Executor networkIO = Executors.newSingleThreadExecutor();

    public Executor networkIO() {
        return networkIO;
    }
}
