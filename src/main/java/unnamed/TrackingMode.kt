/*
 * Two tracking modes, each carrying its own name as value.
 */
package unnamed

public enum class TrackingMode(public val value: String) {
    Semantics("Semantics"),

    ViewTracking("ViewTracking"),
}
