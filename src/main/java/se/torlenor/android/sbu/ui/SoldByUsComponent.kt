/*
 * Renders a paid-placement block for an agency's recent sales: a tagged header, the agency name, a
 * horizontal carousel of sold listings ending in an agency logo card, and a details row with logo,
 * broker avatars and a call-to-action button. SoldByUsComponent builds the layout and turns
 * composition and scroll events into the caller's analytics callbacks, delegating the footer to
 * SoldByUsAgencyDetails and the trailing carousel tile to SoldByUsLogoCard. The carousel's
 * LazyListState is read both by the LazyRow and by the scroll check after it, so both must use the
 * same instance. Two previews feed fixed sample data through the same composables.
 */
package se.torlenor.android.sbu.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import se.torlenor.android.common.analytics.triggers.onImpression
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.avatargroup.NestAvatarGroup
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.fallbackImagePainter
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.getIconAndTint
import unnamed.NestApp
import unnamed.RemoteImage
import unnamed.SoldByUsListing
import unnamed.StringResources
import unnamed.rememberIllustrationPainter as rememberRemoteImagePainter
import java.util.Locale

/**
 * Stateless entry point: all data arrives as parameters and every user or visibility event leaves
 * through a callback, so the caller owns navigation and tracking. agencyLogoUrl being null removes
 * both the logo tile in the carousel and the logo in the details row.
 */
@Composable
fun SoldByUsComponent(
    modifier: Modifier = Modifier,
    brokerImageUrls: List<String>,
    maxAvatars: Int,
    agencyName: String,
    agencyLogoUrl: String?,
    onAgencyClick: () -> Unit,
    onSalesCarouselSwipe: () -> Unit,
    onAgencyViewed: () -> Unit,
    onListingClick: (SoldByUsListing) -> Unit,
    listings: List<SoldByUsListing>,
    onListingsImpression: () -> Unit
) {
    // Dividers above and below the inner column frame the whole block, while the vertical padding
    // sits only on the content between them.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        NestDivider()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = NestTheme.size.medium),
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.medium),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                NestDisplayTag(
                    params = NestDisplayTagParams(
                        label = stringResource(StringResources.sold_by_us_paid_placement).uppercase(Locale.ROOT),
                        style = NestDisplayTagParams.TagStyle.DEFAULT,
                    )
                )
                Text(
                    text = stringResource(StringResources.sold_by_us_title),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.title
                )
            }
            Text(
                text = agencyName,
                modifier = Modifier
                    .padding(horizontal = NestTheme.size.medium),
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.body
            )
            // The state is created outside the LazyRow so the scroll check after the row can read
            // isScrollInProgress and canScrollForward from it.
            val state = rememberLazyListState()
            // The impression modifier sits on the row as a whole, so onListingsImpression reports
            // the carousel rather than any single card.
            LazyRow(
                modifier = Modifier
                    .padding(top = NestTheme.size.xxSmall, bottom = NestTheme.size.medium)
                    .onImpression { onListingsImpression() },
                state = state,
                contentPadding = PaddingValues(horizontal = NestTheme.size.medium),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.medium)
            ) {
                // Each listing becomes its own lazy item, so cards are composed only as they come
                // near the viewport.
                listings.forEach { listing ->
                    item {
                        // The safe call passes null to getIconAndTint when the listing has no
                        // housing form, so that function is the one deciding what a missing form
                        // shows.
                        val pair = listing.housingForm?.symbol.getIconAndTint()
                        // The card's onPageChanged callback is forwarded as onListingClick with
                        // this listing captured, so the caller learns which listing the event came
                        // from.
                        SoldByUsListingCard(
                            price = pair,
                            priceAmount = listing.address,
                            askingPrice = listing.price,
                            soldPrice = listing.soldDate,
                            imageUrls = listing.imageUrls,
                            onPageChanged = { onListingClick(listing) }
                        )
                    }
                }
                // The item is always added, but it stays empty when there is no logo URL. Its
                // background reuses the first image of the first listing and falls back to an
                // empty string when there are no listings or that listing has no images.
                item {
                    if (agencyLogoUrl != null) {
                        SoldByUsLogoCard(
                            logoUrl = agencyLogoUrl,
                            backgroundUrl = listings.firstOrNull()?.imageUrls?.firstOrNull() ?: "",
                            onClick = onAgencyClick,
                            modifier = Modifier.size(sbuImageSize)
                        )
                    }
                }
                // This empty last item works as an end marker. LaunchedEffect with a constant key
                // runs onAgencyViewed when the item enters composition, which happens only once
                // the row is scrolled or prefetched near its end. It runs again if the item leaves
                // composition and later returns.
                item {
                    LaunchedEffect(true) {
                        onAgencyViewed()
                    }
                }
            }

            // The effect exists only while a scroll is in progress. When the scroll stops, the
            // condition turns false and onDispose fires once for that gesture. For example, a
            // swipe that stops mid-row reports onSalesCarouselSwipe, while a swipe that reaches
            // the end leaves canScrollForward false and reports nothing.
            if (state.isScrollInProgress) {
                DisposableEffect(Unit) {
                    onDispose {
                        if (state.canScrollForward) onSalesCarouselSwipe()
                    }
                }
            }

            val screenSize = relativeScreenSize()
            // Inclusive bounds: ExtraSmall and Small both get the compact label, and every other
            // size class gets the full one.
            val readMoreText = when {
                screenSize >= SizeClass.ExtraSmall && screenSize <= SizeClass.Small -> {
                    stringResource(StringResources.sold_by_us_compact_read_more)
                }

                else -> {
                    stringResource(StringResources.sold_by_us_read_more)
                }
            }
            SoldByUsAgencyDetails(
                logoUrl = agencyLogoUrl,
                brokerImageUrls = brokerImageUrls,
                maxAvatars = maxAvatars,
                readMoreText = readMoreText,
                onReadMoreClick = onAgencyClick
            )
        }
        NestDivider()
    }
}

