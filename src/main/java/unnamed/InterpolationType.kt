/*
 * Names the two interpolation modes, exponential and linear, that callers choose between.
 */
package unnamed

enum class InterpolationType {
    EXPONENTIAL, LINEAR;
}
