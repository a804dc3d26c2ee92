/*
 * Renders a broker tip card in two layouts: a two-column tablet layout and a stacked phone layout.
 * Both are built from the same pieces: a slide carousel, a tagline bubble, a location block, an
 * avatar and a price line. BrokerTipsSection pads BrokerTipComponent, which reports an impression
 * and then picks a layout from isTablet. Each layout wraps itself in NestTheme and passes the
 * slide-next, slide-previous and click callbacks unchanged to the carousel, so no paging state is
 * kept here. Missing data is replaced before it reaches the child pieces: a null price or broker
 * name gets a fallback, and an area name without text falls back to the street address.
 */
package se.torlenor.android.resultlist.ui.brokertips

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource

import se.torlenor.android.R.string as StringRes
import se.torlenor.android.R.dimen as DimensRes
import se.torlenor.android.common.kotlin.extensions.hasText
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.ui.components.broker.AvatarComponent
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.painterFor
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletLandscape
import se.torlenor.android.ui.utils.preview.ThemesPreviewTabletPortrait
import se.torlenor.android.ui.components.listingcard.components.ListingCardTag

/**
 * Entry point for one tip. The caller chooses the layout through isTablet; nothing here measures
 * the screen.
 */
@Composable
fun BrokerTipComponent(
    brokerTipListing: BrokerTip,
    onBrokerTipClick: (BrokerTip, Int) -> Unit,
    onBrokerTipImpression: (BrokerTip) -> Unit,
    onBrokerTipSlideNext: (Int) -> Unit,
    onBrokerTipSlidePrevious: (Int) -> Unit,
    isTablet: Boolean
) {
    // LaunchedEffect keyed on the constant true runs once when this composable enters composition.
    // The impression is therefore reported once per appearance, not on every recomposition. A
    // different brokerTipListing passed in later does not report again while the composable stays
    // in composition.
    LaunchedEffect(true) {
        onBrokerTipImpression(brokerTipListing)
    }
    if (isTablet) {
        BrokerTipSingleTablet(brokerTipListing, onBrokerTipSlideNext, onBrokerTipSlidePrevious, onBrokerTipClick)
    } else {
        BrokerTipSingle(brokerTipListing, onBrokerTipSlideNext, onBrokerTipSlidePrevious, onBrokerTipClick)
    }
}

/**
 * Renders the same BrokerTipTablet sample under both the tablet landscape and tablet portrait
 * preview annotations.
 */
@Composable
@ThemesPreviewTabletLandscape
@ThemesPreviewTabletPortrait
fun BrokerTipSingleTabletPreview() {
    BrokerTipTablet()
}

/**
 * Renders the BrokerTipMobile sample under the shared theme preview annotation.
 */
@Composable
@ThemesPreview
fun BrokerTipSinglePreview() {
    BrokerTipMobile()
}

/**
 * Tablet layout: a fixed-height card split into two equal halves, with the carousel on the left
 * and the tagline, location, avatar, price and label on the right.
 */
