/*
 * Replaces a failing Completable with a fallback Completable, which errorMapper chooses from the
 * error, and sends the fallback's outcome downstream. ResumeNextObserver is handed to the
 * downstream as its Disposable before the source is subscribed. It holds whichever source is
 * currently active, so one dispose reaches either stage.
 */
package completable;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CompletableResumeNext extends Completable {

    public final CompletableSource source;

    public final Function<? super Throwable, ? extends CompletableSource> errorMapper;

    public CompletableResumeNext(CompletableSource source, Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        ResumeNextObserver parent = new ResumeNextObserver(observer, errorMapper);
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class ResumeNextObserver extends AtomicReference<Disposable>
            implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public final Function<? super Throwable, ? extends CompletableSource> errorMapper;

        /**
         * Set on the first error, so only one fallback is tried. An error from the fallback is
         * passed downstream as it is.
         */
        public boolean resuming;

        public ResumeNextObserver(CompletableObserver downstream, Function<? super Throwable, ? extends CompletableSource> errorMapper) {
            this.downstream = downstream;
            this.errorMapper = errorMapper;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            if (resuming) {
                downstream.onError(e);
                return;
            }
            resuming = true;

            CompletableSource next;

            try {
                // A null fallback fails requireNonNull, and that failure is reported together with
                // the original error in a CompositeException.
                next = ObjectHelper.requireNonNull(errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            // The same observer subscribes to the fallback, so the fallback's completion or error
            // reaches the downstream through the methods above.
            next.subscribe(this);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // replace swaps in the new stage's disposable without disposing the old one, whose
            // source has already terminated with its error.
            DisposableHelper.replace(this, disposable);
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
}
