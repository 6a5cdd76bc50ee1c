package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the calling thread, on a shared cached thread pool.
 */
public class TaskExecutor {

    /**
     * Idle threads are reused. When all threads are busy a new one starts, with no upper limit.
     */
    public static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable task) {
        pool.execute(task);
    }
}
