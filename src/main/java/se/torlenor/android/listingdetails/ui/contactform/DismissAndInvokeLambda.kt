/*
 * Hides the software keyboard if a controller was given, then runs the callback. With a null
 * controller, only the callback runs.
 */
package se.torlenor.android.listingdetails.ui.contactform

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Lambda

internal class DismissAndInvokeLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val onInvoke: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onInvoke()
    }
}
