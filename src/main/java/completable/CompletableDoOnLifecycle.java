/*
 * Wraps a Completable so that caller-supplied callbacks run at subscription, completion, error,
 * termination, disposal and finally. DoOnLifecycleObserver sits between the source and the
 * downstream: it calls the matching callback first and then forwards the signal. It uses the
 * DISPOSED marker in upstream to drop signals after its own onSubscribe callback has failed. Each
 * callback is invoked without a null check, so all must be non-null.
 */
package completable;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

public final class CompletableDoOnLifecycle extends Completable {
    public final CompletableSource source;

    public final Consumer<? super Disposable> onSubscribe;

    public final Consumer<? super Throwable> onError;

    public final Action onComplete;

    public final Action onAfterTerminate;

    public final Action onFinally;

    public final Action onDispose;

    public CompletableDoOnLifecycle(CompletableSource source, Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError, Action onComplete, Action onAfterTerminate, Action onFinally, Action onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onFinally = onFinally;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new DoOnLifecycleObserver(observer));
    }

    public final class DoOnLifecycleObserver implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public Disposable upstream;

        public DoOnLifecycleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            try {
                // If this callback throws, the upstream is disposed and marked DISPOSED. The
                // downstream then receives onSubscribe followed by the error, through
                // EmptyDisposable.
                onSubscribe.accept(disposable);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                disposable.dispose();
                upstream = DisposableHelper.DISPOSED;
                EmptyDisposable.error(e, downstream);
                return;
            }

            // validate rejects a second upstream, so the downstream is subscribed only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            // After a failed onSubscribe callback, a later completion is ignored.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                onComplete.run();
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A throwing onComplete or onAfterTerminate turns the completion into an error,
                // and the method returns before runFinally.
                downstream.onError(e);
                return;
            }

            downstream.onComplete();

            runFinally();
        }

        @Override
        public void onError(Throwable t) {
            if (upstream == DisposableHelper.DISPOSED) {
                // An error arriving after the failed onSubscribe path goes to the global RxJava
                // handler, because the downstream has already received its error.
                RxJavaPlugins.onError(t);
                return;
            }

            try {
                onError.accept(t);
                onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // Both errors reach downstream together: an IOException from the source plus a
                // thrown IllegalStateException become one CompositeException.
                t = new CompositeException(t, e);
            }

            downstream.onError(t);

            runFinally();
        }

        public void runFinally() {
            try {
                onFinally.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // An onFinally error cannot be sent downstream after termination, so it goes to
                // the global handler.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void dispose() {
            try {
                // onDispose runs before the upstream is disposed, and a failure in it does not
                // stop the disposal.
                onDispose.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
