/*
 * Renders a horizontal carousel of broker tips in the search result list, where each tip is a
 * clickable card that reports impressions and clicks along with its position. BrokerTipList lays
 * the tips out in a LazyRow and hands each one to BrokerTipItem. BrokerTipItem measures its own
 * width and picks either a side-by-side layout or a stacked layout. Both layouts use
 * ContentWithOverlappingTagline, a custom layout that lets the tagline bubble cover the top edge
 * of the card body below it. Two previews show the multi-tip and single-tip cases.
 */
package se.torlenor.android.search.impl.resultlist.components.brokertips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.toPersistentList

import se.torlenor.android.common.analytics.triggers.onImpression
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.components.InformationSection
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.relativeContainerSize

import coil.compose.rememberAsyncImagePainter
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.ui.nest.components.avatar.NestAvatar
import se.torlenor.android.listingdetails.listing.ui.imagegallery.BrokerAgencyLogo
import unnamed.R
import unnamed.getIconAndTint

/**
 * Public, unlike the height constants, so code outside this file can find the carousel by this
 * tag.
 */
const val BROKER_TIP_LIST_TEST_TAG = "Broker-Tip-Carousel"
/**
 * Image height in dp for the stacked layout only.
 */
private const val BROKER_TIP_HEIGHT = 185
/**
 * Fixed height in dp of the whole expanded row, also passed on as its image height.
 */
private const val BROKER_TIP_EXPANDED_HEIGHT = 220

// Leaves part of the next tip visible when the carousel holds more than one tip.
private const val MULTI_TIP_PEEKABOO_WIDTH_FRACTION = 0.9f

/**
 * Both callbacks receive the tip's position in list, so a click and an impression for the same tip
 * carry the same index. An empty list still draws the divider below.
 */
@Composable
fun BrokerTipList(
    list: List<BrokerTipListingCard>,
    onBrokerTipItemClicked: (BrokerTipListingCard, Int) -> Unit,
    onBrokerTipItemImpression: (BrokerTipListingCard, Int) -> Unit,
) {
    Column {
        LazyRow(
            modifier = Modifier
                .testTag(BROKER_TIP_LIST_TEST_TAG)
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacingLarge),
            contentPadding = PaddingValues(NestTheme.size.spacingLarge),
        ) {
            // Keys come from item.id, so ids must be unique within list, because LazyRow rejects
            // duplicate keys. In a 400 px row, two or more tips make each item 360 px wide, and a
            // single tip gets the full 400 px.
            itemsIndexed(
                items = list,
                key = { _, item -> item.id },
            ) { index, item ->
                BrokerTipItem(
                    modifier = Modifier.fillParentMaxWidth(if (list.size > 1) MULTI_TIP_PEEKABOO_WIDTH_FRACTION else 1f),
                    brokerTip = item,
                    onClick = { onBrokerTipItemClicked(item, index) },
                    onImpression = { onBrokerTipItemImpression(item, index) },
                )
            }
        }
        // Sits inside the Column, so it follows the carousel vertically rather than scrolling with
        // it.
        NestDivider(
            contentPadding = PaddingValues(NestTheme.size.spacingLarge),
        )
    }
}

/**
 * Click and impression handling sit on this wrapper, so both layouts share them. The listing data
 * is converted once here and passed to whichever layout is chosen.
 */
@Composable
private fun BrokerTipItem(
    modifier: Modifier = Modifier,
    brokerTip: BrokerTipListingCard,
    onClick: () -> Unit,
    onImpression: () -> Unit,
) {
    val listingCardData = brokerTip.toListingCardData()
    BoxWithConstraints(
        modifier = modifier
            .testTag("BrokerTipItemTestTag")
            .onImpression { onImpression() }
            .clickable { onClick() },
    ) {
        // maxWidth is this item's own width constraint, already reduced by the carousel's width
        // fraction, so the same screen can pick a different layout depending on how many tips
        // there are.
        val relativeScreenSize = relativeContainerSize(maxWidth)
        when {
            relativeScreenSize >= SizeClass.Large -> ExpandedBrokerTipItem(
                brokerTip = brokerTip,
                data = listingCardData,
            )

            else -> PhoneBrokerTipItem(
                brokerTip = brokerTip,
                data = listingCardData,
            )
        }
    }
}

