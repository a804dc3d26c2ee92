/*
 * Shows a centred button that expands the sold listings list inside a lazy list item. The expanded
 * flag is caller-owned MutableState: AnimatedVisibility hides the button once the flag is true,
 * and a click flips the flag before notifying the caller.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * The expanded state is passed in rather than remembered here, so it outlives this item leaving
 * composition and stays shared with whoever created it.
 */
@Composable
internal fun LazyItemScope.soldListingsListExpandButton(
    onSoldListingsListExpandClick: () -> Unit,
    soldListingsExpanded: MutableState<Boolean>,
) {
    // The Box spans the full width so that the width-limited button can be centred.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = TorlenorSize.space_medium),
        contentAlignment = Alignment.Center,
    ) {
        // The button is only shown while the sold listings list is collapsed
        AnimatedVisibility(
            visible = !soldListingsExpanded.value,
            modifier = Modifier.fillMaxTorlenorContentWidth(),
        ) {
            // The flag is flipped before the callback runs, so the callback already sees the new
            // value.
            TorlenorSecondaryButton(
                text = stringResource(id = ResourceIds.show_more_sold_properties),
                onClick = {
                    soldListingsExpanded.value = !soldListingsExpanded.value
                    onSoldListingsListExpandClick()
                },
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
