/*
 * Shows the saved-listings empty state inside a padded NoticeAlert, with two layouts chosen by the
 * count of sold listings. With zero it shows one fixed message. With any other count it shows a
 * count-based plural message and a button that calls the caller's onShowAllClick. The composable
 * keeps no state and only reports the button click.
 */
package se.torlenor.android.savedlisting.list.sections

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.plurals as PluralIds
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.alert.NoticeAlert
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * SRP only is to display the "Empty state"
 */
@SuppressLint("ResourceType")
@Composable
fun SavedPropertyListEmptyStateScreen(numberOfSoldListings : Int, onShowAllClick : () -> Unit) {
    // The two padding calls stack: the first sets the horizontal inset, and the second adds
    // separate top and bottom space on top of it.
    NoticeAlert(
        modifier = Modifier
            .padding(horizontal = TorlenorSize.space_normal)
            .padding(top = TorlenorSize.space_medium, bottom = TorlenorSize.space_large),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
                // Only an exact zero takes this text-only branch with no button; every other
                // value, negatives included, takes the else branch.
                if (numberOfSoldListings == 0) {
                    val emptyTitle = stringResource(id = ResourceIds.saved_properties_empty_screen)
                    Text(
                        text = emptyTitle,
                        color = TorlenorTheme.colors.noticeText,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Start
                    )
                } else {
                    // The count is passed twice: first as the quantity that picks the plural form,
                    // then as the format argument placed into the text. For example, 3 picks the
                    // form for 3 and puts 3 into the string.
                    val emptyTitle = LocalContext.current.resources.getQuantityString(
                        PluralIds.saved_properties_empty_screen_action,
                        numberOfSoldListings,
                        numberOfSoldListings,
                    )
                    Text(
                        text = emptyTitle,
                        color = TorlenorTheme.colors.noticeText,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Start
                    )
                    Spacer(Modifier.height(12.dp))
                    // The fixed 110dp box limits how wide the button can be, so it does not
                    // stretch across the alert.
                    Box(modifier = Modifier.width(110.dp)) {
                        TorlenorSecondaryButton(
                            text = stringResource(id = ResourceIds.saved_properties_filter_show_all),
                            onClick = onShowAllClick
                        )
                    }
                }
            }
        }
    )
}
