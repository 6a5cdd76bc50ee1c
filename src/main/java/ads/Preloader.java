/*
 * init has an empty body, so calling it does nothing.
 */
package ads;

public class Preloader {
    public static void init() {

    }
}
