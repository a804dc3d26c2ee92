/*
 * Renders a rounded, bordered card for a deactivated listing, inviting the user to log in to the
 * sellers page. A tap anywhere on the card calls openSellersPage, while the close icon calls
 * removeSellersPage instead. The header optionally shows the mortgageCheckClientId, and the
 * preview renders the card inside NestApp with no id.
 */
package se.torlenor.android.common_compose.components.seller

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.cardSpacer
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun SellersInfoForDeactivateListing(
    mortgageCheckClientId: String?,
    openSellersPage: () -> Unit,
    removeSellersPage: () -> Unit,
) {
    // clip comes before border and background so that both follow the rounded corners.
    // fillMaxWidth followed by widthIn caps the card at the tablet maximum width on wide screens.
    // clickable is applied last on the whole box, so taps on any child without its own click
    // handler open the sellers page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .widthIn(
                min = 0.dp,
                max = TorlenorSize.tablet_content_item_large_max_width
            )
            .clip(RoundedCornerShape(NestTheme.size.spacingSmall))
            .border(
                1.dp,
                NestTheme.colors.border.default,
                RoundedCornerShape(NestTheme.size.spacingSmall)
            )
            .background(NestTheme.colors.background.colorBackgroundContainerBackground)
            .testTag("sellers_info_for_deactivated_listing")
            .clickable { openSellersPage() }
    ) {
        Row(
            modifier = Modifier
                .padding(NestTheme.size.spacingMedium),
        ) {
            // weight(1f) lets the column take all of the row's width that the padding leaves.
            Column(
                modifier = Modifier
                    .weight(1f),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // When the id is neither null nor empty, it is appended after the header text,
                    // so an id of "A12" gives "<header> - A12"; null or "" shows the header alone.
                    // weight(1f) gives the icon its natural size and lets the text fill the rest.
                    // Without maxLines, long text wraps rather than being cut off.
                    Text(
                        text = if (mortgageCheckClientId.isNotNullNorEmpty()) (
                                stringResource(
                                    ResourceStrings.sellers_page_login_header
                                ) + " - $mortgageCheckClientId"
                                ) else stringResource(
                            ResourceStrings.sellers_page_login_header
                        ),
                        modifier = Modifier
                            .weight(1f),
                        style = NestTheme.typography.heading,
                        color = NestTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                    )

                    // This icon has its own clickable, which takes the tap ahead of the card's
                    // handler, so closing calls only removeSellersPage.
                    Icon(
                        painter = painterResource(id = DrawableIds.ic_icon_close),
                        contentDescription = stringResource(ResourceStrings.common_close),
                        modifier = Modifier
                            .clickable(onClick = removeSellersPage),
                        tint = NestTheme.colors.iconPrimary,
                    )
                }

                cardSpacer()

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // A null contentDescription marks the notice icon as decorative, so
                    // accessibility services skip it.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_alert_notice),
                        contentDescription = null,
                    )

                    // Limited to two lines, with an ellipsis for any longer text.
                    Text(
                        text = stringResource(
                            ResourceStrings.sellers_page_login_deactivated
                        ),
                        modifier = Modifier
                            .padding(start = NestTheme.size.spacingSmall),
                        style = NestTheme.typography.body,
                        color = NestTheme.colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }

                cardSpacer()

                // This label is styled like a button but has no click handler of its own, so a tap
                // on it goes to the card's openSellersPage.
                Text(
                    text = stringResource(
                        ResourceStrings.sellers_page_login_button
                    ),
                    modifier = Modifier,
                    style = NestTheme.typography.labelLarge,
                    color = NestTheme.colors.textPrimary,
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun SellersInfoForDeactivateListingPreview() {
    NestApp {
        // The null id takes the header-only branch, and the empty lambdas make taps do nothing in
        // the preview.
        SellersInfoForDeactivateListing(
            mortgageCheckClientId = null,
            openSellersPage = {

            },
            removeSellersPage = {

            },
        )
    }
}
