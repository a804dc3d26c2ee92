/*
 * Compose UI for broker search result cards on mobile: a basic card and an upgraded card, each
 * showing a broker's name, photo and sales counts above a divider and an agency row with a logo.
 * Both cards take all their data as plain parameters and report back only through two callbacks:
 * onClickedEvent when the card is tapped, and onImpression from a lambda handed to onShown on one
 * chosen text line. Each card reads currentCompositeKeyHash at its call site and passes it to
 * onImpression together with the index and BrokerData. Both cards are drawn inside
 * CardWithoutTonalElevation, so the card color is not tinted by elevation. The upgraded card adds
 * an active-sales count and a row of up to three thumbnails.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Lays out two rows separated by a divider. The top row splits its width 4:1 between three text
 * lines (name, area sales, total sales) and the broker photo. The bottom row splits 0.7:0.3
 * between the agency name plus agency sales and the agency logo. A null brokerName or agencyName
 * renders as empty text rather than failing. Each Int count is turned into a string with toString
 * and passed, with a localized label, to spannableStringForBrokerSearchCards.
 */
@Composable
fun BrokerSearchMobileCard(
    brokerName: String?,
    brokerData: BrokerData,
    brokerTotalSales: Int,
    brokerAreaSales: Int,
    brokerImage: String?,
    brokerAgencyImage: String?,
    brokerAgencyTotalSales: Int,
    index: Int,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    // The value depends on where this card sits in the composition tree, so cards composed at
    // different positions get different hashes. It is read once here and passed unchanged to
    // onImpression.
    val hash = currentCompositeKeyHash;

    // Padding comes before clickable in the chain, so the outer margin around the card is not part
    // of the tap target. Only the padded surface inside that margin reports onClickedEvent.
    CardWithoutTonalElevation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = TorlenorSize.space_medium,
                top = TorlenorSize.space_small,
                end = TorlenorSize.space_medium,
                bottom = TorlenorSize.space_small,
            ).clickable {
                // The reported index is the one the caller passed in, not a position computed
                // here. The caller must pass each item's own index for the reported position to
                // match the list.
                onClickedEvent(index, brokerData)
            },
        color = TorlenorTheme.colors.cardBackground,
        elevation = TorlenorSize.card_default_elevation,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_normal),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Weight 4f against the photo column's 1f gives this column four fifths of the
                // row: a 500dp row gives 400dp for the text and 100dp for the photo.
                // wrapContentWidth(Start) lets the texts keep their own width and pins them to the
                // start of that share.
                Column(
                    modifier =
                        Modifier
                            .weight(4f)
                            .wrapContentWidth(Alignment.Start),
                ) {
                    // Only this first line has no top padding, so the name sits flush with the
                    // card's inner padding while the next two lines are spaced by space_medium.
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp,
                                )
                                .wrapContentWidth(),
                        text = brokerName ?: "",
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                    end = 0.dp,
                                    bottom = 0.dp,
                                )
                                .wrapContentWidth(),
                        text =
                            spannableStringForBrokerSearchCards(
                                stringResource(
                                    ResourceStrings.broker_search_sold_in_area,
                                ),
                                brokerAreaSales.toString(),
                            ),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                    // This last line alone adds bottom padding, which separates the text block
                    // from the divider below it.
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                    end = 0.dp,
                                    bottom = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                        text =
                            spannableStringForBrokerSearchCards(
                                stringResource(
                                    ResourceStrings.broker_search_sold_total,
                                ),
                                brokerTotalSales.toString(),
                            ),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }

                // fillMaxWidth before wrapContentWidth(End) makes the column take its whole
                // weighted share and then align its content to the end. The photo fills that
                // width, so its size follows the card width rather than a fixed size.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.End),
                ) {
                    // The placeholder drawable is shown until brokerImage loads. Clipping to
                    // CircleShape rounds both the placeholder and the loaded image.
                    Image(
                        painter =
                            rememberAsyncImagePainter(
                                model = brokerImage,
                                placeholder = painterResource(DrawableIds.user_circle_bg_white),
                            ),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(CircleShape),
                    )
                }
            }

            // The Divider is wrapped in a padded Row so it gets space_small of spacing on every
            // side instead of touching the content above and below.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_small),
            ) {
                Divider()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // 0.7f and 0.3f add up to 1, so the agency text takes 70% of the row and the logo
                // 30%: a 400dp row gives 280dp and 120dp.
                Column(
                    modifier =
                        Modifier
                            .weight(.7f)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.Start),
                ) {
                    Text(
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                        text = (brokerData.agencyName ?: ""),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )

                    // This is the impression trigger for the basic card. onShown receives a lambda
                    // that reports index, brokerData and the hash read at the top. The impression
                    // is therefore tied to this agency sales line at the bottom of the card, not
                    // to the card as a whole.
                    Text(
                        text =
                            spannableStringForBrokerSearchCards(
                                stringResource(
                                    ResourceStrings.broker_search_agency_sold_total,
                                ),
                                brokerAgencyTotalSales.toString(),
                            ),
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                )
                                .onShown {
                                    onImpression(index, brokerData, hash)
                                }
                                .wrapContentWidth(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }

                Column(
                    modifier =
                        Modifier
                            .weight(.3f)
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.End),
                ) {
                    // The logo size comes from the same property_item_broker_agency_logo_size_sold
                    // value the upgraded card uses, so both cards show the logo at the same size.
                    BrokerAgencyLogoCard(
                        brokerAgencyImage,
                        TorlenorSize.property_item_broker_agency_logo_size_sold,
                    )
                }
            }
        }
    }
}

