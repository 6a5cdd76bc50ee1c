package completable;

import disposables.DisposableHandle;
import disposables.DisposableHandles;
import exceptions.ExceptionUtils;
import functions.RunnableAction;
import plugins.ReactivePlugins;
import reactive.BaseCompletable;
import reactive.CompletionObserver;

public final class CompletableFromAction extends BaseCompletable {
    public final RunnableAction action;

    public CompletableFromAction(RunnableAction action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        // The observer gets a handle before the action runs, so it can dispose while the action is
        // still running.
        DisposableHandle disposable = DisposableHandles.empty();
        observer.onSubscribe(disposable);
        try {
            action.run();
        } catch (Throwable ex) {
            ExceptionUtils.throwIfFatal(ex);
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            } else {
                // Fatal errors are rethrown. Other errors raised after disposal go to the global
                // handler rather than being dropped.
                ReactivePlugins.onError(ex);
            }
            return;
        }
        // A disposed handle suppresses completion, so no terminal signal reaches a disposed
        // observer.
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
