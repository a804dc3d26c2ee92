/*
 * Renders a broker agency's unique-selling-point section as a bordered card with a branded
 * background: the agency logo on top, then one card per point. The screen size class picks the
 * layout. Compact screens get a horizontally scrolling row of equal-height cards. Larger screens
 * get a vertical stack where SubcomposeLayout splits each card into a text half and an image half,
 * with the image side alternating by index. Both layouts share the image, copy and call-to-action
 * helpers, and a card is clickable only when its point has an onClick.
 */
package se.torlenor.android.listingdetails.listing.ui.brokeragencyusp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.listingdetails.listing.ui.brokeragencyusp.BrokerAgencyUspState.Point
import se.torlenor.android.ui.components.branding.BrandingState
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.plainbutton.NestPlainButton
import se.torlenor.android.ui.nest.components.plainbutton.PlainButtonSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.relativeScreenSize
import unnamed.Logger2
import unnamed.NestApp
import kotlin.math.roundToInt

/**
 * Set on the outer section container; every point card gets the card tag below, so tests can find
 * the section and count its cards separately.
 */
internal const val BROKER_AGENCY_USP_SECTION_TEST_TAG = "BrokerAgencyUspSectionTestTag"
internal const val BROKER_AGENCY_UNIQUE_SELLING_POINT_CARD_TEST_TAG =
    "BrokerAgencyUniqueSellingPointCard"

/**
 * Used only by the compact layout; with 360dp of available width each card is 270dp wide when
 * there are two or more points.
 */
private const val MULTI_TIP_PEEKABOO_WIDTH_FRACTION = 0.75f

@Composable
internal fun BrokerAgencyUniqueSellingPointSection(
    modifier: Modifier = Modifier,
    state: BrokerAgencyUspState
) {
    // Every size class from ExtraSmall through Large counts as compact; any class ranked outside
    // that range gets the expanded layout.
    val isCompact = relativeScreenSize() in SizeClass.ExtraSmall..SizeClass.Large
    // Compact cards run edge to edge with square corners and only vertical padding, while expanded
    // ones sit 20dp in from each side with the large rounded shape and 48dp of padding all round.
    val (cardPadding, shape, horizontalPadding) =
        if (isCompact) {
            Triple(PaddingValues(vertical = 24.dp), RectangleShape, 0.dp)
        } else {
            Triple(
                PaddingValues(48.dp),
                NestTheme.shape.materialShapes.large,
                20.dp
            )
        }

    // The horizontal margin goes on the caller's modifier before it is handed to
    // brandedBackgroundColor, so the margin sits outside the branded area; the border reuses the
    // same shape, and cardPadding comes last so it insets the content inside the border.
    Column(
        modifier = with(BrandingState.brandedBackgroundColor(modifier = modifier.padding(horizontalPadding), state.branding, shape)) {
            this
                .border(
                    width = 1.dp,
                    color = NestTheme.colors.border.neutral,
                    shape = shape
                )
                .fillMaxWidth()
                .testTag(BROKER_AGENCY_USP_SECTION_TEST_TAG)
                .padding(cardPadding)
        },
        verticalArrangement = Arrangement.spacedBy(space = 24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The logo is fitted inside at most 144x24dp and kept at the start edge; in compact mode
        // the section has no side padding, so 16dp is added here to line up with the 16dp inset of
        // the card row.
        AsyncImage(
            model = state.branding.logoUrl(),
            contentDescription = null,
            modifier = Modifier
                .sizeIn(maxWidth = 144.dp, maxHeight = 24.dp)
                .padding(horizontal = if (isCompact) 16.dp else 0.dp),
            onState = { imageState ->
                if (imageState is AsyncImagePainter.State.Error) {
                    // A failed logo load is only logged with its throwable; the layout keeps an
                    // empty logo slot and carries on.
                    Logger2.error(
                        "Failed to load logo in Broker Agency USP on Listing Detail",
                        imageState.result.throwable
                    )
                }
            },
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.Fit
        )
        if (isCompact) {
            CompactBrokerAgencyUSPSection(points = state.points)
        } else {
            ExpandedBrokerAgencyUSPSection(points = state.points)
        }
    }
}

@ScreenshotTestPreview
@Composable
internal fun BrokerAgencyUniqueSellingPointSectionPreview() {
    NestApp {
        // Both points have ctaText and onClick, so both cards are clickable and show the
        // call-to-action button.
        BrokerAgencyUniqueSellingPointSection(
            state = BrokerAgencyUspState.defaultState.copy(
                points =
                    persistentListOf(
                        Point(
                            imageUrl = "https://picsum.photos/734/220",
                            title = "One-to-one customer service",
                            description = "Get matched with an experienced agent with the same background as you, who understands what matters to you.",
                            ctaText = "Get in touch now",
                            onClick = {}),
                        Point(
                            imageUrl = "https://picsum.photos/735/220",
                            title = "Customized marketing campaign",
                            description = "Get a modern look for your home and a customized marketing approach based on your specific needs.",
                            ctaText = "Learn more",
                            onClick = {})
                    )
            )
        )
    }
}

@ScreenshotTestPreview
@Composable
internal fun BrokerAgencyUniqueSellingPointSectionWithoutBrandingPreview() {
    NestApp {
        // The second point has ctaText but no onClick, so its card is not clickable and shows no
        // button, which exercises the null branches.
        BrokerAgencyUniqueSellingPointSection(
            state = BrokerAgencyUspState.defaultState.copy(
                branding = BrandingState.constantLightAgency,
                points =
                    persistentListOf(
                        Point(
                            imageUrl = "https://picsum.photos/734/220",
                            title = "One-to-one customer service",
                            description = "Get matched with an experienced agent with the same background as you, who understands what matters to you.",
                            ctaText = "Get in touch now",
                            onClick = {}),
                        Point(
                            imageUrl = "https://picsum.photos/735/220",
                            title = "Customized marketing campaign",
                            description = "Get a modern look for your home and a customized marketing approach based on your specific needs.",
                            ctaText = "Learn more",
                            onClick = (null))
                    )
            )
        )
    }
}

@Composable
private fun CompactBrokerAgencyUSPSection(points: ImmutableList<Point>) {
    // BoxWithConstraints exposes maxWidth, which sets each card's width below.
    BoxWithConstraints {
        val scrollState = rememberScrollState()

        // if there are more than one point, a single point should take up 75% of the width,
        // thus indicating to the user that they can swipe to see more
        val multiTipItemWidth = maxWidth * MULTI_TIP_PEEKABOO_WIDTH_FRACTION
        // A single point takes the full maxWidth, since there is nothing further to swipe to.
        val itemWidth = if (points.size > 1) multiTipItemWidth else maxWidth

        // IntrinsicSize.Max makes the row as tall as its tallest card, and each card's
        // fillMaxHeight then stretches to that height, so cards of uneven text length line up; the
        // padding after horizontalScroll insets the first and last cards and scrolls with the
        // content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .horizontalScroll(scrollState)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The click modifier is applied last, so the whole bordered, sized card reacts to
            // taps.
            points.forEach { point ->
                CompactBrokerAgencyUniqueSellingPoint(
                    modifier =
                        Modifier
                            .background(
                                color = NestTheme.colors.background.surface,
                                shape = NestTheme.shape.materialShapes.large
                            )
                            .border(
                                width = 1.dp,
                                color = NestTheme.colors.border.neutral,
                                shape = NestTheme.shape.materialShapes.large
                            )
                            .width(itemWidth)
                            .fillMaxHeight()
                            .testTag(BROKER_AGENCY_UNIQUE_SELLING_POINT_CARD_TEST_TAG)
                            .onClick(point),
                    point = point
                )
            }
        }
    }
}

