/*
 * Tracks whether a pooled object has been released so that its methods can fail fast. FactoryPool
 * sets the flag on release and clears it on acquire, and throwIfRecycled throws
 * IllegalStateException while the flag is set.
 */
package pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {

    @NonNull
    public static StateVerifier create() {
        return new DefaultStateVerifier();
    }

    public abstract void setRecycled(boolean isRecycled);
    public abstract void throwIfRecycled();

    public static class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isReleased = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