/**
 * Lays out the footer: a row with the optional logo on the left and the broker avatar group on the
 * right, followed by a full-width button that reuses the agency click callback.
 */
@Composable
private fun SoldByUsAgencyDetails(
    logoUrl: String?,
    brokerImageUrls: List<String>,
    maxAvatars: Int,
    readMoreText: String,
    onReadMoreClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = NestTheme.size.medium),
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium)
    ) {
        // With SpaceBetween and no logo, the avatar group is the only child and is placed at the
        // row's start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (logoUrl != null) {
                // The fixed 50dp height with ContentScale.Fit keeps logos of any aspect ratio at
                // one height, and the end padding keeps them clear of the avatars.
                Image(
                    painter = rememberRemoteImagePainter(RemoteImage(logoUrl)),
                    contentDescription = null,
                    modifier = Modifier
                        .height(50.dp)
                        .padding(end = NestTheme.size.medium)
                        .clip(NestTheme.shape.rounded.xs),
                    contentScale = ContentScale.Fit
                )
            }
            // Each broker URL gets its own remembered painter with an avatar fallback, and
            // maxAvatars is passed straight through so the group decides how many to draw.
            NestAvatarGroup(
                Modifier.wrapContentWidth(),
                brokerImageUrls.map { url ->
                    rememberRemoteImagePainter(RemoteImage(url, painterFallback = fallbackAvatarImagePainter()))
                },
                maxAvatars,
                AvatarSize.Medium
            )
        }
        // The test tag gives UI tests a stable handle on the button, whose label varies with
        // screen size.
        NestButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("sold_by_us_cta_button"),
            label = readMoreText,
            behaviour = ButtonBehaviour.Flex,
            onClick = onReadMoreClick
        )
    }
}

/**
 * Draws the clickable logo tile as three layers in a Box: the listing image stretched to fill the
 * card, a translucent surface-coloured overlay, and the agency logo centered on top. The card's
 * size comes entirely from the caller's modifier.
 */
@Composable
fun SoldByUsLogoCard(
    logoUrl: String,
    backgroundUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = NestTheme.shape.rounded.medium,
        colors = CardDefaults.cardColors(containerColor = NestTheme.colors.background.surface)
    ) {
        Box {
            // While the image loads, the placeholder colour fills the tile, and if loading fails
            // the error painter shows instead.
            AsyncImage(
                model = backgroundUrl,
                contentDescription = null,
                fallback = fallbackImagePainter(),
                placeholder = ColorPainter(NestTheme.colors.background.placeholder),
                error = fallbackImagePainter(),
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxSize()
            )
            // Semi-transparent overlay so the logo stands out from the listing image
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(NestTheme.colors.background.surface.copy(alpha = 0.8f))
            )
            // The logo keeps a fixed 50dp height with Fit scaling, plus padding so it never
            // touches the card edges.
            Box(modifier = Modifier.align(Alignment.Center)) {
                Image(
                    painter = rememberRemoteImagePainter(RemoteImage(logoUrl)),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(NestTheme.size.medium)
                        .height(50.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * Previews the logo tile at the same size the carousel gives it, inside the app theme wrapper.
 */
@ThemesPreview
@Composable
fun SoldByUsLogoCardPreview() {
    NestApp {
        SoldByUsLogoCard(
            logoUrl = "https://images.example/agency",
            backgroundUrl = "https://images.example/listing",
            onClick = {},
            modifier = Modifier.size(sbuImageSize)
        )
    }
}

/**
 * Previews the full component, also used for screenshot tests, with one sample listing repeated
 * five times so the carousel has enough content to scroll.
 */
@ScreenshotTestPreview
@ThemesPreview
@Composable
fun SoldByUsComponentPreview() {
    val brokerImageUrls = listOf(
        "https://images.example/listing",
        "https://images.example/listing",
        "https://images.example/listing",
        "https://images.example/listing"
    )
    val housingForm = HousingForm(
        "Houses",
        HousingFormGroup.HOUSES,
        HousingFormEnum.APARTMENT
    )

    // The arguments are positional, so their order must follow SoldByUsListing's constructor.
    val listing = SoldByUsListing(
        "1", "1", housingForm, brokerImageUrls, "2 apr. 2026",
        "3 500 000 kr", "Exempelgatan 4", "120 sq m", "3 rum"
    )
    NestApp {
        // The vertical scroll lets the preview show the whole component even on short preview
        // surfaces.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            SoldByUsComponent(
                brokerImageUrls = listOf(
                    "https://images.example/broker",
                    "https://images.example/broker",
                    "https://images.example/broker",
                ),
                maxAvatars = 10,
                agencyName = "Exempel Fastighetsbyrå Norr/Söder",
                agencyLogoUrl = "https://images.example/agency",
                onAgencyClick = {},
                onSalesCarouselSwipe = {},
                onAgencyViewed = {},
                onListingClick = {},
                listings = listOf(
                    listing, listing,
                    listing, listing,
                    listing
                ),
                onListingsImpression = {}
            )
        }
    }
}
