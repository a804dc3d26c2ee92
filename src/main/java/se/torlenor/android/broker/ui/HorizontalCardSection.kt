/*
 * Renders a titled section of cards in a carousel, or an empty-state message when there are no
 * cards. The heading gets a show-all button only when the card count reaches the caller's
 * threshold, and a sold disclaimer can sit above the carousel. A click first reports an analytics
 * event through a tracker built from the app config, tagged with the caller's context and page. It
 * then forwards the card id to the caller. Three previews render the section inside the app theme.
 */
package se.torlenor.android.broker.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.common.analytics.feature.rememberCardsTracker
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.listingcard.small.ListingCarousel
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.BrokerSoldDisclaimer
import unnamed.CardsTracker
import unnamed.LocalAppConfig
import unnamed.ListEmptyMessage
import unnamed.NestApp
import unnamed.R
import unnamed.RecommendationState

/**
 * The threshold is compared with the full list size. With showAllThreshold = 3, two cards give no
 * show-all action, while three or more do. The caller supplies context and page so that each click
 * event records where the section is shown.
 */
@Composable
fun HorizontalCardSection(
    title: String,
    cards: List<Card>,
    onCardClick: (id: String) -> Unit,
    onShowAllClick: () -> Unit,
    emptyMessage: String,
    showAllThreshold: Int,
    context: ListingCardContext,
    page: Page,
    showSoldDisclaimer: Boolean = false,
) {
    // The tracker built below uses the app config read from the composition; the carousel click
    // handler uses that tracker.
    val config = LocalAppConfig.current
    val cardsTracker: CardsTracker = rememberCardsTracker(config = config)
    Column(modifier = Modifier.fillMaxWidth()) {
        NestSubheading(
            modifier = Modifier.padding(
                start = NestTheme.size.contentHorizontalPadding,
                end = NestTheme.size.contentHorizontalPadding,
            ),
            title = title,
            // The "show all" action is only offered once the section holds enough cards
            action = if (cards.size >= showAllThreshold) {
                NestSectionHeadingItemAction.buttonTrailingIcon(
                    onClick = onShowAllClick,
                    label = stringResource(R.string.common_show_all),
                    iconType = IconType.ChevronRight
                )
            } else {
                null
            }
        )
        when {
            // An empty list shows only the message. The disclaimer and the carousel are drawn only
            // when there is at least one card.
            cards.isEmpty() -> ListEmptyMessage(emptyMessage)
            else -> {
                if (showSoldDisclaimer) {
                    BrokerSoldDisclaimer(
                        modifier = Modifier.padding(
                            horizontal = NestTheme.size.contentHorizontalPadding,
                            vertical = NestTheme.size.small,
                        ),
                    )
                }
                // Mapping keeps the order and size of cards, so the carousel position pos indexes
                // straight back into cards to recover the typed card for tracking.
                val listingCardData = cards.map { it.toListingCardData() }
                ListingCarousel(
                    items = listingCardData,
                    onSaveClick = null,
                    onItemClick = { item, pos ->
                        val card = cards[pos]
                        if (card is ListingCard) {
                            // Listing cards are tracked with no recommendation state. Any Card
                            // that is neither a listing nor a sale is not tracked, but it still
                            // reaches onCardClick, which always runs after tracking with the
                            // mapped item's id.
                            cardsTracker.trackListing(
                                listingInfo = card,
                                position = pos,
                                context = context,
                                recommendationState = RecommendationState.HasNoRecommendation,
                                page = page
                            )
                        } else if (card is SaleCard) {
                            // The sale event takes the same position, context and page as a
                            // listing event, without a recommendation state.
                            cardsTracker.trackSale(
                                saleInfo = card,
                                position = pos,
                                context = context,
                                page = page
                            )
                        }
                        onCardClick(item.id)
                    }
                )
            }
        }
    }
}

/**
 * All three previews pass an empty list, so each renders the heading with no show-all action,
 * followed by the empty message.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        HorizontalCardSection(
            title = "For you",
            cards = emptyList(),
            onCardClick = {},
            onShowAllClick = {},
            emptyMessage = "No cards available",
            showAllThreshold = 3,
            context = ListingCardContext.BROKER_PROFILE,
            page = BrokerProfilePage(brokerData = BrokerData()),
            showSoldDisclaimer = false,
        )
    }
}

/**
 * The disclaimer flag is set, but with an empty list the empty-message branch is taken, so no
 * disclaimer is drawn.
 */
@ThemesPreview
@Composable
private fun DisclaimerPreview() {
    NestApp {
        HorizontalCardSection(
            title = "For you",
            cards = emptyList(),
            onCardClick = {},
            onShowAllClick = {},
            emptyMessage = "No cards available",
            showAllThreshold = 3,
            showSoldDisclaimer = true,
            context = ListingCardContext.BROKER_PROFILE,
            page = BrokerProfilePage(brokerData = BrokerData()),
        )
    }
}

/**
 * Same inputs as the disclaimer preview, with the flag passed last.
 */
@ThemesPreview
@Composable
private fun EmptyPreview() {
    NestApp {
        HorizontalCardSection(
            title = "For you",
            cards = emptyList(),
            onCardClick = {},
            onShowAllClick = {},
            emptyMessage = "No cards available",
            showAllThreshold = 3,
            context = ListingCardContext.BROKER_PROFILE,
            page = BrokerProfilePage(brokerData = BrokerData()),
            showSoldDisclaimer = true
        )
    }
}
