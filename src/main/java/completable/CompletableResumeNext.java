package completable;

import java.util.concurrent.atomic.AtomicReference;

import checks.NullChecks;
import disposables.DisposableHandle;
import disposal.DisposableHelpers;
import exceptions.CombinedException;
import exceptions.ExceptionUtils;
import functions.Mapper;
import reactive.BaseCompletable;
import reactive.CompletionObserver;
import reactive.CompletionSource;

/**
 * On the first error, subscribes to the source returned by errorMapper. Errors from that fallback
 * go downstream and are not mapped again.
 */
public final class CompletableResumeNext extends BaseCompletable {

    public final CompletionSource source;

    public final Mapper<? super Throwable, ? extends CompletionSource> errorMapper;

    public CompletableResumeNext(CompletionSource source, Mapper<? super Throwable, ? extends CompletionSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        ResumeNextObserver parent = new ResumeNextObserver(observer, errorMapper);
        // Downstream receives this handle before the source is subscribed. Disposing it therefore
        // reaches whichever stage currently fills the slot.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class ResumeNextObserver extends AtomicReference<DisposableHandle>
            implements CompletionObserver, DisposableHandle {

        public final CompletionObserver downstream;

        public final Mapper<? super Throwable, ? extends CompletionSource> errorMapper;

        /**
         * Set on the first error and only read or written in onError. A second error therefore
         * ends the chain.
         */
        public boolean resuming;

        public ResumeNextObserver(CompletionObserver downstream, Mapper<? super Throwable, ? extends CompletionSource> errorMapper) {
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

            CompletionSource next;

            try {
                // A null fallback counts as a mapper failure and is reported combined with the
                // original error.
                next = NullChecks.requireNonNull(errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
            } catch (Throwable ex) {
                ExceptionUtils.throwIfFatal(ex);
                downstream.onError(new CombinedException(e, ex));
                return;
            }

            // The same observer is reused, so the fallback's disposable replaces the first
            // source's in the slot.
            next.subscribe(this);
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            // replace swaps the active stage's handle into the slot, so dispose() always targets
            // the current stage.
            DisposableHelpers.replace(this, disposable);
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
}
