/*
 * Closed set of text input variants. Only DefaultVariant can be used outside this module.
 */
package se.torlenor.android.ui.nest.components.textinput

sealed class TextInputVariant {
    data object DefaultVariant : TextInputVariant()
    internal data object Success : TextInputVariant()
    internal data object Error : TextInputVariant()
}
