/*
 * Builds the Jetpack Compose pieces of the broker search screens. These are overlapping rows of
 * round broker images, rounded logo tiles, an entry-point card and a sticky banner that set an
 * image cluster beside a two-weight promotional sentence, and an empty-result state with artwork,
 * a title, a styled description and a button. The card and the banner read the screen width from
 * LocalConfiguration to pick column weights and padding. They pass the image list to
 * BrokerSearchEntryPointImages and the text to BrokerSearchEntryPointCopy, which builds its string
 * with spannableStringForBrokerSearchCards. In each image cluster, a ConstraintLayout links every
 * circle to the start of the one before it plus a fixed margin, so circles appear in list order.
 * Clicks leave through caller-supplied lambdas, and the only remembered state is each image
 * painter.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.rememberAsyncImagePainter

import resources.R

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColorsCompose
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Returns regularString, one space, then boldString. Both parts are 14sp sans-serif, and only the
 * weight differs: Normal for the first part and Medium for the second. For example, "Find" and "a
 * broker" become "Find a broker" with the last two words heavier.
 */
fun spannableStringForBrokerSearchCards(
    regularString: String,
    boldString: String
): AnnotatedString {
    return buildAnnotatedString {
        pushStyle(
            SpanStyle(
                fontSize = (14.sp),
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Normal
            )
        )
        // Each pushStyle is closed by pop right after its text, so the Normal span ends before the
        // separator and the Medium span cannot leak onto later appends.
        append(regularString)
        pop()

        // The separator is appended outside both spans, so it takes the enclosing Text style
        // rather than either span style.
        append(" ")

        pushStyle(
            SpanStyle(
                fontSize = (14.sp),
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Medium
            )
        )

        append(boldString)

        pop()
    }
}

/**
 * Shows the agents label followed by the overlapping broker circles, vertically centred in one
 * row. The caller's modifier goes on the row, while the inner cluster gets a fresh Modifier.
 */
@Composable
fun BrokerAgencyUpgradedCardBrokers(
    modifier: Modifier,
    imageUrls: List<String>?,
    circleShapeSize: Dp,
    numberOfBrokersInTheAgency: Int
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {

        // wrapContentWidth keeps the label at its natural width, and the end padding is the only
        // gap between the label and the first circle.
        Text(
            text = stringResource(R.string.broker_search_number_of_agents),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .padding(end = TorlenorSize.space_small),
            fontSize = (14.sp),
            fontFamily = FontFamily.SansSerif,
            fontWeight = FontWeight.Normal,
            color = MaterialTheme.colorScheme.onSurface
        )

        BrokerAgencyUpgradedBrokers(
            Modifier,
            imageUrls,
            circleShapeSize = circleShapeSize,
            numberOfBrokersInTheAgency = numberOfBrokersInTheAgency
        )
    }
}

/**
 * Draws up to three broker images as overlapping circles, plus a counter circle when the agency
 * has more than three brokers. The images come from the first three entries of imageUrls; further
 * entries are ignored. The counter depends only on numberOfBrokersInTheAgency, not on how many
 * URLs were given.
 */
