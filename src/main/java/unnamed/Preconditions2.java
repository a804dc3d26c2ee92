package unnamed;

import java.util.Objects;

/**
 * Static null checks. Each one routes a null to a thrower instead of passing it through.
 */
public final class Preconditions2 {

  /**
   * Fails with a "must be set" message naming {@code cls} when {@code obj} is null.
   */
  public static <T> void checkBuilderRequirement(T obj, Class<T> cls) {
    if (obj == null) {
      // getCanonicalName is null for local and anonymous classes, so the message may lack a name.
      throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }
  }

  /**
   * Checks that a given argument is not null.
   */
  public static <T> T requireNonNull(T t) {
    return Objects.requireNonNull(t);
  }

  /**
   * Checks that a value returned from a {@code @Provides} method is not null.
   */
  public static <T> T checkProvidesNonNull(T t) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
  }
}
