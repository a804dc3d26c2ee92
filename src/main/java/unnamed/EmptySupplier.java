/*
 * Shared singleton supplier whose get() always throws a NullPointerException instead of returning.
 */
package unnamed;

public final class EmptySupplier implements ValueSupplier {
  public static final EmptySupplier INSTANCE = new EmptySupplier();

  @Override
  public final Object get() {
    throw null;
  }
}
