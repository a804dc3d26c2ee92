/*
 * Holds one composable lambda, created once, that shows an association rating section for a fixed
 * string argument.
 */
package unnamed

import androidx.compose.runtime.Composable

import se.torlenor.android.ui.components.asscociation.AssociationRatingSection

internal object AssociationRatingSectionSingletons {
    val ratingSectionContent: @Composable () -> Unit = {
        AssociationRatingSection("c")
    }
}
