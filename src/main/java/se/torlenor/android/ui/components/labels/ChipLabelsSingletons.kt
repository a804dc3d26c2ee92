/*
 * Holds the preview content: the state-based LabelChipGroup rendered with
 * LabelChipGroupState.default.
 */
package se.torlenor.android.ui.components.labels

import androidx.compose.runtime.Composable

internal object ChipLabelsSingletons {
    val chipLabelsPreviewLambda: @Composable () -> Unit = @Composable {
        LabelChipGroup(
            state = LabelChipGroupState.default,
        )
    }
}
