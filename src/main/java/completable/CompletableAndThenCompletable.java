package completable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.DisposableHandle;
import disposal.DisposableHelpers;
import reactive.BaseCompletable;
import reactive.CompletionObserver;
import reactive.CompletionSource;

/**
 * Runs source first and subscribes to next only after source completes. If source fails, next is
 * never subscribed and the error goes straight downstream.
 */
public final class CompletableAndThenCompletable extends BaseCompletable {

    public final CompletionSource source;

    public final CompletionSource next;

    public CompletableAndThenCompletable(CompletionSource source, CompletionSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        source.subscribe(new AndThenObserver(observer, next));
    }

    /**
     * A single handle slot serves both phases. It first holds the source's disposable, then
     * next's, so one dispose() from downstream cancels whichever phase is running.
     */
    public static final class AndThenObserver extends AtomicReference<DisposableHandle>
            implements CompletionObserver, DisposableHandle {

        public final CompletionObserver downstream;

        public final CompletionSource next;

        public AndThenObserver(CompletionObserver actual, CompletionSource next1) {
            this.downstream = actual;
            this.next = next1;
        }

        @Override
        public void onComplete() {
            // Passing this as the parent lets next's disposable take over the same slot the
            // finished source used.
            next.subscribe(new NextObserver(this, downstream));
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // setOnce accepts only the first disposable, so downstream receives this wrapper
            // exactly once.
            if (DisposableHelpers.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelpers.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelpers.isDisposed(get());
        }
    }

    public static final class NextObserver implements CompletionObserver {
        public final AtomicReference<DisposableHandle> parent;
        public final CompletionObserver downstream;

        public NextObserver(AtomicReference<DisposableHandle> parent1, CompletionObserver downstream1) {
            this.parent = parent1;
            this.downstream = downstream1;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // The slot already holds the source's handle, so replace is used here. This points the
            // parent's dispose() at next.
            DisposableHelpers.replace(parent, disposable);
        }
    }
}