@Composable
fun BrokerTipSingleTablet(
    item: BrokerTip,
    onBrokerTipSlideNext: (Int) -> Unit,
    onBrokerTipSlidePrevious: (Int) -> Unit,
    onBrokerTipClick: (BrokerTip, Int) -> Unit
) {
    NestTheme {
        // Padding comes before clickable in the modifier chain, so the tappable area lies inside
        // the horizontal padding. A tap there reports the tip with index 0.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(TorlenorSize.broker_tip_height_tablet)
                .padding(horizontal = NestTheme.size.xs)
                .clickable {
                    onBrokerTipClick(item, 0)
                },
            verticalArrangement = Arrangement.Top
        ) {
            // The background is applied after the padding, so the xs padding around the row is
            // left uncolored.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = NestTheme.size.xs)
                    .background(NestTheme.colors.background.default),
                horizontalArrangement = Arrangement.Start
            ) {
                // Both columns carry weight 1f, so each gets half the row width whatever
                // fillMaxWidth asks for. The carousel receives the same fixed height as the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top
                ) {
                    BrokerTipCarousel(
                        modifier = Modifier
                            .fillMaxWidth(),
                        item = item,
                        onBrokerTipSlideNext = onBrokerTipSlideNext,
                        onBrokerTipSlidePrevious = onBrokerTipSlidePrevious,
                        count = item.slideCount,
                        height = TorlenorSize.broker_tip_height_tablet,
                        onBrokerTipClick = onBrokerTipClick
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(all = NestTheme.size.s),
                    verticalArrangement = Arrangement.Top
                ) {
                    // A null broker name becomes an empty second line in the bubble rather than
                    // removing the line.
                    BrokerTipTagline(item.tagline, item.brokerName ?: "")
                    Row(
                        modifier = Modifier
                            .padding(top = NestTheme.size.xxs),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The weights 3f and 2f give the location 60% of the row and the avatar
                        // column 40%. If areaName has no text, the street address is shown on both
                        // lines: an address A with an empty area name reads A above A.
                        BrokerTipMetaLocation(
                            modifier = Modifier
                                .weight(3f),
                            icon = item.category.icon.painterFor(),
                            address = item.streetAddress,
                            area = if (item.areaName.hasText()) item.areaName else item.streetAddress
                        )
                        // horizontalAlignment End pushes the avatar to the right edge of its 40%
                        // column.
                        Column(
                            modifier = Modifier
                                .weight(2f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            AvatarComponent(
                                modifier = Modifier,
                                imageUrl = item.brokerImageUrl,
                                size = AvatarSize.Medium,
                                contentDescription = stringResource(StringRes.broker_image_content_description),
                                showBorder = true
                            )
                        }
                    }
                    // A null price becomes the missing-price string, and an empty livingArea
                    // becomes null so that only the price shows. showLabel is false because this
                    // layout draws the label in its own row below the divider.
                    BrokerTipMetaDetails(
                        modifier = Modifier
                            .padding(top = NestTheme.size.s),
                        price = item.price ?: stringResource(StringRes.common_missing_price),
                        area = item.livingArea?.takeIf { it.isNotEmpty() },
                        showLabel = false
                    )
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = NestTheme.size.xs, bottom = NestTheme.size.s),
                        color = NestTheme.colors.border.horizontal
                    )
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(StringRes.broker_tip_text),
                            color = NestTheme.colors.text.subdued,
                            style = NestTheme.typography.labelSmall
                        )
                        // The spacer takes all leftover width, which pushes the tag to the end of
                        // the row.
                        Spacer(Modifier.weight(1f))
                        val lastName = item.tagText
                        // The tag appears only when tagText is non-null and has at least one
                        // character.
                        if (lastName != null && lastName.length > 0) {
                            ListingCardTag(
                                text = lastName,
                                modifier = Modifier
                                    .wrapContentWidth(Alignment.End)
                                    .padding(top = NestTheme.size.xs, end = NestTheme.size.xs)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Phone layout: an overlapping header of carousel, tagline and avatar, then the location row and
 * the price line stacked below.
 */
@Composable
fun BrokerTipSingle(
    item: BrokerTip,
    onBrokerTipSlideNext: (Int) -> Unit,
    onBrokerTipSlidePrevious: (Int) -> Unit,
    onBrokerTipClick: (BrokerTip, Int) -> Unit
) {
    NestTheme {
        // Here clickable comes before the padding, so the tappable area includes the horizontal
        // padding. A tap reports the tip with index 0.
        Column(
            modifier = Modifier
                .clickable {
                    onBrokerTipClick(item, 0)
                }
                .fillMaxWidth()
                .padding(horizontal = NestTheme.size.xs),
            verticalArrangement = Arrangement.Top
        ) {
            // The Box stacks its children in order. The carousel, shifted down by 70.dp, is drawn
            // first. The tagline is drawn next at the top-left, over any part of the carousel it
            // overlaps. The avatar is drawn last, aligned top-end and pushed down by
            // NestTheme.size.m plus 85.dp, so it sits above both.
            Box(
                modifier = Modifier
                    .wrapContentSize()
            ) {
                BrokerTipCarousel(
                    modifier = Modifier
                        .padding(top = 70.dp),
                    item = item,
                    onBrokerTipSlideNext = onBrokerTipSlideNext,
                    onBrokerTipSlidePrevious = onBrokerTipSlidePrevious,
                    count = item.slideCount,
                    height = TorlenorSize.broker_tip_height,
                    onBrokerTipClick = onBrokerTipClick
                )
                BrokerTipTagline(item.tagline, item.brokerName ?: "")
                AvatarComponent(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = NestTheme.size.m + 85.dp, end = NestTheme.size.s),
                    imageUrl = item.brokerImageUrl,
                    size = AvatarSize.Medium,
                    contentDescription = stringResource(StringRes.broker_image_content_description),
                    showBorder = true
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = NestTheme.size.s,
                        top = NestTheme.size.s,
                        end = NestTheme.size.s
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The location has weight 3f. When a tag is present it takes weight 1f, a 3:1
                // split; without a tag the location alone fills the remaining width.
                BrokerTipMetaLocation(
                    modifier = Modifier
                        .weight(3f),
                    icon = item.category.icon.painterFor(),
                    address = item.streetAddress,
                    area = if (item.areaName.hasText()) item.areaName else item.streetAddress
                )
                val lastName = item.tagText
                // The tag is drawn only when hasText accepts tagText.
                if (lastName.hasText()) {
                    ListingCardTag(
                        text = lastName,
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.End)
                            .padding(top = NestTheme.size.xs, end = NestTheme.size.xs)
                    )
                }
            }
            // showLabel is true, so the broker-tip label sits at the end of the price row.
            BrokerTipMetaDetails(
                price = item.price ?: stringResource(StringRes.common_missing_price),
                area = item.livingArea?.takeIf { it.isNotEmpty() },
                showLabel = true,
                modifier = Modifier.padding(start = NestTheme.size.s, end = NestTheme.size.s)
            )
        }
    }
}

/**
 * Draws a rounded, accent-colored bubble holding the tagline and the broker name, each cut to one
 * line with an ellipsis, and paints an arrow shape that hangs below the bubble's bottom edge.
 */
@Composable
fun BrokerTipTagline(text: String, brokerName: String) {
    // Converted to pixels because the draw lambda works in pixels. At density 2, 20.dp becomes
    // 40px.
    val arrowSize = with(LocalDensity.current) { 20.dp.toPx() }
    // Read during composition because NestTheme.colors is not readable inside the non-composable
    // draw lambda. The lambda captures this value instead.
    val backgroundColor = NestTheme.colors.background.accent
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                NestTheme.colors.background.accent,
                RoundedCornerShape(TorlenorSize.default_corner_radius)
            )
            .drawWithContent {
                // The content is drawn first, so the arrow paints over the bubble's background and
                // text.
                drawContent()
                // Speech-bubble arrow below the bottom edge, near the right corner
                val canvas = drawContext.canvas
                val path = Path()
                val height = drawContext.size.height
                val width = drawContext.size.width
                // cornerOffset is in raw pixels, not dp, so the arrow's distance from the right
                // edge does not scale with density the way arrowSize does.
                val cornerOffset = 30f
                // With width 400, arrowSize 40 and cornerOffset 30, the anchor is (370, h). The
                // path visits (340, h), (380, h), (330, h + 40) and (330, h), so its lowest point
                // hangs 40px below the bottom edge, 70px in from the right.
                val anchor = Offset(width - cornerOffset, height)
                path.moveTo(anchor.x - cornerOffset, anchor.y)
                path.lineTo(anchor.x - cornerOffset + arrowSize, anchor.y)
                path.lineTo(anchor.x - arrowSize, anchor.y + arrowSize)
                path.lineTo(anchor.x - arrowSize, anchor.y)
                // Outline.Generic lets drawOutline fill the path with the paint's default fill
                // style. The corner path effect rounds the sharp joins using
                // image_corner_radius_float.
                val outline = Outline.Generic(path)
                val paint = Paint().apply {
                    color = backgroundColor
                    pathEffect = PathEffect.cornerPathEffect(TorlenorSize.image_corner_radius_float)
                }
                canvas.drawOutline(outline, paint)
                path.close()
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = NestTheme.size.l),
            verticalArrangement = Arrangement.Top
        ) {
            // The extra xl top padding, added on top of the column's l padding, leaves room above
            // the tagline inside the bubble.
            Text(
                text = text,
                modifier = Modifier.padding(top = NestTheme.size.xl),
                color = NestTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NestTheme.typography.bodyLarge
            )
            Text(
                text = brokerName,
                modifier = Modifier.padding(top = NestTheme.size.xs),
                color = NestTheme.colors.text.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NestTheme.typography.labelSmall
            )
        }
    }
}

