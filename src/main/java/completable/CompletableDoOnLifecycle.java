package completable;

import disposables.DisposableHandle;
import disposal.DisposableHelpers;
import disposal.EmptyHandles;
import exceptions.CombinedException;
import exceptions.ExceptionUtils;
import functions.RunnableAction;
import functions.ValueConsumer;
import plugins.ReactivePlugins;
import reactive.BaseCompletable;
import reactive.CompletionObserver;
import reactive.CompletionSource;

/**
 * Runs a side-effect callback at each lifecycle point. On completion the order is onComplete,
 * onAfterTerminate, downstream, then onFinally. Every callback is invoked without a null check.
 */
public final class CompletableDoOnLifecycle extends BaseCompletable {
    public final CompletionSource source;

    public final ValueConsumer<? super DisposableHandle> onSubscribe;

    public final ValueConsumer<? super Throwable> onError;

    public final RunnableAction onComplete;

    public final RunnableAction onAfterTerminate;

    public final RunnableAction onFinally;

    public final RunnableAction onDispose;

    public CompletableDoOnLifecycle(CompletionSource source, ValueConsumer<? super DisposableHandle> onSubscribe, ValueConsumer<? super Throwable> onError, RunnableAction onComplete, RunnableAction onAfterTerminate, RunnableAction onFinally, RunnableAction onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletionObserver observer) {
        source.subscribe(new DoOnLifecycleObserver(observer));
    }

    public final class DoOnLifecycleObserver implements CompletionObserver, DisposableHandle {

        public final CompletionObserver downstream;

        public DisposableHandle upstream;

        public DoOnLifecycleObserver(CompletionObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableHandle disposable) {
            try {
                onSubscribe.accept(disposable);
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                // A failing onSubscribe callback disposes upstream and marks the observer
                // DISPOSED. Downstream receives the error, later completions are dropped, and
                // later errors go to the global handler.
                disposable.dispose();
                upstream = DisposableHelpers.DISPOSED;
                EmptyHandles.error(e, downstream);
                return;
            }

            // validate rejects a second onSubscribe once upstream is set.
            if (DisposableHelpers.validate(this.upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelpers.DISPOSED) {
                return;
            }

            try {
                onComplete.run();
                // If either callback throws, downstream gets that error instead of completion, and
                // onFinally does not run.
                onAfterTerminate.run();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            // onFinally runs only after downstream has been signalled. Its failures therefore go
            // to the global handler.
            runFinally();
        }

        @Override
        public void onError(Throwable t) {
            if (upstream == DisposableHelpers.DISPOSED) {
                ReactivePlugins.onError(t);
                return;
            }

            try {
                onError.accept(t);
                onAfterTerminate.run();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                // A failing callback is combined with the original error, so downstream still
                // receives exactly one onError.
                t = new CombinedException(t, e);
            }

            downstream.onError(t);

            runFinally();
        }

        public void runFinally() {
            try {
                onFinally.run();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                ReactivePlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            // An onDispose failure is reported globally, and upstream is still disposed
            // afterwards.
            try {
                onDispose.run();
            } catch (Throwable e) {
                ExceptionUtils.throwIfFatal(e);
                ReactivePlugins.onError(e);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
