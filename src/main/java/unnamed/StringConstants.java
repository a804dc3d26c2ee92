/*
 * Holds one shared, mutable static string; assigning a new value changes what every reader sees.
 */
package unnamed;

public final class StringConstants {
    public static String prefix = "ns2";
}
