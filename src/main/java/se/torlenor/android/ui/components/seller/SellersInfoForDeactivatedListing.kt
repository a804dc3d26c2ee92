/*
 * Shows a card for a deactivated listing that tells the user about the sellers page and offers two
 * actions. It keeps no state: the caller passes the subtitle and two callbacks and decides what
 * happens when the user taps. A header row holds the title, subtitle and a dismiss button; below
 * it are a notice icon with explanatory text, then a button.
 */
package se.torlenor.android.ui.components.seller

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kv.R.drawable as DrawableRes2
import kv.R.string as StringRes2
import se.torlenor.android.ui.components.fillMaxTorlenorContentWidth
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.dismissbutton.NestDismissButton
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Renders the card in NestApp with a sample subtitle and empty callbacks, so taps do nothing in
 * the preview.
 */
@ThemesPreview
@Composable
private fun SellersInfoForDeactivateListingPreview() {
    NestApp {
        SellersInfoForDeactivatedListing(
            subtitle = "Karin Lund & Olof Lund",
            openSellersPage = {},
            removeSellersPage = {},
        )
    }
}

@Composable
internal fun SellersInfoForDeactivatedListing(
    subtitle: String?,
    openSellersPage: () -> Unit,
    removeSellersPage: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes first, so anything it adds sits outside this fixed padding; the
    // test tag lets UI tests find the card.
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxTorlenorContentWidth()
            .testTag("sellers_info_for_deactivated_listing"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // A weight of 1f gives the subheading all leftover width, which keeps the dismiss
                // button at the row's end even when the subtitle is long.
                NestSubheading(
                    modifier = Modifier.weight(
                        weight = 1f,
                    ),
                    title = stringResource(StringRes2.sellers_page_login_header),
                    subtitle = subtitle
                )
                // Tapping only calls removeSellersPage; the card does not hide itself, so the
                // caller must stop showing it.
                NestDismissButton(
                    onClick = removeSellersPage
                )
            }
            Row(
                modifier = Modifier.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With a null content description the icon is decorative, and the text beside it
                // carries the meaning.
                Image(
                    painter = painterResource(DrawableRes2.ic_alert_notice),
                    contentDescription = null,
                )
                Text(
                    text = stringResource(StringRes2.sellers_page_login_deactivated),
                    modifier = Modifier.padding(start = NestTheme.size.medium),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.body
                )
            }
            // The button only calls openSellersPage; any navigation is left to the caller.
            NestButton(
                onClick = openSellersPage,
                modifier = Modifier
                    .padding(top = 8.dp),
                label = stringResource(StringRes2.sellers_page_login_button_deactivated)
            )

        }

    }
}
