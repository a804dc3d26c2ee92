/*
 * Exposes the current Compose InputMode through one read-only property.
 */
package unnamed
import androidx.compose.ui.input.InputMode

interface InputModeProvider {
    val inputMode: InputMode
}
