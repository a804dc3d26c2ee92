/*
 * Holds a single GlobalContext2, created on class initialization and shared through a static
 * field.
 */
package unnamed;

public final class SharedInstances {

  public static final GlobalContext2 shared = new GlobalContext2();
}
