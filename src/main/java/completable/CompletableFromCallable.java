package completable;

import java.util.concurrent.Callable;

import disposables.DisposableHandle;
import disposables.DisposableHandles;
import exceptions.ExceptionUtils;
import plugins.ReactivePlugins;
import reactive.BaseCompletable;
import reactive.CompletionObserver;

/**
 * Terminates by how the callable ends: it completes on a normal return and errors if the callable
 * throws.
 */
public final class CompletableFromCallable extends BaseCompletable {
    public final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        // The handle is delivered before call() runs, so the subscriber may dispose during the
        // call.
        DisposableHandle disposable = DisposableHandles.empty();
        observer.onSubscribe(disposable);
        try {
            // The returned value is discarded.
            callable.call();
        } catch (Throwable ex) {
            ExceptionUtils.throwIfFatal(ex);
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            } else {
                // Fatal errors are rethrown. Other errors after disposal go to the global handler
                // instead.
                ReactivePlugins.onError(ex);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