/**
 * Stacks the tagline bubble over the top of a column holding the image, the avatar and the body.
 * The broker avatar sits on the image here, not in the body. Expects at least one thumbnail, since
 * first() is taken.
 */
@Composable
private fun PhoneBrokerTipItem(
    brokerTip: BrokerTipListingCard,
    data: ListingCardData,
) {
    ContentWithOverlappingTagline(
        modifier = Modifier.fillMaxWidth(),
        content = {
            BrokerTipTagline(brokerTip.title, brokerTip.brokerName.orEmpty())
        },
        overlay = {
            Column(
                modifier = Modifier.padding(bottom = NestTheme.size.spacingMedium),
            ) {
                // A Box lets the avatar align to the image's top-right corner and draw over it.
                Box(
                    modifier = Modifier.padding(bottom = NestTheme.size.spacingMedium),
                ) {
                    BrokerTipImage(
                        modifier = Modifier.fillMaxWidth(),
                        data = data,
                        imageUrl = brokerTip.thumbnails.first(),
                        imageHeight = BROKER_TIP_HEIGHT.dp,
                    )

                    NestAvatar(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = NestTheme.size.spacingMedium,
                                end = NestTheme.size.spacingMedium,
                            ),
                        img = rememberAsyncImagePainter(brokerTip.brokerImage),
                        size = AvatarSize.Medium,
                        alternativeText = stringResource(R.string.broker_image_content_description),
                        addBorder = true,
                    )
                }

                // No brokerImage is passed, so the default null keeps the body from showing a
                // second avatar.
                BrokerTipBody(
                    data = data,
                    agencyLogo = brokerTip.brokerAgencyLogo,
                    agencyName = brokerTip.brokerAgencyName,
                    modifier = Modifier.padding(horizontal = NestTheme.size.spacingMedium),
                )
            }
        },
    )
}

/**
 * Fixed-height row split into two equal-weight halves: the image on the left, and the tagline over
 * the body on the right, with the broker avatar moved into the body.
 */
@Composable
private fun ExpandedBrokerTipItem(
    brokerTip: BrokerTipListingCard,
    data: ListingCardData,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(BROKER_TIP_EXPANDED_HEIGHT.dp)
            .background(color = NestTheme.colors.background.secondary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both children have weight 1f, so an 800 px row gives each half 400 px.
        BrokerTipImage(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            data = data,
            imageUrl = brokerTip.thumbnails.first(),
            imageHeight = BROKER_TIP_EXPANDED_HEIGHT.dp,
        )

        // Padding comes after weight, so it insets the content inside its 400 px half rather than
        // widening it.
        ContentWithOverlappingTagline(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = NestTheme.size.spacingLarge),
            content = {
                BrokerTipTagline(brokerTip.title, brokerTip.brokerName.orEmpty())
            },
            overlay = {
                BrokerTipBody(
                    data = data,
                    agencyLogo = brokerTip.brokerAgencyLogo,
                    agencyName = brokerTip.brokerAgencyName,
                    brokerImage = brokerTip.brokerImage,
                )
            },
        )
    }
}

/**
 * Measures the content and then the overlay, both with the same incoming constraints, and places
 * the overlay so its top starts overlap px above the content's bottom. For example, content 60 px
 * tall, overlay 300 px and overlap 24 give a height of 336, with the overlay at y = 36.
 * measurables[0] must be the only node content emits; a second root node would shift the Box to a
 * later index.
 */
