package data;

/**
 * Cache service held by AppServices; nothing in the app calls a member of it.
 */
public interface Cache {
}