@Composable
private fun CompactBrokerAgencyUniqueSellingPoint(modifier: Modifier = Modifier, point: Point) {
    // The 16dp padding follows the caller's background and border, so it insets the content inside
    // the card outline.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no imageUrl the image is skipped; otherwise it is 1.5 times wider than tall, e.g. a
        // 270dp card minus 32dp padding gives 238dp wide and about 159dp tall.
        point.imageUrl?.let { imageUrl ->
            MarketingImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio = 1.5f)
                    .clip(NestTheme.shape.materialShapes.large),
                imageUrl = imageUrl
            )
        }

        // This gap stays even when there is no image, so the copy always starts 12dp below the top
        // padding.
        Spacer(Modifier.height(12.dp))
        MarketingCopy(title = point.title, description = point.description)
        // The button appears only when both ctaText and onClick are non-null.
        point.ctaText?.let { ctaText ->
            point.onClick?.let { callToAction ->
                MarketingCallToAction(text = ctaText, onClick = callToAction)
            }
        }

        // takes up the remaining height of the card
        Spacer(Modifier.weight(1f))
    }
}

@Composable
private fun ExpandedBrokerAgencyUSPSection(points: ImmutableList<Point>) {
    // Cards are stacked with 32dp between them.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(space = 32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Even indices use Ltr, which puts the text on the left and the image on the right; odd
        // indices swap the sides, so the first card starts with its text on the left.
        points.forEachIndexed { index, point ->
            ExpandedBrokerAgencyUniqueSellingPoint(
                modifier =
                    Modifier
                        .background(color = NestTheme.colors.background.surface, shape = NestTheme.shape.materialShapes.large)
                        .border(width = 1.dp, color = NestTheme.colors.border.neutral, shape = NestTheme.shape.materialShapes.large)
                        .onClick(point)
                        .testTag(
                            BROKER_AGENCY_UNIQUE_SELLING_POINT_CARD_TEST_TAG
                        ),
                layoutDirection = if (index % 2 == 0) LayoutDirection.Ltr else LayoutDirection.Rtl,
                point = point
            )
        }
    }
}