@Composable
private fun ContentWithOverlappingTagline(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    overlay: @Composable BoxScope.() -> Unit,
) {
    // Converts spaceLarger to whole pixels using the current density; toInt drops the fraction.
    val overlap = LocalDensity.current.run { NestTheme.size.spaceLarger.toPx().toInt() }
    Layout(
        content = {
            content()
            Box(
                content = overlay,
            )
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val contentPlaceable = measurables[0].measure(constraints)
        val overlayPlaceable = measurables[1].measure(constraints)

        val totalHeight = contentPlaceable.height + overlayPlaceable.height - overlap
        // Width is taken straight from maxWidth, so this relies on a bounded width, which
        // fillMaxWidth and weight provide in both callers.
        val totalWidth = constraints.maxWidth

        // The box goes below the content and is overlapped by it; the content is placed last so it draws on top.
        layout(totalWidth, totalHeight) {
            overlayPlaceable.placeRelative(
                x = 0,
                y = contentPlaceable.height - overlap,
            )
            contentPlaceable.placeRelative(x = 0, y = 0)
        }
    }
}

/**
 * Title and broker name each stay on one ellipsized line inside a highlighted bubble. A null
 * broker name arrives as an empty string, and its Text still renders with the same padding.
 */
@Composable
private fun BrokerTipTagline(
    title: String,
    brokerName: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.CenterVertically)
            .background(
                color = NestTheme.colors.background.highlight,
                shape = ChatBubbleShape(),
            )
            .padding(
                horizontal = NestTheme.size.spacingMedium,
                vertical = NestTheme.size.spacingSmall,
            ),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            color = NestTheme.colors.foreground.onHighlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NestTheme.typography.titleSmall,
        )

        Text(
            modifier = Modifier.padding(
                top = NestTheme.size.extraSmall,
                bottom = NestTheme.size.spacingMedium,
            ),
            text = brokerName,
            color = NestTheme.colors.foreground.onHighlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NestTheme.typography.bodySmall,
        )
    }
}

/**
 * Feeds InformationSection with the card's title, its subtitle as the address, the housing-form
 * icon and the primary items. The secondary line is always the fixed broker-tip string. The
 * trailing row shows only the images that are non-null and stays empty when both are null.
 */
@Composable
private fun BrokerTipBody(
    data: ListingCardData,
    agencyLogo: String?,
    agencyName: String?,
    modifier: Modifier = Modifier,
    brokerImage: String? = null,
) {
    InformationSection(
        modifier = modifier,
        title = data.title,
        address = data.subtitle,
        iconAndColor = data.housingFormGroup.getIconAndTint(),
        primaryItems = data.primaryInformation,
        secondaryItems = persistentListOf(stringResource(R.string.broker_tip_text)),
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo width is capped at 96 dp so a wide logo cannot crowd out the avatar.
                if (agencyLogo != null) {
                    BrokerAgencyLogo(
                        logoUrl = agencyLogo,
                        modifier = Modifier.widthIn(max = 96.dp),
                    )
                }

                // Only the expanded layout passes brokerImage; in the stacked layout the avatar is
                // drawn on the image instead.
                if (brokerImage != null) {
                    NestAvatar(
                        img = rememberAsyncImagePainter(brokerImage),
                        size = AvatarSize.Medium,
                        alternativeText = stringResource(R.string.broker_image_content_description),
                        addBorder = true,
                    )
                }
            }
        },
    )
}

/**
 * Two tips with distinct ids keep the LazyRow keys unique and show the peeking width.
 */
@AccessibilityPreview
@Composable
fun BrokerTipListPreview() {
    NestTheme {
        BrokerTipList(
            list = persistentListOf(BrokerTipListingCard.sample, BrokerTipListingCard.sample.copy(id = "2")),
            onBrokerTipItemClicked = { _, _ -> },
            onBrokerTipItemImpression = { _, _ -> },
        )
    }
}

/**
 * A single tip shows the full-width case.
 */
@Preview
@Composable
fun BrokerTipListSingleItemPreview() {
    NestTheme {
        BrokerTipList(
            list = persistentListOf(BrokerTipListingCard.sample),
            onBrokerTipItemClicked = { _, _ -> },
            onBrokerTipItemImpression = { _, _ -> },
        )
    }
}
