/*
 * Turns matching errors of a Completable into completion. The predicate decides for each error:
 * true completes the downstream, and false passes the error on. Completion from the source is
 * forwarded unchanged.
 */
package completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CompletableOnErrorComplete extends Completable {

    public final CompletableSource source;

    public final Predicate<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletableSource source, Predicate<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        source.subscribe(new OnErrorCompleteObserver(observer));
    }

    /**
     * A non-static inner class, so it can read the enclosing predicate.
     */
    public final class OnErrorCompleteObserver implements CompletableObserver {

        public final CompletableObserver downstream;

        public OnErrorCompleteObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean accepted;
            try {
                // If the predicate itself throws, the source error and the predicate's failure go
                // downstream together in one CompositeException.
                accepted = predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            if (accepted) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // No disposable of its own is created, so the downstream disposes the source directly.
            downstream.onSubscribe(disposable);
        }
    }
}