/**
 * Renders the basic card inside TorlenorApp3 under the ThemesPreview annotation, with sample
 * counts, null image URLs and callbacks that do nothing.
 */
@ThemesPreview
@Composable
fun BrokerSearchMobileCardPreview() {
    TorlenorApp3 {
        BrokerSearchMobileCard(
            brokerName = "Example Broker",
            brokerData = BrokerData(agencyName = "Example Agency"),
            brokerTotalSales = 120,
            brokerAreaSales = 35,
            brokerImage = null,
            brokerAgencyImage = null,
            brokerAgencyTotalSales = 800,
            index = 0,
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}

/**
 * Takes the same inputs and callbacks as BrokerSearchMobileCard, plus brokerActiveSales and
 * upcomingThumbnails. The top block uses a ConstraintLayout instead of nested Rows: the photo has
 * a fixed size from broker_search_thumbnail_height and is pinned top-end, while the name and three
 * sales lines stack from the top-start. An optional thumbnail row sits between that block and the
 * divider. After the divider comes the same agency row as in the basic card, with extra padding.
 */
@Composable
fun BrokerSearchUpgradedMobileCard(
    brokerName: String?,
    brokerData: BrokerData,
    brokerTotalSales: Int,
    brokerAreaSales: Int,
    brokerImage: String?,
    brokerAgencyImage: String?,
    brokerAgencyTotalSales: Int,
    index: Int,
    brokerActiveSales: Int,
    upcomingThumbnails: List<String>?,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    val hash = currentCompositeKeyHash

    CardWithoutTonalElevation(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = TorlenorSize.space_medium,
                top = TorlenorSize.space_small,
                end = TorlenorSize.space_medium,
                bottom = TorlenorSize.space_small,
            ).clickable {
                onClickedEvent(index, brokerData)
            },
        color = TorlenorTheme.colors.cardBackground,
        elevation = TorlenorSize.card_default_elevation,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // There are five references, one per child. Each child must call constrainAs with
                // its own reference for the links below to resolve.
                val (image, name, areaSales, totalSales, activeSales) = createRefs()

                Image(
                    painter =
                        rememberAsyncImagePainter(
                            model = brokerImage,
                            placeholder = painterResource(DrawableIds.user_circle_bg_white),
                        ),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(TorlenorSize.broker_search_thumbnail_height)
                            .clip(CircleShape)
                            .constrainAs(image) {
                                // The photo and the name both hang from the parent's top with a
                                // space_medium margin, so their tops line up.
                                top.linkTo(parent.top, margin = TorlenorSize.space_medium)
                                end.linkTo(parent.end, margin = TorlenorSize.space_medium)
                            },
                )
                Text(
                    text = brokerName ?: "",
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier =
                        Modifier.constrainAs(name) {
                            top.linkTo(parent.top, margin = TorlenorSize.space_medium)
                            start.linkTo(parent.start, margin = TorlenorSize.space_medium)
                        },
                )
                Text(
                    text =
                        spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_in_area),
                            brokerAreaSales.toString(),
                        ),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier =
                        Modifier.constrainAs(areaSales) {
                            // Each sales line links its top to the bottom of the line above and
                            // its start to name.start, so the lines form a left-aligned column
                            // under the name. A taller name pushes all three lines down by the
                            // same amount.
                            top.linkTo(name.bottom, margin = TorlenorSize.space_medium)
                            start.linkTo(name.start)
                        },
                )
                Text(
                    text =
                        spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_total),
                            brokerTotalSales.toString(),
                        ),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier =
                        Modifier.constrainAs(totalSales) {
                            top.linkTo(areaSales.bottom, margin = TorlenorSize.space_medium)
                            start.linkTo(name.start)
                        },
                )
                // In the upgraded card the impression is attached to this active-sales line, the
                // last text of the constrained block. The agency sales line further down has no
                // onShown.
                Text(
                    text =
                        spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_active_sales),
                            brokerActiveSales.toString(),
                        ),
                    fontSize = 14.sp,
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier =
                        Modifier
                            .constrainAs(activeSales) {
                                top.linkTo(totalSales.bottom, margin = TorlenorSize.space_medium)
                                start.linkTo(name.start)
                            }
                            .onShown {
                                onImpression(index, brokerData, hash)
                            },
                )
            }
            // A null list skips the whole thumbnail row. An empty list still draws the padded Row,
            // just with no images in it.
            if (upcomingThumbnails != null) {
                // A single thumbnail is indented from the start; several are spread across the row.
                val thumbnailStartPadding =
                    if (upcomingThumbnails.size == 1) TorlenorSize.space_medium else 0.dp
                // With one image, Start plus the start padding indents it. With two or three,
                // SpaceAround puts equal space on both sides of each image. For example, 120dp of
                // leftover width and three images gives 20dp at each edge and 40dp between images.
                Row(
                    horizontalArrangement =
                        if (upcomingThumbnails.size == 1) Arrangement.Start else Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_small),
                ) {
                    // The three size checks show at most the first three entries and ignore the
                    // rest. Each check guards its own index, so a list of one or two entries never
                    // reads past its end.
                    if (upcomingThumbnails.isNotEmpty()) {
                        // Only the first image takes thumbnailStartPadding, which is non-zero only
                        // when it is the only image.
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[0]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier =
                                Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .padding(start = thumbnailStartPadding)
                                    .clip(RectangleShape),
                        )
                    }
                    if (upcomingThumbnails.size >= 2) {
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[1]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier =
                                Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .clip(RectangleShape),
                        )
                    }
                    if (upcomingThumbnails.size >= 3) {
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[2]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier =
                                Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .clip(RectangleShape),
                        )
                    }
                }
            }
            // This divider separates the broker block, or the thumbnail row when there is one,
            // from the agency row.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_small),
            ) {
                Divider()
            }
            // Unlike the basic card's agency row, this row has space_medium padding on all sides.
            // The columns inside add their own bottom and end padding on top of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium),
            ) {
                Column(
                    modifier = Modifier
                        .weight(.7f)
                        .fillMaxWidth()
                        .padding(bottom = TorlenorSize.space_medium)
                        .wrapContentWidth(Alignment.Start),
                ) {
                    Text(
                        text = brokerData.agencyName ?: "",
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )

                    // This line has no onShown, so this card's impressions come from the
                    // active-sales line only.
                    Text(
                        text =
                            spannableStringForBrokerSearchCards(
                                stringResource(
                                    ResourceStrings.broker_search_agency_sold_total,
                                ),
                                brokerAgencyTotalSales.toString(),
                            ),
                        modifier =
                            Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(.3f)
                        .fillMaxWidth()
                        .padding(end = TorlenorSize.space_small)
                        .wrapContentWidth(Alignment.End),
                ) {
                    // The same logo composable and size as in the basic card keep the agency rows
                    // of both cards visually matched.
                    BrokerAgencyLogoCard(
                        brokerAgencyImage,
                        TorlenorSize.property_item_broker_agency_logo_size_sold,
                    )
                }
            }
        }
    }
}

