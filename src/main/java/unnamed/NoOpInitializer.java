/*
 * Holds a static init() hook that does nothing when it is called.
 */
package unnamed;

public final class NoOpInitializer {

  public static void init() {

  }

}
