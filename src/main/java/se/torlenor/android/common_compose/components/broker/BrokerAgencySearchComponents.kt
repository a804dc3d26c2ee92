/*
 * Draws the agency cards of a broker search list in four layouts: a phone card and a tablet card
 * with the agency name, logo, area and total sales and agent count, and phone and tablet upgraded
 * cards that add active sales, up to three upcoming-sale thumbnails and a block of agent images.
 * Every card takes ready-made values from its caller, calls onClickedEvent(index, brokerData) on a
 * tap and calls onImpression(index, brokerData, hash) from one element tagged with onShown, where
 * hash is the composite key hash read when the card is composed. Each card sizes its logo as a
 * sixth of the screen width, capped at broker_search_basic_max_logo_size, and passes that size to
 * BrokerAgencyLogoRoundCard. Each count line is built by spannableStringForBrokerSearchCards from
 * a string resource label and the number as text. Each layout has a preview wrapped in
 * TorlenorApp3 with fixed sample values.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import resources.R.string as ResourceStrings
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Phone layout: a 70/30 row with the name and two sales lines on the left and the logo on the
 * right, then a divider and the agent count. The card is capped at broker_search_card_max_width.
 * Callers pass the counts as Int; they are shown through toString(), so a zero or negative value
 * is shown as given. index and brokerData are only passed on to the two callbacks.
 */