/**
 * The price is always shown. The area follows only when it has text. showLabel adds the broker-tip
 * label, pushed to the end of the row by a weighted spacer.
 */
@Composable
fun BrokerTipMetaDetails(
    modifier: Modifier,
    price: String,
    area: String?,
    showLabel: Boolean
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price,
            color = NestTheme.colors.text.emphasis,
            style = NestTheme.typography.titleSmall
        )
        if (area.hasText()) {
            Text(
                text = "  \u00b7  $area",
                color = NestTheme.colors.text.emphasis,
                style = NestTheme.typography.bodyMedium
            )
        }
        if (showLabel) {
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(StringRes.broker_tip_text),
                color = NestTheme.colors.text.subdued,
                style = NestTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Shows the address on top, then a row with the category icon and the area text. Callers pass the
 * street address as area when no area name exists.
 */
@Composable
fun BrokerTipMetaLocation(
    modifier: Modifier,
    icon: Painter,
    address: String,
    area: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = address,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.titleMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.xs, bottom = NestTheme.size.m),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified draws the painter in its own colors instead of tinting it with the
            // content color.
            Icon(
                painter = icon,
                contentDescription = "",
                modifier = Modifier.padding(end = dimensionResource(DimensRes.space_small)),
                tint = Color.Unspecified
            )
            Text(
                text = area,
                color = NestTheme.colors.text.secondary,
                style = NestTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Preview sample of the tablet card using BrokerTip.brokerTip and no-op callbacks, wrapped in
 * NestApp.
 */
@Composable
fun BrokerTipTablet() {
    NestApp {
        BrokerTipSingleTablet(
            item = BrokerTip.brokerTip, {}, {}, { _, _ -> }
        )
    }
}

/**
 * Preview sample of the phone card using BrokerTip.brokerTip and no-op callbacks, wrapped in
 * NestApp.
 */
@Composable
fun BrokerTipMobile() {
    NestApp {
        BrokerTipSingle(
            item = BrokerTip.brokerTip, {}, {}, { _, _ -> }
        )
    }
}

/**
 * Wraps BrokerTipComponent in small padding on all sides. Arguments pass through positionally in
 * the component's order; onBrokerTipItemClicked and onBrokerTipsImpression become its click and
 * impression callbacks.
 */
@Composable
fun BrokerTipsSection(
    item: BrokerTip,
    onBrokerTipItemClicked: (BrokerTip, Int) -> Unit,
    onBrokerTipsImpression: (BrokerTip) -> Unit,
    onBrokerTipSlideNext: (Int) -> Unit,
    onBrokerTipSlidePrevious: (Int) -> Unit,
    isTablet: Boolean
) {
    Column(
        modifier = Modifier
            .padding(all = NestTheme.size.s),
        verticalArrangement = Arrangement.Top
    ) {
        BrokerTipComponent(
            item,
            onBrokerTipItemClicked,
            onBrokerTipsImpression,
            onBrokerTipSlideNext,
            onBrokerTipSlidePrevious,
            isTablet
        )
    }
}
