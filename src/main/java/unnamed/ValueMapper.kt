/*
 * Transforms one double into another through a single method.
 */
package unnamed

public interface ValueMapper {
    public fun apply(value: Double): Double
}
