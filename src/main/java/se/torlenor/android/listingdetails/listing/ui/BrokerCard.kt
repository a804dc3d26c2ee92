/*
 * Draws a broker's card as a list of sections, each shown or hidden according to a
 * BrokerCardState. An optional branding banner comes first. Next comes either the broker's profile
 * row or a spacer, then a row of contact buttons that share the width equally. The agency row
 * follows, and last the awards. The banner's presence also decides how the agency row is drawn.
 * Click handlers are not kept here: each clickable element is given the matching lambda from the
 * state, and ContactButton turns each button model into a NestButton.
 */
package se.torlenor.android.listingdetails.listing.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import se.torlenor.android.ui.components.award.AwardView
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.artwork.Artwork
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItem
import se.torlenor.android.ui.nest.components.logo.NestLogoItemProminence
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.rememberIllustrationPainter

@Composable
fun BrokerCard(
    modifier: Modifier = Modifier,
    state: BrokerCardState
) {
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.outlinedCardColors(containerColor = NestTheme.colors.background.card)
    ) {
        Column {

            // The same null check is repeated at the agency row, so setting a banner changes two
            // sections at once.
            if (state.brandingBanner != null) {
                BrandingBanner(
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.spacing),
                    state = state.brandingBanner
                )
            }

            // Both conditions must hold. Checking brokerName for null here also lets it be passed
            // as the non-null title below.
            if (state.showBrokerProfile && state.brokerName != null) {
                NestListItem(
                    modifier = Modifier.padding(top = NestTheme.size.verticalPadding),
                    artwork = Artwork.Avatar(
                        painter = rememberIllustrationPainter(
                            RemoteImage(
                                uri = state.brokerAvatarUrl ?: "",
                                painterFallback = fallbackAvatarImagePainter()
                            )
                        ),
                        size = AvatarSize.Large
                    ),
                    title = state.brokerName,
                    accessory = ListItemModel.createChevron(
                        onClick = state.onBrokerProfileClick
                    ),
                    showDivider = false,
                    testTag = "listing_broker_section_broker"
                )
            } else {
                // When the profile row is skipped, this spacer keeps the contact buttons at the
                // same distance from the top of the card.
                Spacer(modifier = Modifier.height(NestTheme.size.verticalPadding))
            }

            val buttonModifier = Modifier.fillMaxWidth()
            val space = NestTheme.size.spacing
            // Gaps of the theme spacing go between the buttons. If contactButtons is empty, the
            // row still exists and adds its vertical padding.
            Row(
                modifier = buttonModifier.padding(horizontal = NestTheme.size.horizontalPadding, vertical = NestTheme.size.verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(space),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Each button has weight 1f, so they split the width left after the gaps evenly.
                // For example, three buttons each take one third of the width minus two gaps.
                state.contactButtons.forEach { button ->
                    ContactButton(
                        modifier = Modifier.weight(1f),
                        button = button
                    )
                }
            }

            // A branded listing already shows the agency logo in the banner
            if (state.brandingBanner != null) {
                // The minimum height keeps this text-only row at least as tall as a button.
                NestListItem(
                    modifier = Modifier.heightIn(min = NestTheme.size.buttonSize),
                    title = state.brokerAgencyName ?: "",
                    accessory = ListItemModel.createChevron(
                        onClick = state.onBrokerAgencyClick
                    ),
                    testTag = "listing_broker_section_broker_agency"
                )
            } else {
                // This uses the same test tag as the list item in the other branch, so a test can
                // find the agency row in either layout. A missing name or logo URL is passed on as
                // an empty string.
                NestLogoItem(
                    modifier = Modifier.testTag("listing_broker_section_broker_agency"),
                    label = state.brokerAgencyName ?: "",
                    imageUrl = state.brokerAgencyLogoUrl ?: "",
                    prominence = NestLogoItemProminence.Small,
                    isLoading = false,
                    showBorder = false,
                    onClick = state.onBrokerAgencyClick
                )
            }

            // An empty awards list adds nothing to the card.
            if (state.awards.isNotEmpty()) {
                AwardView(
                    awards = state.awards
                )
            }
        }
    }
}

@Composable
private fun ContactButton(
    modifier: Modifier = Modifier,
    button: BrokerCardState.ContactButton
) {
    // Label, icon, variant and click come from the model. The size is always Small, and the icon
    // is always placed before the label.
    NestButton(
        modifier = modifier,
        label = button.label,
        icon = ButtonIcon.LeadingIcon(iconType = button.icon),
        variant = button.variant,
        size = ButtonSize.Small,
        onClick = button.onClick
    )
}

@Preview
@Composable
private fun ListingBrokerCardPreview() {
    // The preview is wrapped in NestApp so that NestTheme values resolve.
    NestApp {
        BrokerCard(
            state = BrokerCardState.defaultState
        )
    }
}
