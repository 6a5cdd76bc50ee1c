package task;

/**
 * A Runnable with a name, for logs and thread names.
 */
public abstract class NamedTask implements Runnable {

    /**
     * Public and not final, so a task can be renamed after it is built.
     */
    public String name;

    public NamedTask(String name) {
        this.name = name;
    }
}
