/*
 * Plain enum of three constants with no fields or methods.
 */
package unnamed

public enum class VisibilityFilter {
    NONE,
    SHOW_ALL,
    UNKNOWN,
}
