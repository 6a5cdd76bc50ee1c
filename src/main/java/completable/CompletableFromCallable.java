/*
 * Calls the callable synchronously at subscription and completes, or signals the exception it
 * throws as the error.
 */
package completable;

import java.util.concurrent.Callable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class CompletableFromCallable extends Completable {
    public final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Disposing before the call finishes suppresses both completion and error; a suppressed
        // error goes to the global RxJava handler.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        try {
            // The return value is discarded, so a callable that returns null still completes.
            callable.call();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
