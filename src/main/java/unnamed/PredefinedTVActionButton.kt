/*
 * Pairs a button's label text with its Action2 type.
 */
package unnamed

data class PredefinedTVActionButton(
    val label: String,
    val type: Action2,
)
