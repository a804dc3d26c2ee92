/*
 * Lays out one broker card for tablets inside a caller's ConstraintLayout, as an extension on
 * ConstraintLayoutScope so that it can create and place its own references. A background row spans
 * the card and the broker's round logo sits at the start. The broker name, the sales figures with
 * up to three upcoming-sale thumbnails, a divider, and the agency name, totals and logo are each
 * pinned to the logo reference, the background or the divider through the
 * BrokerSearchUpgradedTabletCard constraint helpers. Data comes in only through the parameters.
 * The only thing that leaves the card is onImpression, which is handed to onShown on the agency
 * total text together with index, brokerData and hash.
 */
package se.torlenor.android.common_compose.components.broker

import android.content.res.Configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.rememberAsyncImagePainter

import resources.R.string as ResourceStrings

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown

/**
 * Takes resolved values rather than a model: the Int counts are shown as plain decimal strings,
 * the nullable brokerName falls back to empty text, a null upcomingThumbnails shows no thumbnail
 * row, and configuration is read only for the screen width that sizes the logo.
 */
@Composable
internal fun ConstraintLayoutScope.BrokerSearchUpgradedTabletCardContent(
    configuration: Configuration,
    brokerImage: String,
    brokerName: String?,
    brokerAreaSales: Int,
    brokerTotalSales: Int,
    brokerActiveSales: Int,
    brokerAgencyTotalSales: Int,
    upcomingThumbnails: List<String>?,
    brokerData: BrokerData,
    onImpression: (index: Int, brokerData: BrokerData, hash: Int) -> Unit,
    hash: Int,
    index: Int,
    brokerAgencyImage: String,
) {
    // Creates seven references, and their names do not always match their content: top holds the
    // broker name, name holds the sales figures and thumbnails, and root is the background that
    // the logo is placed against.
    val (root, top, image, name, agency, agencyLogo, divider) = createRefs()

    // Empty row that only draws the card's background
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .constrainAs(root, BrokerSearchUpgradedTabletCardFullConstraints)
            .background(color = TorlenorTheme.colors.colorContainer),
    ) {
    }

    // Logo block placed from root; its reference image is the anchor for the top, name, divider,
    // agency and agencyLogo constraints below, so moving or resizing it shifts almost the whole
    // card.
    Box(
        modifier = Modifier
            .wrapContentWidth()
            .constrainAs(image, BrokerSearchUpgradedTabletCardSpacingConstraints(root)),
    ) {
        // The padding here sets the gap between the logo and the card edges and the blocks
        // constrained to image.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = TorlenorSize.space_medium,
                    top = TorlenorSize.space_normal,
                    end = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_normal,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Logo takes a third of the screen width, capped at the maximum logo size
            val logoSize = configuration.screenWidthDp.dp / 3

            // Example: screenWidthDp 900 gives 300dp, which is then lowered to
            // broker_search_upgraded_max_logo_size if that is smaller; a 360dp screen would give
            // 120dp under the same cap.
            UpgradedBrokerRoundImage(
                brokerImage = brokerImage,
                size = logoSize.coerceAtMost(TorlenorSize.broker_search_upgraded_max_logo_size)
            )
        }
    }

    // Broker name, held by the reference named top and constrained from image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(top, BrokerSearchUpgradedTabletCardTopStartConstraints(image)),
    ) {
        // A null brokerName renders as empty text that keeps its padding, so the block does not
        // collapse.
        Text(
            modifier = Modifier
                .padding(TorlenorSize.space_normal)
                .fillMaxWidth(),
            text = brokerName.orEmpty(),
            color = TorlenorTheme.colors.colorText,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
        )
    }

    // Sales figures and thumbnails, held by the reference named name and constrained from both
    // image and root.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(name, BrokerSearchUpgradedTabletCardStartTopBottomConstraints(image, root)),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = TorlenorSize.space_medium
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Takes a quarter of the row's content width, measured before the thumbnail column.
            Column(
                modifier = Modifier.fillMaxWidth(0.25f),
                horizontalAlignment = Alignment.Start
            ) {
                // Each count is turned into text with toString and passed as dataPiece to
                // spannableStringForBrokerSearchCards on its localized label, so brokerAreaSales
                // 12 becomes "12". This first line uses a fixed bold 14sp, while the two below
                // take bodyMedium.
                Text(
                    modifier = Modifier
                        .padding(
                            start = TorlenorSize.space_medium,
                            top = TorlenorSize.space_medium,
                        )
                        .wrapContentWidth(),
                    text = stringResource(ResourceStrings.broker_search_sold_in_area).spannableStringForBrokerSearchCards(
                        dataPiece = brokerAreaSales.toString()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                )
                // Same pattern with brokerTotalSales.
                Text(
                    modifier = Modifier
                        .padding(
                            start = TorlenorSize.space_medium,
                            top = TorlenorSize.space_medium,
                        )
                        .wrapContentWidth(),
                    text = stringResource(ResourceStrings.broker_search_sold_total).spannableStringForBrokerSearchCards(
                        dataPiece = brokerTotalSales.toString()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Only this last figure adds bottom padding, which sets the space under the whole
                // column.
                Text(
                    modifier = Modifier
                        .padding(
                            start = TorlenorSize.space_medium,
                            top = TorlenorSize.space_medium,
                            bottom = TorlenorSize.space_medium,
                        )
                        .wrapContentWidth(),
                    text = stringResource(ResourceStrings.broker_search_active_sales).spannableStringForBrokerSearchCards(
                        dataPiece = brokerActiveSales.toString()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            // In a Row, fillMaxWidth applies to the width left after earlier children, so 0.75f is
            // three quarters of the remainder. With 800dp of content width, the first column gets
            // 200dp and this one gets 0.75 × 600 = 450dp.
            Column(
                modifier = Modifier.fillMaxWidth(0.75f),
            ) {
                // A null list skips the row entirely, while an empty list still composes the
                // padded row with no images in it.
                upcomingThumbnails?.let {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                all = TorlenorSize.space_small
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Each guard checks the size before indexing, so the list is never read
                        // past its end.
                        if (it.isNotEmpty()) {
                            // Coil loads the thumbnail from the URL string; the height is fixed by
                            // broker_search_thumbnail_height.
                            Image(
                                painter = rememberAsyncImagePainter(model = it[0]),
                                contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                modifier = Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .clip(RectangleShape)
                                    .padding(
                                        end = TorlenorSize.space_medium
                                    )
                            )
                        }
                        // A list of two shows it[0] and it[1] and stops here, skipping it[2].
                        if (it.size >= 2) {
                            Image(
                                painter = rememberAsyncImagePainter(model = it[1]),
                                contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                modifier = Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .clip(RectangleShape)
                                    .padding(
                                        end = TorlenorSize.space_medium
                                    )
                            )
                        }
                        // Entries after index 2 are never shown, so at most three thumbnails
                        // appear however long the list is.
                        if (it.size >= 3) {
                            Image(
                                painter = rememberAsyncImagePainter(model = it[2]),
                                contentDescription = stringResource(ResourceStrings.broker_search_active_sale_thumbnail),
                                modifier = Modifier
                                    .height(TorlenorSize.broker_search_thumbnail_height)
                                    .clip(RectangleShape)
                                    .padding(
                                        end = TorlenorSize.space_medium
                                    )
                            )
                        }
                    }
                }
            }
        }
    }

    // The divider is constrained from image, and the agency and agencyLogo blocks are placed
    // relative to it, so it is where the broker part ends and the agency part begins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_small)
            .constrainAs(divider, BrokerSearchUpgradedTabletCardTopConstraints(image)),
    ) {
        Divider()
    }

    // Constrained from image and divider; wrapContentWidth(Alignment.Start) keeps the text block
    // at the start even though it fills the width.
    Column(
        modifier = Modifier
            .constrainAs(agency, BrokerSearchUpgradedTabletCardStartTopConstraints(image, divider))
            .fillMaxWidth()
            .wrapContentWidth(Alignment.Start)
            .padding(
                start = TorlenorSize.space_medium,
                bottom = TorlenorSize.space_medium,
            ),
    ) {
        // Reads the agency name from brokerData, not from a separate parameter; null shows as
        // empty text.
        Text(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    top = TorlenorSize.space_medium,
                )
                .wrapContentWidth(),
            text = brokerData.agencyName.orEmpty(),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
        // This is the only place where onImpression is passed on: it is wrapped with index,
        // brokerData and hash in a BrokerSearchUpgradedTabletCardClickHandler and given to
        // onShown. Moving or removing this text changes where impressions are hooked up.
        Text(
            modifier = Modifier
                .padding(
                    start = TorlenorSize.space_medium,
                    top = TorlenorSize.space_medium,
                )
                .onShown(
                    BrokerSearchUpgradedTabletCardClickHandler(
                        onImpression = onImpression,
                        index = index,
                        brokerData = brokerData,
                        hash = hash,
                    )
                )
                .wrapContentWidth(),
            text = stringResource(ResourceStrings.broker_search_agency_sold_total).spannableStringForBrokerSearchCards(dataPiece = brokerAgencyTotalSales.toString()),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodyMedium,
        )
    }

    // Agency logo constrained from divider and image and pushed to the end by
    // wrapContentWidth(Alignment.End).
    Column(
        modifier = Modifier
            .constrainAs(agencyLogo, BrokerSearchUpgradedTabletCardStartEndTopConstraints(divider, image))
            .wrapContentWidth(Alignment.End)
            .padding(
                start = TorlenorSize.space_medium,
            ),
    ) {
        // Uses the sold-variant agency logo size, passed by position as the second argument.
        BrokerAgencyLogoCard(
            brokerAgencyImage,
            TorlenorSize.property_item_broker_agency_logo_size_sold
        )
    }
}
