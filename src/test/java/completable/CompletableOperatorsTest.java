/*
 * Checks the Completable operators of the completable package on synchronous sources: chaining,
 * error passing, resume, error filtering and lifecycle callbacks. test() subscribes a TestObserver
 * at once, and every source here finishes during subscribe, so results can be asserted on the very
 * next line.
 */
package completable;

import static org.junit.Assert.assertEquals;

import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CompletableOperatorsTest {

    @Test
    public void chainRunsInOrderAndCompletes() {
        List<String> log = new ArrayList<>();
        // The second source is subscribed only after the first completes, which fixes the log
        // order.
        Completable chain = new CompletableAndThenCompletable(
                new CompletableFromAction(() -> log.add("first")),
                new CompletableFromCallable(() -> log.add("second")));
        chain.test().assertComplete();
        assertEquals(List.of("first", "second"), log);
    }

    @Test
    public void errorStopsTheChainAndResumeNextTakesOver() {
        List<String> log = new ArrayList<>();
        // Reused below: the second chain subscribes to it again, and it must fail again for boom
        // to be logged.
        Completable failing = new CompletableFromCallable(() -> { throw new IOException("boom"); });
        // The error ends the chain before the second source is subscribed, so never is not logged.
        new CompletableAndThenCompletable(failing, new CompletableFromAction(() -> log.add("never")))
                .test().assertError(IOException.class);
        assertEquals(List.of(), log);

        // The function gets the error and returns the Completable to continue with, which logs the
        // error's message.
        new CompletableResumeNext(failing, e -> new CompletableFromAction(() -> log.add(e.getMessage())))
                .test().assertComplete();
        assertEquals(List.of("boom"), log);
    }

    @Test
    public void onErrorCompleteSwallowsOnlyMatchingErrors() {
        Completable failing = new CompletableFromAction(() -> { throw new IOException("io"); });
        // A true predicate turns the error into completion; a false one lets the IOException pass
        // through.
        new CompletableOnErrorComplete(failing, e -> e instanceof IOException).test().assertComplete();
        new CompletableOnErrorComplete(failing, e -> e instanceof IllegalStateException).test()
                .assertError(IOException.class);
    }

    @Test
    public void lifecycleCallbacksRunOnComplete() {
        List<String> log = new ArrayList<>();
        // The arguments are, in order: on subscribe, on error, on complete, after terminate,
        // finally and on dispose. The empty source completes, so error and dispose are not logged,
        // and complete comes before after and finally.
        TestObserver<Void> observer = new CompletableDoOnLifecycle(CompletableEmpty.INSTANCE,
                d -> log.add("subscribe"), e -> log.add("error"), () -> log.add("complete"),
                () -> log.add("after"), () -> log.add("finally"), () -> log.add("dispose")).test();
        observer.assertComplete();
        assertEquals(List.of("subscribe", "complete", "after", "finally"), log);
    }
}
