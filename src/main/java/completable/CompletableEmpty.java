package completable;

import disposal.EmptyHandles;
import reactive.BaseCompletable;
import reactive.CompletionObserver;

/**
 * Completes every subscriber immediately. A single shared INSTANCE works because the class holds
 * no state.
 */
public final class CompletableEmpty extends BaseCompletable {

    public static final BaseCompletable INSTANCE = new CompletableEmpty();

    @Override
    public void subscribeActual(CompletionObserver observer) {
        EmptyHandles.complete(observer);
    }
}
