/*
 * Null checks that report through FailureBuilder, with an optional message given as a string or a
 * supplier.
 */
package unnamed;

import java.util.function.Supplier;

public class Preconditions3 {
  public static void checkNotNull(Object obj) {
    // Casting null to String selects the String overload and avoids an ambiguous call.
    checkNotNull(obj,  (String) null);
  }

  public static void checkNotNull(Object obj,  String message) {
    if (obj == null) {
      reportNull(message);
    }
  }
  public static void checkNotNull(Object obj,  Supplier<String> message) {
    if (obj == null) {
      reportNull(message);
    }
  }

  /**
   * Takes either message form as Object and passes it unchanged to the builder.
   */
  public static void reportNull(Object message) {
    FailureBuilder.builder().message(message).reason("expected: not <null>").source(NotNullAssertion.class).report();
  }
}
