package completable;

import disposables.DisposableHandle;
import exceptions.CombinedException;
import exceptions.ExceptionUtils;
import functions.Condition;
import reactive.BaseCompletable;
import reactive.CompletionObserver;
import reactive.CompletionSource;

/**
 * Turns errors that the predicate accepts into completion. Rejected errors and normal completion
 * pass through unchanged.
 */
public final class CompletableOnErrorComplete extends BaseCompletable {

    public final CompletionSource source;

    public final Condition<? super Throwable> predicate;

    public CompletableOnErrorComplete(CompletionSource source, Condition<? super Throwable> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(final CompletionObserver observer) {
        source.subscribe(new OnErrorCompleteObserver(observer));
    }

    /**
     * This is a non-static inner class so it can read the outer predicate for every subscriber.
     */
    public final class OnErrorCompleteObserver implements CompletionObserver {

        public final CompletionObserver downstream;

        public OnErrorCompleteObserver(CompletionObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean test;
            try {
                test = predicate.test(e);
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                // If the predicate itself throws, downstream gets both throwables combined. The
                // original error is never swallowed.
                downstream.onError(new CombinedException(e, ex));
                return;
            }

            if (test) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // The upstream disposable passes straight through, because this observer keeps no
            // disposal state of its own.
            downstream.onSubscribe(disposable);
        }
    }
}
