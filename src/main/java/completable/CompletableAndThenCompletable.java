/*
 * Runs one Completable source and, only after it completes, subscribes to the next source and
 * passes that one's outcome downstream. An error from the first source goes straight downstream,
 * and the next source is never subscribed. AndThenObserver is the only Disposable the downstream
 * sees. It holds whichever upstream is active, so disposing it cancels the current stage.
 */
package completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CompletableAndThenCompletable extends Completable {

    public final CompletableSource source;

    public final CompletableSource next;

    public CompletableAndThenCompletable(CompletableSource source, CompletableSource next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new AndThenObserver(observer, next));
    }

    public static final class AndThenObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public final CompletableSource next;

        public AndThenObserver(CompletableObserver downstream, CompletableSource next) {
            this.downstream = downstream;
            this.next = next;
        }

        @Override
        public void onComplete() {
            // A separate observer handles the second stage, so its onSubscribe swaps the held
            // disposable instead of going through setOnce again.
            next.subscribe(new NextObserver(this, downstream));
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // setOnce accepts only the first upstream. The downstream receives this observer once,
            // before any signal.
            if (DisposableHelper.setOnce(this, disposable)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }

    public static final class NextObserver implements CompletableObserver {
        public final AtomicReference<Disposable> parent;
        public final CompletableObserver downstream;

        public NextObserver(AtomicReference<Disposable> parent, CompletableObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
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
        public void onSubscribe(Disposable disposable) {
            // replace stores the second stage's disposable in the parent without disposing the
            // finished first one, so a later dispose reaches the second source.
            DisposableHelper.replace(parent, disposable);
        }
    }
}