@Composable
fun BrokerAgencySearchCard(
    brokerData: BrokerData,
    brokerAgencyLogoUrl: String?,
    brokerAgencyAreaSales: Int,
    brokerAgencyTotalSales: Int,
    numberOfBrokersInTheAgency: Int,
    index: Int,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    // Read once at the card's root, so the impression callback receives a value tied to this
    // card's place in the composition, not to the inner Row where onShown is attached.
    val hash = currentCompositeKeyHash
    // Only screenWidthDp is used from the configuration, to size the logo below.
    val configuration = LocalConfiguration.current

    // Modifier order matters: the padding comes before clickable, so the space_medium margin
    // around the card does not react to taps. The card's own elevation is set to zero, and the
    // shadow modifier draws the elevation instead, using the same corner radius.
    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.broker_search_card_max_width)
            .padding(TorlenorSize.space_medium)
            .clickable { onClickedEvent(index, brokerData) }
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

        ) {
        // Inner padding of space_medium; the texts below add their own start padding on top of it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_medium),
        ) {
            // The two weighted columns share the row width 0.7 to 0.3, whatever the length of the
            // agency name.
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Texts are aligned to the start and pushed to the bottom of the column when the
                // logo column is taller.
                Column(
                    Modifier
                        .weight(0.7f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null agencyName is shown as empty text, so the row keeps its layout
                    // without a name.
                    Text(
                        text = brokerData.agencyName ?: "",
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_small)
                            .wrapContentWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )

                    // The area sales count is turned into text here; the label comes from the
                    // broker_search_sold_in_area resource.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_in_area),
                            brokerAgencyAreaSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(
                                start = TorlenorSize.space_medium,
                                top = TorlenorSize.space_medium,
                                end = TorlenorSize.space_small,
                            )
                            .wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Only this last line has bottom padding, which keeps space between the text
                    // block and the divider.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_total),
                            brokerAgencyTotalSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(
                                start = TorlenorSize.space_medium,
                                top = TorlenorSize.space_medium,
                                end = TorlenorSize.space_small,
                                bottom = TorlenorSize.space_medium,
                            )
                            .wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The logo column is aligned to the end and centred vertically beside the text
                // column.
                Column(
                    modifier = Modifier
                        .weight(0.3f)
                        .padding(start = TorlenorSize.space_small, top = TorlenorSize.space_small, end = TorlenorSize.space_small),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End,
                ) {
                    // A sixth of the screen width, capped at the basic maximum logo size
                    val max_circle_size = TorlenorSize.broker_search_basic_max_logo_size
                    // Example: a 360 dp wide screen gives 360 / 6 = 60 dp, which is used only if
                    // it is below broker_search_basic_max_logo_size.
                    val max_logoWidth = configuration.screenWidthDp.dp / 6

                    // Picks the smaller of the two sizes. When they are equal, either branch gives
                    // the same value.
                    val logoSize: Dp = if (max_logoWidth >= max_circle_size) {
                        max_circle_size
                    } else {
                        max_logoWidth
                    }

                    // The URL may be null; it is passed on unchanged together with the chosen
                    // size.
                    BrokerAgencyLogoRoundCard(brokerAgencyLogoUrl, logoSize)
                }
            }

            // Full-width separator between the sales block and the agent count.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_small),
                horizontalArrangement = Arrangement.Start,
            ) {
                Divider()
            }

            // The impression is tied to this bottom row, so it concerns the agent count line at
            // the end of the card rather than the card's top.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(TorlenorSize.space_medium)
                    .onShown {
                        // Passes the same index and brokerData as the click callback, plus the
                        // hash read at the card's root.
                        onImpression(index, brokerData, hash)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Agent count line, built the same way as the sales lines.
                Text(
                    text = spannableStringForBrokerSearchCards(
                        stringResource(ResourceStrings.broker_search_number_of_agents),
                        numberOfBrokersInTheAgency.toString(),
                    ),
                    modifier = Modifier
                        .padding(top = TorlenorSize.space_medium)
                        .wrapContentWidth(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

/**
 * Phone preview with a sample broker from BrokerPreviewProvider, a sample logo URL and no-op
 * callbacks, so taps and impressions do nothing.
 */
@ThemesPreview
@Composable
fun BrokerAgencySearchCardPreview() {
    // TorlenorApp3 supplies the theme that TorlenorTheme.colors and MaterialTheme.typography read
    // inside the card.
    TorlenorApp3 {
        BrokerAgencySearchCard(
            brokerData = BrokerPreviewProvider.previewBroker(),
            brokerAgencyLogoUrl = "https://broker-logos.example/agency-logo.png",
            brokerAgencyAreaSales = 120,
            brokerAgencyTotalSales = 251,
            numberOfBrokersInTheAgency = 5,
            index = 0,
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}

/**
 * Tablet layout: the card fills the full width instead of being capped. The logo is on the left at
 * 0.2 of the row, and the details are on the right at 0.8. Area and total sales sit side by side,
 * with the bold agent count under a divider. The parameters and callbacks mean the same as in
 * BrokerAgencySearchCard.
 */
@Composable
fun BrokerAgencySearchTabletCard(
    brokerData: BrokerData,
    brokerAgencyLogoUrl: String?,
    brokerAgencyAreaSales: Int,
    brokerAgencyTotalSales: Int,
    numberOfBrokersInTheAgency: Int,
    index: Int,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    // Read at the root so onImpression gets the card's own key hash even though onShown is
    // attached deep inside.
    val hash = currentCompositeKeyHash
    // Only screenWidthDp is used, for the logo size.
    val configuration = LocalConfiguration.current

    // fillMaxWidth replaces the phone card's width cap. Padding before clickable keeps the outer
    // margin out of the tap area, and the zero card elevation leaves the shadow modifier to draw
    // the depth.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_medium)
            .clickable { onClickedEvent(index, brokerData) }
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

    ) {
        // Inner content is inset by space_medium on every side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_medium),
        ) {
            // The row centres its two columns vertically, so the logo lines up with the middle of
            // the detail block.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The logo column takes 0.2 of the row width and centres the logo horizontally.
                Column(
                    Modifier
                        .weight(0.2f)
                        .fillMaxSize()
                        .padding(start = TorlenorSize.space_small, top = TorlenorSize.space_small, end = TorlenorSize.space_small),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A sixth of the screen width, capped at the basic maximum logo size
                    val max_circle_size = TorlenorSize.broker_search_basic_max_logo_size
                    // Example: the 1280 dp preview width gives about 213 dp, so on tablets the cap
                    // is used unless it is larger than that.
                    val max_logoWidth = configuration.screenWidthDp.dp / 6

                    // The smaller of the two values wins; the cap is used when both are equal.
                    val logoSize: Dp = if (max_logoWidth >= max_circle_size) {
                        max_circle_size
                    } else {
                        max_logoWidth
                    }

                    // The chosen size is passed on with the URL, which may be null.
                    BrokerAgencyLogoRoundCard(brokerAgencyLogoUrl, logoSize)
                }

                // The detail column takes 0.8 of the row width and is aligned to the start.
                Column(
                    Modifier
                        .weight(0.8f)
                        .wrapContentWidth(align = Alignment.Start),
                ) {
                    // A null agencyName is shown as an empty string.
                    Text(
                        text = brokerData.agencyName ?: "",
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                            .wrapContentWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )

                    // Both sales figures share one row here, unlike the stacked lines of the phone
                    // card. The bottom padding separates them from the divider.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = TorlenorSize.space_medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The first figure starts at space_medium from the column edge.
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(ResourceStrings.broker_search_sold_in_area),
                                brokerAgencyAreaSales.toString(),
                            ),
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        // The larger start padding of space_large separates the total from the
                        // area figure on the same line.
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(ResourceStrings.broker_search_sold_total),
                                brokerAgencyTotalSales.toString(),
                            ),
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_large,
                                    top = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth(),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    // Divider between the sales row and the agent count, inside the right-hand
                    // column only.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_small),
                    ) {
                        Divider()
                    }

                    // Row holding the agent count line, which also carries the impression hook.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_medium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The agent count here is bold 14 sp sans-serif, not the bodyMedium style
                        // used by the other count lines.
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(ResourceStrings.broker_search_number_of_agents),
                                numberOfBrokersInTheAgency.toString(),
                            ),
                            modifier = Modifier
                                .wrapContentWidth(align = Alignment.Start)
                                .onShown {
                                    // The impression fires from this Text, so it depends on the
                                    // agent count line being shown.
                                    onImpression(index, brokerData, hash)
                                },
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.SansSerif,
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Combines the theme previews with an extra 1280 by 800 dp landscape device, so the tablet layout
 * and its logo cap can be checked.
 */
@ThemesPreview
@Composable
@Preview(
    name = "tablet",
    device = "spec:shape=Normal,width=1280,height=800,unit=dp, dpi=480",
)
/**
 * Uses the tablet sample broker and no-op callbacks.
 */
fun BrokerAgencySearchTabletCardPreview() {
    // The card reads the theme from TorlenorApp3, so the preview must sit inside it.
    TorlenorApp3 {
        BrokerAgencySearchTabletCard(
            brokerData = BrokerPreviewProvider.previewTabletBroker(),
            brokerAgencyLogoUrl = "https://broker-logos.example/agency-logo.png",
            brokerAgencyAreaSales = 120,
            brokerAgencyTotalSales = 251,
            numberOfBrokersInTheAgency = 5,
            index = 0,
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}

/**
 * Tablet upgraded layout: a ConstraintLayout puts the logo at the top start and the details to its
 * right, with extras placed below both. The details are name, area, active and total sales, and
 * agent count. The extras are an optional thumbnail row and an optional block of agent images. A
 * null upcomingThumbnails hides the thumbnail row, and brokerImageUrls must pass isNotNullNorEmpty
 * for the agent block to appear.
 */
@Composable
fun BrokerAgencySearchTabletUpgradedCard(
    brokerData: BrokerData,
    brokerAgencyLogoUrl: String?,
    brokerAgencyAreaSales: Int,
    brokerAgencyActiveSales: Int,
    brokerAgencyTotalSales: Int,
    brokerImageUrls: List<String>?,
    numberOfBrokersInTheAgency: Int,
    upcomingThumbnails: List<String>?,
    index: Int,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    // Read at the card root so the impression hash belongs to the card, not to the agent count
    // Text that triggers it.
    val hash = currentCompositeKeyHash
    // Used only for screenWidthDp when sizing the logo.
    val configuration = LocalConfiguration.current

    // Full-width card. Padding before clickable keeps the margin out of the tap area, and the
    // shadow modifier supplies the visible elevation because the card's own elevation is zero.
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(TorlenorSize.space_medium)
            .clickable { onClickedEvent(index, brokerData) }
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

        ) {
        // Unlike the plain tablet card, this column adds no inner padding; the constraint margins
        // set the spacing instead.
        Column(Modifier.fillMaxWidth()) {
            // Constraints position the logo, the text block and the extras against each other
            // instead of nested rows.
            ConstraintLayout {
                val (avatar, information, extras) = createRefs()
                // The extras start below whichever of the logo and the text block ends lower, so a
                // tall logo or a long text block never overlaps the thumbnails.
                val text_barrier = createBottomBarrier(avatar, information)

                // The logo is pinned space_medium from the parent's top and start.
                Column(
                    modifier = Modifier
                        .constrainAs(avatar) {
                            top.linkTo(parent.top, margin = TorlenorSize.space_medium)
                            start.linkTo(parent.start, margin = TorlenorSize.space_medium)
                        },
                ) {
                    // A sixth of the screen width, capped at the basic maximum logo size
                    val max_circle_size = TorlenorSize.broker_search_basic_max_logo_size
                    // Example: at 1280 dp wide this gives about 213 dp, so the cap applies unless
                    // it is larger.
                    val max_logoWidth = configuration.screenWidthDp.dp / 6

                    // Keeps the smaller of the two sizes.
                    val logoSize: Dp = if (max_logoWidth >= max_circle_size) {
                        max_circle_size
                    } else {
                        max_logoWidth
                    }

                    // The URL may be null and is passed on as is.
                    BrokerAgencyLogoRoundCard(brokerAgencyLogoUrl, logoSize)
                }

                // The text block stretches from the logo's end to space_medium before the parent's
                // end. fillToConstraints lets long text wrap inside that span instead of pushing
                // past the card.
                Column(
                    Modifier
                        .constrainAs(information) {
                            width = Dimension.fillToConstraints
                            // There is no margin against the logo; each Text adds a start padding
                            // of space_medium to make the gap.
                            start.linkTo(avatar.end)
                            end.linkTo(parent.end, margin = TorlenorSize.space_medium)
                            top.linkTo(parent.top, margin = TorlenorSize.space_medium)
                        },
                    verticalArrangement = Arrangement.Top,
                ) {
                    // A null agencyName gives empty text.
                    Text(
                        text = brokerData.agencyName ?: "",
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium)
                            .wrapContentWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )

                    // The four count lines are stacked with no vertical padding between them,
                    // unlike the tablet card.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_in_area),
                            brokerAgencyAreaSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium)
                            .wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Active sales appear only in the upgraded layouts.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_active_sales),
                            brokerAgencyActiveSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium)
                            .wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Only this line has an end padding of space_small.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_total),
                            brokerAgencyTotalSales.toString(),
                        ),
                        modifier = Modifier
                            .padding(
                                start = TorlenorSize.space_medium,
                                end = TorlenorSize.space_small,
                            )
                            .wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )

                    // Agent count line; it also carries the impression hook.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_number_of_agents),
                            numberOfBrokersInTheAgency.toString(),
                        ),
                        modifier = Modifier
                            .padding(start = TorlenorSize.space_medium)
                            .wrapContentWidth()
                            .onShown {
                                // The impression fires from the last line of the text block with
                                // the root-level hash.
                                onImpression(index, brokerData, hash)
                            },
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The extras column spans the full parent width and starts space_medium below the
                // barrier.
                Column(
                    modifier = Modifier
                        .constrainAs(extras) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(text_barrier, margin = TorlenorSize.space_medium)
                            width = Dimension.fillToConstraints
                        },
                ) {
                    // A null list hides the thumbnail row. An empty list still draws the row, with
                    // padding but no images.
                    if (upcomingThumbnails != null) {
                        // A single thumbnail is aligned to the start; two or three are spread with
                        // SpaceAround, and an empty list also gets SpaceAround.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(TorlenorSize.space_small),
                            horizontalArrangement = if (upcomingThumbnails.size == 1) Arrangement.Start else Arrangement.SpaceAround,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // At most the first three entries are drawn, each guarded by a size
                            // check. For example, a list of 5 shows indices 0 to 2, and a list of
                            // 2 shows indices 0 and 1.
                            if (upcomingThumbnails.isNotEmpty()) {
                                // The first image gets a start padding of space_medium only when
                                // it is the only one, since Start arrangement would otherwise put
                                // it against the edge.
                                Image(
                                    painter = rememberAsyncImagePainter(upcomingThumbnails[0]),
                                    contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                    modifier = Modifier
                                        .height(TorlenorSize.broker_search_thumbnail_height)
                                        .padding(start = if (upcomingThumbnails.size == 1) TorlenorSize.space_medium else 0.dp)
                                        .clip(RectangleShape),
                                )
                            }

                            // The second image is drawn only when the list has at least two
                            // entries, so index 1 is never read from a shorter list.
                            if (upcomingThumbnails.size >= 2) {
                                Image(
                                    painter = rememberAsyncImagePainter(upcomingThumbnails[1]),
                                    contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                    modifier = Modifier
                                        .height(TorlenorSize.broker_search_thumbnail_height)
                                        .clip(RectangleShape),
                                )
                            }

                            // The third image needs at least three entries; entries after index 2
                            // are never shown.
                            if (upcomingThumbnails.size >= 3) {
                                Image(
                                    painter = rememberAsyncImagePainter(upcomingThumbnails[2]),
                                    contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                    modifier = Modifier
                                        .height(TorlenorSize.broker_search_thumbnail_height)
                                        .clip(RectangleShape),
                                )
                            }
                        }
                    }

                    // The divider and the agent block appear only when isNotNullNorEmpty is true
                    // for brokerImageUrls.
                    if (brokerImageUrls.isNotNullNorEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(TorlenorSize.space_small),
                        ) {
                            Divider()
                        }
                        // The urls, a fixed 40.dp and the agent count are passed on positionally.
                        BrokerAgencyUpgradedCardBrokers(
                            Modifier
                                .fillMaxWidth()
                                .padding(TorlenorSize.space_medium),
                            brokerImageUrls,
                            40.dp,
                            numberOfBrokersInTheAgency,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Theme previews plus a 1280 by 800 dp tablet device, using three sample thumbnails and three
 * sample agent images.
 */
@ThemesPreview
@Composable
@Preview(
    name = "tablet",
    device = "spec:shape=Normal,width=1280,height=800,unit=dp, dpi=480",
)
/**
 * Active sales are set to 0 here, so the preview shows how a zero count is rendered.
 */
fun BrokerAgencySearchTabletUpgradedCardPreview() {
    // The card reads theme colours and typography supplied by TorlenorApp3.
    TorlenorApp3 {
        BrokerAgencySearchTabletUpgradedCard(
            brokerData = BrokerPreviewProvider.previewTabletUpgraded(),
            brokerAgencyLogoUrl = "https://broker-logos.example/agency-logo.png",
            brokerAgencyAreaSales = 120,
            brokerAgencyActiveSales = 0,
            brokerAgencyTotalSales = 251,
            brokerImageUrls = listOf(
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
            ),
            numberOfBrokersInTheAgency = 3,
            upcomingThumbnails = listOf(
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
            ),
            index = 0,
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}

/**
 * Phone upgraded layout, capped at broker_search_card_max_width like the phone card. A
 * ConstraintLayout puts the text block on the left, a thin vertical divider in the middle and the
 * logo at the top end. The optional thumbnail row and agent block stack below in a plain Column.
 * Note that the upcomingThumbnails and numberOfBrokersInTheAgency parameters come in a different
 * order than in the tablet upgraded card.
 */
@Composable
fun BrokerAgencySearchUpgradedCard(
    brokerData: BrokerData,
    brokerAgencyLogoUrl: String?,
    brokerAgencyAreaSales: Int,
    brokerAgencyActiveSales: Int,
    brokerAgencyTotalSales: Int,
    brokerImageUrls: List<String>?,
    upcomingThumbnails: List<String>?,
    numberOfBrokersInTheAgency: Int,
    index: Int,
    onClickedEvent: (Int, BrokerData) -> Unit,
    onImpression: (Int, BrokerData, Int) -> Unit,
) {
    // Read at the root and handed to onImpression from the text block.
    val hash = currentCompositeKeyHash
    // Only screenWidthDp is used, to size the logo.
    val configuration = LocalConfiguration.current

    // Padding before clickable keeps the outer margin out of the tap area; the zero card elevation
    // leaves the depth to the shadow modifier.
    Card(
        modifier = Modifier
            .widthIn(min = 0.dp, max = TorlenorSize.broker_search_card_max_width)
            .padding(TorlenorSize.space_medium)
            .clickable { onClickedEvent(index, brokerData) }
            .shadow(
                elevation = TorlenorSize.card_default_elevation,
                shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
            ),
        colors = CardDefaults.cardColors(
            containerColor = TorlenorTheme.colors.surface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),

        ) {
        // Top arrangement keeps the constraint block, thumbnails and agent block packed from the
        // top.
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            ConstraintLayout {
                // Three refs: the text block, the vertical divider and the logo.
                val (broker_card, trailing_divider, avatar) = createRefs()

                // The text block's width runs from space_medium inside the parent's start to the
                // divider's start. Long text therefore wraps before the divider instead of running
                // under the logo.
                Column(
                    modifier = Modifier
                        .constrainAs(broker_card) {
                            width = Dimension.fillToConstraints
                            top.linkTo(parent.top, margin = TorlenorSize.space_small)
                            start.linkTo(parent.start, margin = TorlenorSize.space_medium)
                            // This end link and the divider's start link point at each other,
                            // which ties the divider to the text block's right edge.
                            end.linkTo(trailing_divider.start)
                        }
                        .onShown {
                            // Here the impression hook sits on the whole text block, not on a
                            // single line as in the other layouts.
                            onImpression(index, brokerData, hash)
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // A null agencyName gives an empty first line.
                    Text(
                        text = brokerData.agencyName ?: "",
                        modifier = Modifier.wrapContentWidth(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                    // Only the area line asks for an ellipsis on overflow.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_in_area),
                            brokerAgencyAreaSales.toString(),
                        ),
                        modifier = Modifier.wrapContentWidth(),
                        overflow = TextOverflow.Ellipsis,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Active sales line, shown only in the upgraded layouts.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_active_sales),
                            brokerAgencyActiveSales.toString(),
                        ),
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Total sales line. The agent count is not in this text block; it goes to
                    // BrokerAgencyUpgradedCardBrokers further down.
                    Text(
                        text = spannableStringForBrokerSearchCards(
                            stringResource(ResourceStrings.broker_search_sold_total),
                            brokerAgencyTotalSales.toString(),
                        ),
                        modifier = Modifier.wrapContentWidth(),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

                // The divider column has a fixed 88 dp height. With its top and bottom linked to
                // the text block's edges, each inset by space_small, it is centred within the text
                // block's height.
                Column(
                    modifier = Modifier
                        .height(88.dp)
                        .constrainAs(trailing_divider) {
                            start.linkTo(broker_card.end)
                            top.linkTo(broker_card.top, margin = TorlenorSize.space_small)
                            bottom.linkTo(broker_card.bottom, margin = TorlenorSize.space_small)
                            // Linking the end to the logo's start keeps the divider between the
                            // text and the logo.
                            end.linkTo(avatar.start)
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The divider fills the column's 88 dp height at 1 dp wide, so it shows as a
                    // vertical line.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                    )
                }

                // The logo is pinned space_small from the top and space_medium from the parent's
                // end.
                Column(
                    modifier = Modifier
                        .constrainAs(avatar) {
                            top.linkTo(parent.top, margin = TorlenorSize.space_small)
                            end.linkTo(parent.end, margin = TorlenorSize.space_medium)
                        },
                ) {
                    // A sixth of the screen width, capped at the basic maximum logo size
                    val max_circle_size = TorlenorSize.broker_search_basic_max_logo_size
                    // Example: a 360 dp screen gives 60 dp, which is used if the cap is larger.
                    val max_logoWidth = configuration.screenWidthDp.dp / 6

                    // The smaller value wins; when they are equal, the cap is used.
                    val logoSize: Dp = if (max_logoWidth >= max_circle_size) {
                        max_circle_size
                    } else {
                        max_logoWidth
                    }

                    // The URL may be null and is passed through with the computed size.
                    BrokerAgencyLogoRoundCard(brokerAgencyLogoUrl, logoSize)
                }
            }

            // Same thumbnail rules as the tablet upgraded card: null hides the row, and an empty
            // list draws an empty padded row.
            if (upcomingThumbnails != null) {
                // One thumbnail is aligned to the start; two, three or more are spread with
                // SpaceAround.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(TorlenorSize.space_small),
                    horizontalArrangement = if (upcomingThumbnails.size == 1) Arrangement.Start else Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Index 0 is read only when the list is non-empty. It gets a start inset only
                    // when it is the sole image.
                    if (upcomingThumbnails.isNotEmpty()) {
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[0]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier = Modifier
                                .height(TorlenorSize.broker_search_thumbnail_height)
                                .padding(start = if (upcomingThumbnails.size == 1) TorlenorSize.space_medium else 0.dp)
                                .clip(RectangleShape),
                        )
                    }
                    // Index 1 is read only when there are at least two entries.
                    if (upcomingThumbnails.size >= 2) {
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[1]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier = Modifier
                                .height(TorlenorSize.broker_search_thumbnail_height)
                                .clip(RectangleShape),
                        )
                    }

                    // Index 2 is read only when there are at least three entries; anything after
                    // it is not shown.
                    if (upcomingThumbnails.size >= 3) {
                        Image(
                            painter = rememberAsyncImagePainter(upcomingThumbnails[2]),
                            contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                            modifier = Modifier
                                .height(TorlenorSize.broker_search_thumbnail_height)
                                .clip(RectangleShape),
                        )
                    }
                }
            }

            // The divider and the agent block appear only when isNotNullNorEmpty is true for
            // brokerImageUrls.
            if (brokerImageUrls.isNotNullNorEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_small),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Divider()
                }
                // The fixed 40.dp and the agent count are passed with the urls, so the count
                // reaches the card only through this call.
                BrokerAgencyUpgradedCardBrokers(
                    Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium),
                    brokerImageUrls,
                    40.dp,
                    numberOfBrokersInTheAgency,
                )
            }
        }
    }
}

