/*
 * Draws a contact-choice sheet: a heading picked by the broker flag, then three stacked, centred
 * secondary buttons that each send a fixed integer code through the one callback. It keeps no
 * state of its own, so the caller decides what each code opens.
 */
package se.torlenor.android.brokercontact.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.R.string as StringIds
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize

/**
 * Sheet asking which kind of contact to open; [onClick] receives 1 for buying,
 * 0 for selling and 2 for a general enquiry.
 */
@Composable
fun ContactFormSelection(
    onClick: (Int) -> Unit,
    isIndividualBroker: Boolean
) {
    TorlenorApp3 {
        // The Box paints the surface colour behind the column, which matches the onSurface colour
        // used for the heading text.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // The bottom padding uses the toolbar height rather than a spacing token, leaving that
            // much room under the last button. spacedBy puts space_medium between each pair of
            // children, so the heading and three buttons get three gaps.
            Column(
                modifier = Modifier
                    .padding(
                        start = TorlenorSize.space_large,
                        end = TorlenorSize.space_large,
                        top = TorlenorSize.space_large,
                        bottom = TorlenorSize.standardToolbarHeight
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium)
            ) {
                // A true flag gives the individual broker title; false gives the agency title.
                val heading = if (isIndividualBroker) {
                    stringResource(StringIds.broker_contact_sheet_title)
                } else {
                    stringResource(StringIds.broker_agency_contact_sheet_title)
                }

                Text(
                    text = heading,
                    modifier = Modifier.fillMaxWidth().padding(TorlenorSize.space_medium),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall,
                    color = MaterialTheme.colorScheme.onSurface
                )

                // The buttons run buy, sell, general from top to bottom, so the codes sent are 1,
                // 0, 2 in screen order. They are not position indices, so moving a button must
                // keep its lambda's literal.
                TorlenorSecondaryButton(
                    text = stringResource(StringIds.broker_contact_sheet_buy_contact),
                    onClick = { onClick(1) },
                    style = MaterialTheme.typography.titleMedium
                )

                TorlenorSecondaryButton(
                    text = stringResource(StringIds.broker_contact_sheet_sell_contact),
                    onClick = { onClick(0) },
                    style = MaterialTheme.typography.titleMedium
                )

                TorlenorSecondaryButton(
                    text = stringResource(StringIds.broker_contact_sheet_general),
                    onClick = { onClick(2) },
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