@Composable
fun BrokerAgencyUpgradedBrokers(
    modifier: Modifier,
    imageUrls: List<String>?,
    circleShapeSize: Dp,
    numberOfBrokersInTheAgency: Int
) {
    Row(modifier = modifier.wrapContentWidth(Alignment.Start)) {
        ConstraintLayout {

            // All four references are created on every pass, even when a branch below does not
            // place its child. The links for later circles point at these references.
            val (imageRef1, imageRef2, imageRef3, numberRef) = createRefs()
            // Each circle starts 35dp after the start of the previous one. Circles overlap
            // whenever circleShapeSize is larger than 35dp; for example, 48dp circles would
            // overlap by 13dp.
            val offsetDp: Dp = 35.dp
            // orEmpty treats a null list as empty, so a null imageUrls shows no circles and falls
            // straight through to the counter check.
            if (imageUrls.orEmpty().size >= 1) {
                Box(
                    modifier = Modifier.constrainAs(imageRef1) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                ) {
                    // The size check above guarantees index 0 exists. getOrNull and the let only
                    // skip the Image when the list itself is null.
                    val url = imageUrls?.getOrNull(0)
                    url?.let { imageUrl ->
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = imageUrl
                            ),
                            modifier = Modifier
                                .testTag("broker_search_entry_point_image1")
                                .size(circleShapeSize)
                                .border(
                                    BorderStroke(
                                        width = 1.dp, color = TorlenorTheme.colors.imageBorder

                                    ),
                                    shape = CircleShape
                                )
                                .clip(CircleShape),
                            contentDescription = null
                        )
                    }
                }
            }

            // The second circle is anchored to imageRef1, which is only placed when the list has
            // at least one entry. That always holds once this branch runs.
            if (imageUrls.orEmpty().size >= 2) {
                Box(
                    modifier = Modifier.constrainAs(imageRef2) {
                        start.linkTo(imageRef1.start, margin = offsetDp)
                        top.linkTo(imageRef1.top)
                    }
                ) {
                    val url = imageUrls?.getOrNull(1)
                    url?.let { imageUrl ->
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = imageUrl
                            ),
                            modifier = Modifier
                                .testTag("broker_search_entry_point_image2")
                                .size(circleShapeSize)
                                .border(
                                    BorderStroke(
                                        width = 1.dp, color = TorlenorTheme.colors.imageBorder
                                    ),
                                    shape = CircleShape
                                )
                                .clip(CircleShape),
                            contentDescription = null
                        )
                    }
                }
            }

            // The third circle chains from imageRef2 in the same way, so with three URLs the
            // starts sit at 0, 35dp and 70dp.
            if (imageUrls.orEmpty().size >= 3) {
                Box(
                    modifier = Modifier.constrainAs(imageRef3) {
                        start.linkTo(imageRef2.start, margin = offsetDp)
                        top.linkTo(imageRef2.top)
                    }
                ) {
                    val url = imageUrls?.getOrNull(2)
                    url?.let { imageUrl ->
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = imageUrl
                            ),
                            modifier = Modifier
                                .testTag("broker_search_entry_point_image3")
                                .size(circleShapeSize)
                                .border(
                                    BorderStroke(
                                        width = 1.dp, color = TorlenorTheme.colors.imageBorder

                                    ),
                                    shape = CircleShape
                                )
                                .clip(CircleShape),
                            contentDescription = null
                        )
                    }
                }
            }

            // The counter circle is anchored 35dp after imageRef3. With fewer than three images,
            // imageRef3 has no placed composable to take its position from.
            if (numberOfBrokersInTheAgency > 3) {
                // Modifier order matters here. drawBehind paints a white disc of radius width / 2
                // first, then the border is stroked over it. The result reads as a filled circle
                // on top of the overlapping images.
                Box(
                    modifier = Modifier
                        .size(circleShapeSize)
                        .drawBehind {
                            // Draw a solid circle underneath the image to enable text to be in the middle on top of the image
                            drawCircle(
                                Color.White,
                                radius = size.width / 2,
                                style = Fill
                            )
                        }
                        .border(
                            BorderStroke(
                                width = 1.dp, color = TorlenorTheme.colors.imageBorder

                            ),
                            shape = CircleShape
                        )
                        .constrainAs(numberRef) {
                            start.linkTo(imageRef3.start, margin = offsetDp)
                            top.linkTo(imageRef3.top)
                        },
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows how many brokers are not pictured, assuming three are. For
                        // example, 10 brokers give "+7" and 30 give "+27"; values of 3 or fewer
                        // never reach this line.
                        Text(
                            text = "+" + (numberOfBrokersInTheAgency - 3),
                            fontSize = 14.sp,
                            color = TorlenorTheme.colors.counterText,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily.SansSerif
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loads imageUrl into a circle of the given size and shows the white user-circle drawable while
 * the image loads. It has the same output as UpgradedBrokerRoundImage; only the parameter order
 * differs, so callers using positional arguments must match it.
 */
@Composable
fun BrokerRoundImage(
    imageUrl: String?,

    size: Dp,

    contentDescription: String? = null
) {
    Image(
        painter = rememberAsyncImagePainter(
            model = imageUrl,
            placeholder = painterResource(R.drawable.user_circle_bg_white)
        ),
        modifier = Modifier
            .size(size)
            .clip(CircleShape),
        contentDescription = contentDescription
    )
}

/**
 * Renders exactly like BrokerRoundImage. Here contentDescription comes before size, so a
 * positional call must pass the description second.
 */
@Composable
fun UpgradedBrokerRoundImage(
    imageUrl: String?,
    contentDescription: String? = null,
    size: Dp
) {
    Image(
        painter = rememberAsyncImagePainter(
            model = imageUrl,
            placeholder = painterResource(R.drawable.user_circle_bg_white)
        ),
        modifier = Modifier
            .size(size)
            .clip(CircleShape),
        contentDescription = contentDescription
    )
}

/**
 * Shows an agency logo inside a tile with rounded corners and the logo background colour. No
 * placeholder is set, so only the tile background is visible until the image loads.
 */
@Composable
fun BrokerAgencyLogoCard(
    imageUrl: String?,
    size: Dp,
    contentDescription: String? = null
) {
    // clip comes before background, so the background fills the rounded shape instead of a square.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(TorlenorSize.default_corner_radius))
            .background(TorlenorTheme.colors.logoBackground)
    ) {
        // size is applied before padding, so the logo is drawn inside size minus space_medium on
        // every side. FillHeight then scales the image to that inner height.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl, placeholder = null),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .padding(TorlenorSize.space_medium),
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * Produces the same rounded-rectangle tile as BrokerAgencyLogoCard. Nothing here clips to a
 * circle.
 */
@Composable
fun BrokerAgencyLogoRoundCard(
    imageUrl: String?,
    size: Dp,
    contentDescription: String? = null
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .clip(shape = RoundedCornerShape(TorlenorSize.default_corner_radius))
            .background(TorlenorTheme.colors.logoBackground)
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl, placeholder = null),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .padding(TorlenorSize.space_medium),
            contentScale = ContentScale.FillHeight
        )
    }
}

/**
 * A clickable card with the broker image cluster on the left and the promotional copy on the
 * right. The column weights and outer padding depend on the current screen width and on
 * showCompactPadding.
 */
@Composable
fun BrokerSearchEntryPointCard(
    imageUrls: List<String>?,
    onClickedEvent: () -> Unit,
    showCompactPadding: Boolean
) {
    // Reading LocalConfiguration makes this composable recompose when the configuration changes,
    // for example on rotation, so the weights and padding are chosen again.
    val configuration = LocalConfiguration.current
    // The left-column weight falls into three cases. Between device_size_smallest and
    // device_size_small (inclusive) it is weight_40. Above small but below device_size_medium it
    // is weight_one_third. At or below smallest, or at or above medium, it is weight_equal.
    val weight40 =
        if (configuration.screenWidthDp > TorlenorSize.device_size_smallest && configuration.screenWidthDp < TorlenorSize.device_size_medium) {
            if (configuration.screenWidthDp <= TorlenorSize.device_size_small && configuration.screenWidthDp > TorlenorSize.device_size_smallest) {
                TorlenorSize.weight_40
            } else {
                TorlenorSize.weight_one_third
            }
        } else {
            TorlenorSize.weight_equal
        }
    // Mirrors the weight40 cases (weight_60, weight_two_thirds or weight_equal), so the two
    // columns always use the same split in the same width band.
    val weight60 =
        if (configuration.screenWidthDp > TorlenorSize.device_size_smallest && configuration.screenWidthDp < TorlenorSize.device_size_medium) {
            if (configuration.screenWidthDp <= TorlenorSize.device_size_small && configuration.screenWidthDp > TorlenorSize.device_size_smallest) {
                TorlenorSize.weight_60
            } else {
                TorlenorSize.weight_two_thirds
            }
        } else {
            TorlenorSize.weight_equal
        }

    // At widths of device_size_small and above, the card gets large side padding. Below that,
    // showCompactPadding gives medium side padding. Otherwise the card has no side padding, only
    // top and bottom spacing.
    val entryPointPadding = if (configuration.screenWidthDp >= TorlenorSize.device_size_small) {
        PaddingValues(
            top = NestTheme.size.spacingMedium,
            bottom = NestTheme.size.spacingLarge,
            start = NestTheme.size.spacingLarge,
            end = NestTheme.size.spacingLarge
        )
    } else if (showCompactPadding) {
        PaddingValues(
            start = NestTheme.size.spacingMedium,
            top = NestTheme.size.spacingSmall,
            end = NestTheme.size.spacingMedium,
            bottom = NestTheme.size.spacingLarge
        )
    } else {
        PaddingValues(top = NestTheme.size.spacingSmall, bottom = NestTheme.size.spacingLarge)
    }

    // padding comes before shadow and clickable. The padding therefore sits outside the shadowed
    // area and does not respond to taps. The Card's own elevation is 0dp, so the 2dp shadow
    // modifier is the only shadow drawn.
    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
            .padding(entryPointPadding)
            .testTag("broker_search_entry_point_card")
            .shadow(
                2.dp,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius)
            )
            .clickable { onClickedEvent() },
        shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
        colors = CardDefaults.cardColors(
            containerColor = NestTheme.colors.cardBackground,
            contentColor = MaterialTheme.colorScheme.onSurface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
    ) {

        // The end padding is larger than the start padding, which moves the content area towards
        // the start of the card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = NestTheme.size.spacingMedium,
                    bottom = NestTheme.size.spacingMedium,
                    start = NestTheme.size.spacingSmall,
                    end = NestTheme.size.spacingLarge
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Images are aligned to the end of the left column, so the cluster sits next to the
            // copy rather than against the card edge.
            Column(
                modifier = Modifier
                    .weight(weight40.toFloat())
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top
            ) {
                // Skips the cluster when the list is null or empty. The weighted column is still
                // laid out, so the copy keeps its position.
                if (imageUrls.isNotNullNorEmpty()) {
                    BrokerSearchEntryPointImages(
                        imageUrls = imageUrls,
                        alignment = Alignment.End,
                        overlap = null
                    )
                }
            }

            // The start padding separates the copy from the images, and wrapContentWidth keeps the
            // text at the start of its weighted column.
            Column(
                modifier = Modifier
                    .weight(weight60.toFloat())
                    .padding(start = TorlenorSize.space_medium)
                    .wrapContentWidth(Alignment.Start),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                BrokerSearchEntryPointCopy()
            }
        }
    }
}

