/*
 * Runs the action synchronously on the subscribing thread and then completes, or signals the error
 * the action throws.
 */
package completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class CompletableFromAction extends Completable {
    public final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // The downstream can dispose while the action runs. After that no signal is sent, and any
        // error goes to the global RxJava handler instead.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        try {
            action.run();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!disposable.isDisposed()) {
                observer.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        // Completion is skipped if the downstream disposed while the action ran.
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