/**
 * Phone preview of the upgraded card with three sample agent images, three sample thumbnails and
 * an agent count of 118 against three images.
 */
@ThemesPreview
@Composable
fun BrokerAgencySearchUpgradedCardPreview() {
    // TorlenorApp3 provides the theme the card reads.
    TorlenorApp3 {
        // Active sales are set to 1, unlike the tablet preview's 0.
        BrokerAgencySearchUpgradedCard(
            brokerData = BrokerPreviewProvider.previewUpgraded(),
            brokerAgencyLogoUrl = "https://broker-logos.example/agency-logo.png",
            brokerAgencyAreaSales = 120,
            brokerAgencyActiveSales = 1,
            brokerAgencyTotalSales = 251,
            brokerImageUrls = listOf(
                "https://placehold.co/150x500/d43775/ffffff/jpg?Text=Agent+A",
                "https://placehold.co/150x500/beafc2/ffffff/jpg?Text=Agent+B",
                "https://placehold.co/150x500/ed9998/ffffff/jpg?Text=Agent+C",
            ),
            upcomingThumbnails = listOf(
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
                "https://placehold.co/600x400.png",
            ),
            numberOfBrokersInTheAgency = 118,
            index = 0,
            onClickedEvent = { _, _ -> },
            onImpression = { _, _, _ -> },
        )
    }
}
