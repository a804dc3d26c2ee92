/*
 * Renders a promotion card in an image gallery that invites the user to contact a broker. The
 * public composable reads the available width and picks one of two layouts: for wide containers, a
 * row with a square avatar beside left-aligned text, and otherwise a custom Layout that stacks a
 * size-fitted avatar above centred content. Both layouts draw the background image under a black80
 * scrim and fill a clickable area that calls promo.onClick, while the button calls
 * promo.onContactBrokerClick. The closing extension builds the UI state from
 * BrokerContactPromotionData and lets the card click default to the contact action.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

import kotlin.math.max
import kotlin.math.roundToInt

import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.avatar.AvatarSize
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.fallbackAvatarImagePainter
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.relativeContainerSize

import unnamed.black80
import unnamed.BrokerContactPromoUiState
import unnamed.BrokerContactPromotionData
import unnamed.NestApp
import unnamed.R
import coil3.compose.rememberAsyncImagePainter

/**
 * The layout is chosen from the width alone: any SizeClass from ExtraSmall through Large,
 * inclusive, gets the compact layout, and every other class gets the expanded one.
 */
@Composable
fun BrokerContactPromotion(
    modifier: Modifier = Modifier,
    promo: BrokerContactPromoUiState
) {
    BoxWithConstraints(modifier = modifier) {
        // This starts from a fresh Modifier rather than the caller's, so the caller's modifier
        // sizes the BoxWithConstraints and this one fills it, making the whole card respond to
        // promo.onClick.
        val clickableModifier = Modifier
            .fillMaxSize()
            .clickable { promo.onClick() }
        val containerSize = relativeContainerSize(maxWidth)
        if (containerSize in SizeClass.ExtraSmall..SizeClass.Large) {
            CompactBrokerContactPromotion(
                clickableModifier,
                promo = promo
            )
        } else {
            ExpandedBrokerContactPromotion(
                clickableModifier,
                promo = promo
            )
        }
    }
}

@Composable
private fun ExpandedBrokerContactPromotion(
    modifier: Modifier = Modifier,
    promo: BrokerContactPromoUiState
) {
    // Children draw in declaration order, so the scrim darkens the background image and the row
    // sits above both.
    Box(modifier) {
        ScalingImage(
            image = promo.backgroundImage,
            modifier = Modifier.fillMaxSize(),
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(black80)
        )
        // IntrinsicSize.Min makes the row as tall as its tallest child's minimum intrinsic height,
        // so the fillMaxHeight plus aspectRatio(1f) avatar box becomes a square matching the text
        // column's height.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .wrapContentWidth()
                .padding(NestTheme.size.small),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // orEmpty() turns a null brokerImage into a String model, and the same fallback
                // avatar painter serves as both placeholder and error image.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = promo.brokerImage.orEmpty(),
                        placeholder = fallbackAvatarImagePainter(),
                        error = fallbackAvatarImagePainter(),
                    ),
                    contentDescription = promo.brokerName,
                    modifier = Modifier.fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }
            Column(
                modifier = Modifier.padding(vertical = NestTheme.size.large),
                verticalArrangement = Arrangement.spacedBy(NestTheme.size.large)
            ) {
                Text(
                    text = stringResource(R.string.broker_contact_image_gallery_promotion_title),
                    style = NestTheme.typography.titleSmall,
                    color = NestTheme.colors.content.default
                )
                Text(
                    text = promo.brokerName,
                    style = NestTheme.typography.bodySmall,
                    fontWeight = FontWeight.Bold,
                    color = NestTheme.colors.content.default
                )
                // The agency line is emitted only when an agency name is present, so the column
                // shrinks by one line and one gap when it is null.
                promo.brokerAgencyName?.let { nnTitle ->
                    Text(
                        text = nnTitle,
                        style = NestTheme.typography.bodySmall,
                        color = NestTheme.colors.content.default
                    )
                }
                NestButton(
                    label = stringResource(R.string.broker_contact_image_gallery_promotion_call_to_action),
                    variant = ButtonVariant.Secondary,
                    behaviour = ButtonBehaviour.Flex,
                    onClick = promo.onContactBrokerClick,
                    modifier = Modifier.wrapContentSize()
                )
            }
        }
    }
}