@Composable
private fun ExpandedBrokerAgencyUniqueSellingPoint(
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection,
    point: Point
) {
    // SubcomposeLayout lets the text be measured first and the image then composed with a height
    // derived from that measurement.
    SubcomposeLayout(modifier = modifier.fillMaxWidth()) { constraints ->
        val componentWidth = (constraints.maxWidth - 24.dp.roundToPx()) / 2
        // This is the image height that would keep a 1.5:1 ratio for the half width, e.g. 464 /
        // 1.5 rounds to 309px; it serves as the card's minimum height.
        val textHeightHint = (componentWidth.toDouble() / 1.5).roundToInt()
        // The text column is measured with the parent's height limits and a width capped at the
        // half width; its 24dp padding sits inside that width.
        val text =
            subcompose("text") {
                Column(
                    modifier = Modifier.width(componentWidth.toDp()).wrapContentHeight().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    MarketingCopy(title = point.title, description = point.description)
                    point.ctaText?.let { ctaText ->
                        point.onClick?.let { callToAction ->
                            MarketingCallToAction(text = ctaText, onClick = callToAction)
                        }
                    }
                }
            }
                .map { it.measure(constraints.copy(minWidth = 0, maxWidth = componentWidth)) }
        // Subcompose can return several measurables, so the tallest one is taken; with none the
        // height is 0.
        val componentHeight = text.maxOfOrNull { it.height } ?: 0

        // The card height never drops below the ratio hint: text of 250px gives 309px, while text
        // of 400px gives 400px and the image stretches to match.
        val biggestHeight = maxOf(componentHeight, textHeightHint)

        // Without imageUrl this stays null, and only the text half is placed, leaving the other
        // half empty.
        val image =
            point.imageUrl?.let { imageUrl ->
                subcompose("image") {
                    // Providing the card's direction here flips which physical corners count as
                    // start: the square corners always face the text and the rounded ones sit on
                    // the card's outer edge, matching the card's shape.
                    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                        MarketingImage(
                            modifier =
                                Modifier
                                    .width(componentWidth.toDp())
                                    .height(biggestHeight.toDp())
                                    .clip(
                                        shape =
                                            NestTheme.shape.materialShapes.large.copy(
                                                topStart = CornerSize(0.dp),
                                                bottomStart = CornerSize(0.dp)
                                            )
                                    ),
                            imageUrl = imageUrl
                        )
                    }
                }
                    .map { it.measure(Constraints(0, componentWidth, 0, biggestHeight)) }
            }

        // The card takes the full available width and the height chosen above; no placeable is
        // taller than this.
        val height = biggestHeight
        val width = constraints.maxWidth

        layout(width, height) {
            // The pairing follows the layoutDirection parameter, not the ambient one, and place()
            // does not mirror for the ambient direction the way placeRelative does, so the x
            // positions stay fixed.
            val (left, right) =
                when (layoutDirection) {
                    LayoutDirection.Ltr -> text to image
                    LayoutDirection.Rtl -> image to text
                }

            // Each side is centred vertically, e.g. text 250px tall in a 309px card is placed at y
            // = 29; the right half starts at width - componentWidth, which leaves the 24dp gap
            // between the halves.
            left?.forEach { placeable -> placeable.place(0, (height - placeable.height) / 2) }
            right?.forEach { placeable -> placeable.place(width - componentWidth, (height - placeable.height) / 2) }
        }
    }
}

@Composable
private fun MarketingImage(modifier: Modifier, imageUrl: String) {
    // The request is built with the current Context so crossfade can be enabled; Crop fills
    // whatever bounds the caller's modifier sets and trims the overflow.
    val context = LocalContext.current

    AsyncImage(
        model = ImageRequest.Builder(context).data(imageUrl).crossfade(true).build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun MarketingCopy(modifier: Modifier = Modifier, title: String, description: String) {
    // There is no container of its own here, so title and description are emitted straight into
    // the caller's layout and rely on its Column to stack them; the same modifier goes on both
    // texts.
    Text(
        text = title,
        modifier = modifier,
        color = NestTheme.colors.textColors.textPrimary,
        textAlign = TextAlign.Start,
        style = NestTheme.typography.heading
    )

    Spacer(Modifier.height(12.dp))

    Text(
        text = description,
        modifier = modifier,
        color = NestTheme.colors.textColors.textSecondary,
        textAlign = TextAlign.Start,
        style = NestTheme.typography.body
    )
}

@Composable
private fun MarketingCallToAction(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The leading 12dp gap belongs to the button, so it disappears along with it when there is no
    // call to action.
    Spacer(Modifier.height(12.dp))

    NestPlainButton(
        modifier = modifier,
        onClick = onClick,
        text = text,
        icon = ButtonIcon.TrailingIcon(IconType.ArrowExternal),
        size = PlainButtonSize.Small
    )
}

@Composable
private fun Modifier.onClick(point: Point): Modifier {
    val point1Click = point.onClick
    return if (point1Click == null) {
        this
    } else {
        this.clickable(onClick = { point1Click() }, enabled = true)
    }
}
