/*
 * Completes every subscriber immediately: EmptyDisposable.complete calls onSubscribe with an empty
 * disposable and then onComplete. The shared INSTANCE can be reused.
 */
package completable;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class CompletableEmpty extends Completable {

    public static final Completable INSTANCE = new CompletableEmpty();

    @Override
    public void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