@Composable
private fun CompactBrokerContactPromotion(
    modifier: Modifier = Modifier,
    promo: BrokerContactPromoUiState
) {
    // These Dp values are read during composition, where the theme is available, and converted to
    // pixels inside the measure block below.
    val contentPadding = NestTheme.size.large
    val spaceBetweenContent = NestTheme.size.medium
    // The measure block reads children by index, so this emission order (background, scrim,
    // avatar, content) must stay in step with measurables[0..3].
    Layout(
        modifier = modifier,
        content = {
            ScalingImage(
                image = promo.backgroundImage,
                )
            Box(
                modifier = Modifier.background(black80)
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = rememberAsyncImagePainter(
                        model = promo.brokerImage.orEmpty(),
                        placeholder = fallbackAvatarImagePainter(),
                        error = fallbackAvatarImagePainter(),
                    ),
                    contentDescription = promo.brokerName,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            BrokerContactPromotionContent(promo = promo)
        }
    ) { measurables, constraints ->
        val backgroundMeasurable = measurables[0]
        val scrimMeasurable = measurables[1]
        val avatarMeasurable = measurables[2]
        // The content is measured first, at the incoming width but with unbounded height, so its
        // natural height can drive the card height and the avatar choice.
        val contentPlaceable = measurables[3].measure(
            constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        )
        val contentHeight = contentPlaceable.height
        val spaceBetweenContentPx = spaceBetweenContent.roundToPx()
        val contentPaddingPx = contentPadding.roundToPx()
        // This is the smallest height that fits padding, the small avatar, the gap and the
        // content; for example 16 + 32 + 12 + 200 = 260 px.
        val minHeight = contentPaddingPx + AvatarSize.Small.size.roundToPx() + spaceBetweenContentPx + contentHeight
        val aspectRatio = promo.backgroundImage.aspectRatio
        // The height the image would need at full width is the width divided by aspectRatio, for
        // example 1080 / 1.5 = 720 px. A missing ratio gives 0, so minHeight decides.
        val imageHeight = if (aspectRatio != null) {
            (constraints.maxWidth / aspectRatio).roundToInt()
        } else {
            0
        }
        var height = max(minHeight, imageHeight)
        // A bounded incoming height replaces both computed heights, even when it is smaller than
        // minHeight; the avatar step below then copes with the reduced space.
        if (constraints.hasBoundedHeight) {
            height = constraints.maxHeight
        }
        // The background and scrim are forced to exactly the card's width and height, so both
        // cover it edge to edge.
        val backgroundPlaceable = backgroundMeasurable.measure(Constraints.fixed(constraints.maxWidth, height))
        val scrimPlaceable = scrimMeasurable.measure(Constraints.fixed(constraints.maxWidth, height))
        // This is the vertical room left for an avatar; for example, a height of 1080, content of
        // 600, padding of 48 and a gap of 32 leave 400 px.
        val availableAvatarHeight = backgroundPlaceable.height - contentHeight - contentPaddingPx - spaceBetweenContentPx
        // Picks the largest avatar that fits above the content, or none at all.
        val avatarSize = AvatarSize.entries
            .sortedByDescending { it.size }
            .firstOrNull { it.size.roundToPx() <= availableAvatarHeight }
        // Max width and height are both set to the chosen size, so the fillMaxSize avatar box
        // comes out as a square of that size.
        val avatarPlaceable = avatarSize?.let {
            val avatarSizePx = it.size.roundToPx()
            avatarMeasurable.measure(constraints.copy(0, avatarSizePx, 0, avatarSizePx))
        }
        // With no avatar, the gap is dropped too, so the content alone is centred.
        val avatarHeightWithSpacing = if (avatarPlaceable != null) avatarPlaceable.height + spaceBetweenContentPx else 0
        // Centres the avatar-plus-content stack vertically; for example, (1080 - (160 + 32 + 600))
        // / 2 = 144 px from the top.
        val topOffset = (height - (avatarHeightWithSpacing + contentHeight)) / 2
        layout(constraints.maxWidth, height) {
            backgroundPlaceable.placeRelative(0, 0)
            scrimPlaceable.placeRelative(0, 0)
            if (avatarPlaceable != null) {
                // Centres the avatar horizontally and shifts it down by the content padding from
                // the stack's top.
                avatarPlaceable.placeRelative(
                    (constraints.maxWidth - avatarPlaceable.width) / 2,
                    topOffset + contentPaddingPx
                )
            }
            // The content starts at x = 0 and spans the full width; its own Column centres the
            // children inside.
            contentPlaceable.placeRelative(0, topOffset + avatarHeightWithSpacing)
        }
    }
}

@Composable
private fun BrokerContactPromotionContent(promo: BrokerContactPromoUiState) {
    // fillMaxWidth lets CenterHorizontally and TextAlign.Center centre the text across the whole
    // card width handed down by the custom Layout.
    Column(
        verticalArrangement = Arrangement.spacedBy(NestTheme.size.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.large)
    ) {
        Text(
            text = stringResource(R.string.broker_contact_image_gallery_promotion_title),
            style = NestTheme.typography.titleMedium,
            color = NestTheme.colors.content.default,
            textAlign = TextAlign.Center
        )
        Text(
            text = promo.brokerName,
            style = NestTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            color = NestTheme.colors.content.default,
            textAlign = TextAlign.Center
        )
        // The agency name is limited to one ellipsised line, keeping the content height stable
        // whatever the name's length.
        promo.brokerAgencyName?.let { nnTitle ->
            Text(
                text = nnTitle,
                style = NestTheme.typography.bodyMedium,
                color = NestTheme.colors.content.default,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The button spans the width, and its top padding adds to the column's medium spacing,
        // setting it further apart from the text.
        NestButton(
            label = stringResource(R.string.broker_contact_image_gallery_promotion_call_to_action),
            variant = ButtonVariant.Secondary,
            onClick = promo.onContactBrokerClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = NestTheme.size.xLarge)
        )
    }
}

/**
 * Shows three square cards: full data, no agency, and neither agency nor broker image. Because
 * aspectRatio(1f) bounds their height, the compact layout takes the fixed-height path.
 */
@AccessibilityPreview
@Composable
private fun BrokerContactPromotionPreview() {
    NestApp {
        Column {
            val promo = BrokerContactPromoUiState(
                Image.sample,
                "https://images.example/avatar.png",
                "Anna Exempel",
                "Mäklare",
                {},
                {},
            )

            BrokerContactPromotion(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                promo = promo
            )
            BrokerContactPromotion(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                promo = promo.copy(brokerAgencyName = null)
            )
            BrokerContactPromotion(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                promo = promo.copy(brokerAgencyName = null, brokerImage = null)
            )
        }
    }
}

/**
 * Arguments are passed by position, so their order must match the BrokerContactPromoUiState
 * constructor. Leaving out onClick makes a tap anywhere on the card do the same as the contact
 * button.
 */
fun BrokerContactPromotionData.toBrokerContactUiState(
    onContactBrokerClick: () -> Unit,
    onClick: () -> Unit = onContactBrokerClick
): BrokerContactPromoUiState = BrokerContactPromoUiState(
    backgroundImage,
    brokerImage,
    brokerName,
    brokerAgencyName,
    onContactBrokerClick,
    onClick
)
