/*
 * Immutable IBaseLabel value carrying one label that may be null.
 */
package unnamed

data class BLabel(val label: String?) : IBaseLabel()
