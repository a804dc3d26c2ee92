/*
 * Declares a Modifier extension that takes an interaction source and a compression limit;
 * implementers supply the behaviour.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Modifier

internal interface AnimatedWidthModifier {

    /**
     * compressionLimit defaults to the Material button content padding.
     */
    fun Modifier.animateWidth(
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        compressionLimit: PaddingValues = ButtonDefaults.ContentPadding
    ): Modifier
}
