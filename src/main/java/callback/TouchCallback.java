package callback;

/**
 * Told by the app.touch listeners when the gesture they watch for has happened.
 */
public interface TouchCallback {
    /**
     * Carries no gesture details; the listener alone decides when to call it.
     */
    void onTriggered();
}