/**
 * A full-width sticky strip with the same image-and-copy split as BrokerSearchEntryPointCard, but
 * without a card surface. It uses a bottom divider line and wider spacing on medium-and-larger
 * screens.
 */
@Composable
fun BrokerSearchEntryPointBanner(
    imageUrls: List<String>?,
    onClickedEvent: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Same width bands and weight choices as in BrokerSearchEntryPointCard, so the banner and the
    // card split the row identically at a given width.
    val weight40 =
        if (configuration.screenWidthDp > TorlenorSize.device_size_smallest && configuration.screenWidthDp < TorlenorSize.device_size_medium) {
            if (configuration.screenWidthDp <= TorlenorSize.device_size_small && configuration.screenWidthDp > TorlenorSize.device_size_smallest) {
                TorlenorSize.weight_40
            } else {
                TorlenorSize.weight_one_third
            }
        } else {
            TorlenorSize.weight_equal
        }
    val weight60 =
        if (configuration.screenWidthDp > TorlenorSize.device_size_smallest && configuration.screenWidthDp < TorlenorSize.device_size_medium) {
            if (configuration.screenWidthDp <= TorlenorSize.device_size_small && configuration.screenWidthDp > TorlenorSize.device_size_smallest) {
                TorlenorSize.weight_60
            } else {
                TorlenorSize.weight_two_thirds
            }
        } else {
            TorlenorSize.weight_equal
        }

    // This value is applied as end padding on the left column and as start padding on the right
    // column. The visible gap is therefore twice the value, for example two space_small steps on
    // narrower screens.
    val spacingBetweenLeftAndRightSide =
        if (configuration.screenWidthDp >= TorlenorSize.device_size_medium) {
            TorlenorSize.space_medium_plus
        } else {
            TorlenorSize.space_small
        }
    // clickable and drawBehind come before padding. The whole strip, including its padding,
    // responds to taps, and the divider is drawn along the outer bottom edge.
    Row(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
            .clickable(onClick = onClickedEvent)
            .drawBehind {
                // Bottom border
                drawLine(
                    color = Color.LightGray,
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(
                start = TorlenorSize.space_medium,
                top = TorlenorSize.space_normal,
                end = TorlenorSize.space_small,
                bottom = TorlenorSize.space_normal
            )
            .testTag("broker_search_entry_point_sticky"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {

        // Images are aligned to the end of this column so they meet the copy across the doubled
        // gap.
        Column(
            modifier = Modifier
                .weight(weight40.toFloat())
                .padding(end = spacingBetweenLeftAndRightSide)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top
        ) {
            if (imageUrls.isNotNullNorEmpty()) {
                BrokerSearchEntryPointImages(
                    imageUrls,
                    alignment = Alignment.End,
                    overlap = null
                )
            }
        }

        // The copy starts right after its share of the gap and keeps its natural width.
        Column(
            modifier = Modifier
                .weight(weight60.toFloat())
                .padding(start = spacingBetweenLeftAndRightSide)
                .wrapContentWidth(Alignment.Start),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            BrokerSearchEntryPointCopy()
        }
    }
}

/**
 * Shows the promotional sentence for the entry points: the regular resource string, then the bold
 * one, built by spannableStringForBrokerSearchCards. The TextStyle asks for 17sp Medium, but the
 * spans inside the AnnotatedString set 14sp and their own weights, and span styles take precedence
 * over the base style. The text renders at 14sp, and only the remaining settings (line breaking,
 * hyphens, direction, alignment) come from this TextStyle.
 */
@Composable
fun BrokerSearchEntryPointCopy() {
    // Wrapping in NestTheme gives the copy Nest theme values even when the caller uses another
    // theme, as the preview under TorlenorApp3 does.
    NestTheme {
        // Both strings are resolved inside NestTheme, so the resources come from the current
        // configuration at this point.
        val boldText = androidx.compose.ui.res.stringResource(
            R.string.broker_search_entry_point_copy_bold
        )
        val normalText = androidx.compose.ui.res.stringResource(
            R.string.broker_search_entry_point_copy_regular
        )
        // The test tag is the same one used on the title in BrokerSearchEmpty, so a test finding
        // this tag may match either composable.
        Text(
            text = spannableStringForBrokerSearchCards(normalText, boldText),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                fontFamily = FontFamily.SansSerif,
                lineHeight = TextUnit.Unspecified,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                ),
                lineBreak = LineBreak.Paragraph,
                hyphens = Hyphens.None,
                textMotion = TextMotion.Static,
                textDirection = TextDirection.Ltr,
                textAlign = TextAlign.Start,
            ),

            modifier = Modifier.testTag(
                "broker_search_empty_result_copy_1"
            )
        )
    }
}

/**
 * Draws up to three overlapping circular images from imageUrls. Each circle starts a fixed margin
 * after the previous one, and the cluster is aligned within the available width by alignment. When
 * overlap is given, it is used as the circle size and the margin drops to 30dp.
 */
@Composable
fun BrokerSearchEntryPointImages(
    imageUrls: List<String>?,
    alignment: Alignment.Horizontal,
    overlap: Dp?
) {

    // The screen width picks both the circle size and the step between circles when overlap is
    // null.
    val configuration = LocalConfiguration.current

    // A given size replaces the screen based logo size and narrows the overlay margin
    val brokerSearchLogoSize = overlap ?: if (configuration.screenWidthDp >= TorlenorSize.device_size_medium) {
        // Without overlap, circles are 80dp from device_size_medium upwards and 50dp below it.
        80.dp
    } else {
        50.dp
    }

    // The step is 70dp at 600dp and wider, otherwise 40dp. With 80dp circles and a 70dp step,
    // neighbours overlap by 10dp, and three circles span 70 + 70 + 80 = 220dp. With 50dp and 40dp,
    // they also overlap by 10dp and span 130dp.
    val brokerSearchLogoOverlayMargin = overlap?.let { 30.dp } ?: if (configuration.screenWidthDp >= 600) {
        70.dp
    } else {
        40.dp
    }

    // For Start, the row just wraps its content. Any other alignment first fills the parent width
    // and then wraps the content to that side, which is how the callers' Alignment.End pushes the
    // cluster against the copy.
    val modifier = if (alignment == Alignment.Start) {
        Modifier.wrapContentWidth(alignment)
    } else {
        Modifier.fillMaxWidth().wrapContentWidth(alignment)
    }

    Row(modifier = modifier) {
        ConstraintLayout {

            val (imageRef1, imageRef2, imageRef3) = createRefs()

            // size is computed once from the list, with null counted as empty. The three branches
            // then decide which circles are placed.
            imageUrls.orEmpty().size.let { size ->
                if (size >= 1) {
                    Box(
                        modifier = Modifier.constrainAs(imageRef1) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                    ) {
                        val url = imageUrls?.getOrNull(0)
                        url?.let { imageUrl ->
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = imageUrl
                                ),
                                modifier = Modifier
                                    .testTag("broker_search_entry_point_image1")
                                    .size(brokerSearchLogoSize)
                                    .border(
                                        BorderStroke(
                                            width = 1.dp, color = TorlenorTheme.colors.imageBorder
                                        ),
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape),
                                contentDescription = null
                            )
                        }
                    }
                }

                // Each later circle links to the previous circle's start plus the step, so the
                // order on screen follows the list order.
                if (size >= 2) {
                    Box(
                        modifier = Modifier.constrainAs(imageRef2) {
                            start.linkTo(imageRef1.start, margin = brokerSearchLogoOverlayMargin)
                            top.linkTo(imageRef1.top)
                        }
                    ) {

                        val url = imageUrls?.getOrNull(1)
                        url?.let { imageUrl ->
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = imageUrl
                                ),
                                modifier = Modifier
                                    .testTag("broker_search_entry_point_image2")
                                    .size(brokerSearchLogoSize)
                                    .border(
                                        BorderStroke(
                                            width = 1.dp, color = TorlenorTheme.colors.imageBorder
                                        ),
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape),
                                contentDescription = null
                            )
                        }
                    }
                }

                // Entries beyond the third are never shown, and no counter is drawn here.
                if (size >= 3) {
                    Box(
                        modifier = Modifier.constrainAs(imageRef3) {
                            start.linkTo(imageRef2.start, margin = brokerSearchLogoOverlayMargin)
                            top.linkTo(imageRef2.top)
                        }
                    ) {
                        val url = imageUrls?.getOrNull(2)
                        url?.let { imageUrl ->
                            Image(
                                painter = rememberAsyncImagePainter(
                                    model = imageUrl
                                ),
                                modifier = Modifier
                                    .testTag("broker_search_entry_point_image3")
                                    .size(brokerSearchLogoSize)
                                    .border(
                                        BorderStroke(
                                            width = 1.dp, color = TorlenorTheme.colors.imageBorder
                                        ),
                                        shape = CircleShape
                                    )
                                    .clip(CircleShape),
                                contentDescription = null
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Full-screen empty state for a broker search with no results. It shows layered artwork, the
 * title, a description with locationDescription in bold between two resource strings, and a button
 * that calls onClick.
 */
@Composable
fun BrokerSearchEmpty(
    onClick: () -> Unit,
    title: String,
    locationDescription: String
) {
    // The button label below sets its own colour, so contentColor here only affects content that
    // does not set a colour.
    val buttonColors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = TorlenorColorsCompose.emptySearchButtonBackground,
        contentColor = MaterialTheme.colorScheme.surface
    )
    // The prefix and suffix are joined to locationDescription with no added spaces. Any spacing
    // must already be part of the resource strings or the location text.
    val startString =
        androidx.compose.ui.res.stringResource(R.string.broker_search_empty_description_prefix)

    val endString =
        androidx.compose.ui.res.stringResource(R.string.broker_search_empty_description_suffix)
    val keyboardController =
        androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    // These two calls run on every composition of the empty state, not once. Whenever it is shown
    // or recomposed, the keyboard is hidden and focus is cleared; force = true clears focus even
    // when the focused element would otherwise keep it.
    keyboardController?.hide()
    focusManager.clearFocus(true)
    // All three spans share the colour, size and font, and only the weight changes. Each span is
    // popped before the next push so the styles stay separate.
    val annotatedString = buildAnnotatedString {
        pushStyle(
            style = SpanStyle(
                color = TorlenorTheme.colors.descriptionText,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif
            )
        )
        append(startString)
        pop()

        // The location is the only SemiBold part, so it stands out inside the sentence.
        pushStyle(
            style = SpanStyle(
                color = TorlenorTheme.colors.descriptionText,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif
            )
        )

        append(locationDescription)
        pop()

        pushStyle(
            style = SpanStyle(
                color = TorlenorTheme.colors.descriptionText,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif
            )
        )

        append(endString)

        pop()
    }
    // Children are stacked in order: artwork, title, description, button. They are centred both
    // ways in the full available space.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 220dp box leaves room around the 200dp background. The agent image is centred on the
        // background instead of on the parent, so the two stay concentric.
        ConstraintLayout(
            modifier = Modifier
                .size(220.dp)
        ) {

            val (empty_background, empty_agent) = createRefs()

            // The background is declared first, so the agent image declared after it is drawn on
            // top.
            Box(
                modifier = Modifier
                    .constrainAs(empty_background) {
                        centerTo(parent)
                    }
                    .size(200.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_broker_search_empty_background),
                    contentDescription = "empty search background",
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // At 180dp with fillMaxSize, the agent image is 20dp smaller than the background,
            // which leaves a 10dp ring of background visible on each side.
            Box(
                modifier = Modifier
                    .constrainAs(empty_agent) {
                        centerTo(empty_background)
                    }
                    .size(180.dp)
            ) {
                Image(
                    painter = painterResource(R.drawable.broker_search_empty_agent),
                    contentDescription = "empty search agent",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .testTag("broker_search_empty_result_artwork")
                )
            }
        }

        Row(
            modifier = Modifier
                .padding(TorlenorSize.space_small)
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Medium,
                fontSize = 17.sp,
                fontFamily = FontFamily.SansSerif,
                modifier = Modifier
                    .testTag("broker_search_empty_result_copy_1")
            )
        }
        Row(
            modifier = Modifier
                .padding(
                    top = TorlenorSize.space_small,
                    start = TorlenorSize.space_large,
                    end = TorlenorSize.space_large,
                    bottom = TorlenorSize.space_medium
                )
        ) {
            Text(
                text = annotatedString,
                modifier = Modifier.testTag("broker_search_empty_result_copy_2")
            )
        }
        Row(
            modifier = Modifier.padding(TorlenorSize.space_small)
        ) {
            // RoundedCornerShape with an Int uses a percentage, so the corners are 10% of the
            // button's shorter side.
            OutlinedButton(
                modifier = Modifier
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .testTag("broker_search_empty_result_button"),
                shape = RoundedCornerShape(10),
                colors = buttonColors,
                onClick = { onClick() }
            ) {
                // The label is forced to black, overriding the contentColor set in buttonColors.
                Text(
                    androidx.compose.ui.res.stringResource(R.string.common_slod_banner_button_label),
                    color = Color.Black,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Previews the empty state inside TorlenorApp3 with a no-op click. The prefix resource is reused
 * as the title text.
 */
@ThemesPreview
@Composable
fun BrokerSearchEmptyPreview() {
    TorlenorApp3 {
        BrokerSearchEmpty(
            {},
            androidx.compose.ui.res.stringResource(
                R.string.broker_search_empty_description_prefix
            ),
            "Bor i"
        )
    }
}

@ThemesPreview
@Composable
fun BrokerSearchEntryPointCopyPreview() {
    TorlenorApp3 { BrokerSearchEntryPointCopy() }
}

@ThemesPreview
@Composable
fun BrokerSearchEntryPointCardPreview() {
    NestApp { BrokerSearchEntryPointCard(emptyList(), {}, false) }
}

/**
 * Previews the agents row with a growing broker count. 1 broker with no URLs shows only the label.
 * 2 and 3 brokers with one URL show one circle and no counter. 10 brokers with two URLs show two
 * circles and "+7". 30 brokers with three URLs show three circles and "+27".
 */
@ThemesPreview
@Composable
fun BrokerAgencyUpgradedCardBrokersPreview() {
    TorlenorApp3 {
        Column {

            BrokerAgencyUpgradedCardBrokers(
                modifier = Modifier,
                imageUrls = emptyList(),
                circleShapeSize = TorlenorSize.medium_logo_circle_size,
                numberOfBrokersInTheAgency = 1
            )

            BrokerAgencyUpgradedCardBrokers(
                modifier = Modifier.padding(top = TorlenorSize.space_normal),
                imageUrls = listOf(""),
                circleShapeSize = TorlenorSize.medium_logo_circle_size,
                numberOfBrokersInTheAgency = 2
            )

            BrokerAgencyUpgradedCardBrokers(
                modifier = Modifier.padding(top = TorlenorSize.space_normal),
                imageUrls = listOf("https://images.example/media/broker-logo.png"),
                circleShapeSize = TorlenorSize.medium_logo_circle_size,
                numberOfBrokersInTheAgency = 3
            )

            BrokerAgencyUpgradedCardBrokers(
                modifier = Modifier.padding(top = TorlenorSize.space_normal),
                imageUrls = listOf(
                    "https://images.example/media/broker-logo.png",
                    ""
                ),
                circleShapeSize = TorlenorSize.medium_logo_circle_size,
                numberOfBrokersInTheAgency = 10
            )

            BrokerAgencyUpgradedCardBrokers(
                modifier = Modifier.padding(top = TorlenorSize.space_normal),
                imageUrls = listOf(
                    "https://images.example/media/broker-logo.png",
                    "",
                    "https://images.example/media/broker-logo.png"
                ),
                circleShapeSize = TorlenorSize.medium_logo_circle_size,
                numberOfBrokersInTheAgency = 30
            )
        }
    }
}

/**
 * Passes a null URL, so the preview shows the empty logo tile with only its rounded background.
 */
@ThemesPreview
@Composable
fun BrokerAgencyLogoCardPreview() {
    TorlenorApp3 {
        BrokerAgencyLogoCard(
            null,
            size = TorlenorSize.medium_logo_circle_size,
            contentDescription = "agency logo card"
        )
    }
}
