/*
 * Shows the empty state of the saved property list inside a notice alert. Only when the
 * sold-listings count is exactly zero does it show a fixed message. Any other count shows a
 * pluralized message built from that count, plus a button that calls onShowAllClick.
 */
package se.torlenor.android.saved.listing.list.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.plurals as PluralsRes
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.ui.components.alert.NoticeAlert
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

/**
 * Turns off lint's resource-type check for this whole function.
 */
@SuppressLint("ResourceType")
@Composable
fun SavedPropertyListEmptyStateScreen(
    numberOfSoldListings: Int,
    onShowAllClick: () -> Unit,
) {
    // The two padding calls stack. The first adds space_normal on the left and right. The second
    // adds space_medium above and space_large below.
    NoticeAlert(
        Modifier
            .padding(horizontal = TorlenorSize.space_normal, vertical = 0.dp)
            .padding(
                start = 0.dp,
                top = TorlenorSize.space_medium,
                end = 0.dp,
                bottom = TorlenorSize.space_large
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Negative counts also take this branch, because the check is against zero and not
            // greater-than.
            if (numberOfSoldListings != 0) {
                // The count is passed twice. The first picks the plural form, and the second fills
                // the format argument. For example, 3 selects the form for 3 and puts 3 into the
                // text.
                val quantityText = LocalContext.current.resources.getQuantityString(
                    PluralsRes.saved_properties_empty_screen_action,
                    numberOfSoldListings,
                    numberOfSoldListings
                )
                Text(
                    text = quantityText,
                    color = TorlenorTheme.colors.noticeTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                VerticalSpacer()
                // The fixed 110.dp width limits the button's size. The parent Column still centers
                // this box horizontally.
                Box(
                    modifier = Modifier.width(110.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The click calls onShowAllClick directly, with no arguments.
                    se.torlenor.android.ui.material3.components.common.TorlenorSecondaryButton(
                        text = stringResource(StringRes.saved_properties_filter_show_all),
                        onClick = onShowAllClick
                    )
                }
            } else {
                Text(
                    text = stringResource(StringRes.saved_properties_empty_screen),
                    color = TorlenorTheme.colors.noticeTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    }
}