/**
 * Previews the upgraded card with three thumbnail entries, the most the row displays, so all three
 * image slots and the SpaceAround arrangement are shown.
 */
@ThemesPreview
@Composable
fun BrokerSearchUpgradedMobileCardPreview() {
    TorlenorApp3 {
        BrokerSearchUpgradedMobileCard(
            brokerName = "Example Broker",
            brokerData = BrokerData(agencyName = "Example Agency"),
            brokerTotalSales = 120,
            brokerAreaSales = 35,
            brokerImage = null,
            brokerAgencyImage = null,
            brokerAgencyTotalSales = 800,
            index = 0,
            brokerActiveSales = 4,
            upcomingThumbnails =
                listOf(
                    "https://images.example/1.jpg",
                    "https://images.example/2.jpg",
                    "https://images.example/3.jpg",
                ),
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}

/**
 * Wraps a Material3 Surface with tonalElevation fixed at 0dp, so the given color is drawn as-is
 * instead of being tinted by tonal elevation. The elevation parameter only drives shadowElevation.
 * By default the card gets CardDefaults.shape, TorlenorColors.background, no border and no shadow.
 */
@Composable
fun CardWithoutTonalElevation(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    color: Color = TorlenorColors.background,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        tonalElevation = 0.dp,
        shadowElevation = elevation,
        border = border,
    ) {
        // Surface's content lambda has no ColumnScope receiver. Running content inside a Column
        // supplies the receiver its type requires, and its children stack vertically.
        Column {
            content()
        }
    }
}
