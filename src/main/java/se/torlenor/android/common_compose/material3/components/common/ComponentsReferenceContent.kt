/*
 * Lays out a reference sheet of the shared buttons: a primary and a secondary button stacked with
 * the standard spacing between them, then one row holding an icon primary and an icon secondary
 * button. Every onClick is an empty lambda, so the content only displays the components.
 */
package se.torlenor.android.common_compose.material3.components.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import resources.R.drawable as DrawableIds

import se.torlenor.android.common_compose.components.SpacerBetweenButtons
import se.torlenor.android.common_compose.theme.TorlenorSize

internal val componentsReferenceContent: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(TorlenorSize.space_medium)) {
        TorlenorPrimaryButton(text = "Primary button", onClick = {})
        SpacerBetweenButtons()
        TorlenorSecondaryButton(text = "Secondary button", onClick = {})
        SpacerBetweenButtons()
        // Both children take weight(1f), so the width left after the fixed spacer is split evenly
        // between them, with each getting half.
        Row(modifier = Modifier.fillMaxWidth()) {
            TorlenorPrimaryButton(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "Primary",
                icon = DrawableIds.ic_property_type_villa,
                onClick = {},
            )
            // Sets a fixed medium gap between the two weighted buttons, which the weights then
            // work around.
            Spacer(modifier = Modifier.width(TorlenorSize.space_medium))
            TorlenorSecondaryButton(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = "Secondary",
                icon = DrawableIds.ic_property_type_holiday,
                onClick = {},
            )
        }
    }
}
