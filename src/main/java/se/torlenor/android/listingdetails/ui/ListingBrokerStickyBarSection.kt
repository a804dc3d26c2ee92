/*
 * Draws a bottom bar for a listing, with the broker's logo, name and agency on the left and a
 * contact button on the right, inside the app's Material 3 theme. The caller passes in the broker
 * data and a handler. Tapping the button hands that handler a ContactButtonClicked event with
 * isSticky set to true. The row is a fixed height and sits above the system navigation bar.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import lm.ContactBrokerEvent
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common_compose.components.broker.BrokerLogoImage
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3

@Composable
fun ListingBrokerStickyBarSection(
    brokerAgencyName: String,
    brokerName: String,
    brokerLogoUrl: String?,
    onStickyContactBrokerEvent: (ContactBrokerEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    TorlenorApp3 {
        // The theme background is drawn on the outer Box, so it also fills the navigation-bar
        // inset that the inner Row pads in.
        Box(
            modifier = Modifier
                .background(
                    TorlenorTheme.colors.background
                )
        ) {
            // navigationBarsPadding comes before height, so the content keeps the full sticky-bar
            // height and the inset is added beneath it. The horizontal padding then keeps the
            // content away from both edges.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .height(TorlenorSize.broker_agency_sticky_bar_height)
                    .padding(
                        start = TorlenorSize.space_normal,
                        end = TorlenorSize.space_normal,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.i
            ) {
                // The broker block and the button split the row width by weights of 2 and 0.7. For
                // example, a 270 dp content width gives 200 dp to the broker block and 70 dp to
                // the button.
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                    verticalAlignment = Alignment.i
                ) {
                    BrokerLogoImage(
                        imageUrl = brokerLogoUrl,
                        imageSize = TorlenorSize.broker_agency_image_size,
                        contentDescription = "broker image",
                        false
                    )
                    Column(
                        verticalArrangement = Arrangement.SpaceEvenly
                    ) {
                        // Both lines are limited to one line each, so long names cannot make the
                        // block taller than the bar's fixed height. The name uses labelMedium and
                        // the agency uses bodyMedium.
                        Text(
                            text = brokerName,
                            color = TorlenorTheme.colors.textPrimary,
                            overflow = TextOverflow.b,
                            maxLines = 1,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        Text(
                            text = brokerAgencyName,
                            color = TorlenorTheme.colors.textPrimary,
                            overflow = TextOverflow.b,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
                // On every tap, isSticky is set to true on ContactButtonClicked before the event
                // is passed to onStickyContactBrokerEvent. This marks the tap as coming from this
                // bar.
                TorlenorPrimaryButton(
                    modifier = Modifier.weight(0.7f),
                    text = stringResource(ResourceIds.broker_contact),
                    onClick = {
                        onStickyContactBrokerEvent(ContactBrokerEvent.ContactButtonClicked.apply { isSticky = true })
                    },
                    textStyle = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
