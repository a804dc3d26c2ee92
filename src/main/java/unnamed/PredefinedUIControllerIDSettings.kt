/*
 * An immutable label and value pair of strings, with data-class equality and copy.
 */
package unnamed

data class PredefinedUIControllerIDSettings(
    val label: String,
    val value: String,
)
