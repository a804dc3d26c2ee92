/*
 * Key type whose equals and hashCode both throw NullPointerException on every call.
 */
package unnamed;

public final class OpaqueKey {
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
