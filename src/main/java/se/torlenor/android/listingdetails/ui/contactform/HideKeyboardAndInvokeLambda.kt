/*
 * Asks the keyboard controller, when one is present, to hide the software keyboard, and then runs
 * the callback. The hide always comes first.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

internal class HideKeyboardAndInvokeLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val onInvoke: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onInvoke()
    }
}
