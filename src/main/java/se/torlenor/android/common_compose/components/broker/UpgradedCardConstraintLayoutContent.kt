/*
 * Composes a broker card inside a ConstraintLayoutScope supplied by the caller. The card has a
 * header row with the broker name, a circular image, and a block of three sales counts, each
 * placed against the header's reference. The class takes all display data up front and is then
 * called as a function from a composable context. invoke resets the scope, creates three
 * references and lays out each child against them. It then compares the scope's helper hash with
 * the value read before the reset and calls onHelpersChanged only if they differ.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import coil.compose.rememberAsyncImagePainter

import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown

import resources.R.drawable as DrawableIds
import resources.R.string as ResourceStrings

/**
 * Holds the scope, the card data and the impression arguments. invoke reads them on each
 * recomposition; the constructor itself composes nothing.
 */
class UpgradedCardConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val brokerName: String?,
    private val brokerImage: String,
    private val brokerAreaSales: Int,
    private val brokerTotalSales: Int,
    private val brokerActiveSales: Int,
    private val onImpression: (Int, BrokerData, Int) -> Unit,
    private val index: Int,
    private val brokerData: BrokerData,
    private val hash: Int
) {
    /**
     * Must run inside composition and inside the layout that owns scope, because every child below
     * is emitted into that scope.
     */
    @Composable
    operator fun invoke() {
        // Read before reset so the value reflects the previous pass; the comparison at the end
        // then shows whether this pass produced different helpers.
        val helperHashCode = scope.helpersHashCode
        // Clears earlier references and helpers so the createRefs call below starts from a fresh
        // state on every recomposition.
        scope.reset()
        val card = scope
        // Destructuring takes exactly three references, in the order header, image and sales
        // block; the two later boxes are positioned from row.
        val (row, image, sales) = card.createRefs()
        with(card) {
            // The header box is the anchor for the layout; the image and sales constraints both
            // take its reference.
            Box(
                modifier = Modifier
                    .constrainAs(row, UpgradedCardParentConstraints)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = TorlenorTheme.colors.headerBackground),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null brokerName becomes an empty string through orEmpty, so the header
                    // still renders with its padding and background when no name is given.
                    Text(
                        text = brokerName.orEmpty(),
                        modifier = Modifier
                            .padding(TorlenorSize.space_normal)
                            .wrapContentWidth(),
                        color = TorlenorTheme.colors.onHeaderBackground,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.c(),
                        textAlign = TextAlign.Start,
                    )
                }
            }

            // fillMaxWidth(0.30f) makes the image 30 percent of the incoming maximum width, so a
            // 400 dp constraint gives a 120 dp image. remember(row) rebuilds the constraint object
            // only when the row reference changes.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.30f)
                    .constrainAs(image, remember(row) { UpgradedCardRowConstraints(row) })
            ) {
                // Coil loads brokerImage asynchronously and shows the drawable placeholder until
                // it arrives; clip(CircleShape) makes both the placeholder and the loaded image
                // round.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = brokerImage,
                        placeholder = painterResource(DrawableIds.user_circle_bg_white)
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(CircleShape)
                )
            }
            // The sales block is constrained relative to the header reference; like the image
            // constraint, it is remembered per row.
            Box(
                modifier = Modifier
                    .constrainAs(sales, remember(row) { UpgradedCardRowBelowConstraints(row) })
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(0.7f) gives this column the weighted share of the row's remaining
                    // width; it is the only child of the row.
                    Column(
                        modifier = Modifier
                            .weight(0.7f)
                            .wrapContentWidth(Alignment.Start),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each of the three lines pairs a localized string with a count converted
                        // by toString, so a count of 12 is passed as the text "12".
                        val brokerAreaText = stringResource(id = ResourceStrings.broker_search_sold_in_area)
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                allText = brokerAreaText,
                                highlightedText = brokerAreaSales.toString()
                            ),
                            modifier = Modifier
                                .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                                .wrapContentWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.c(),
                            textAlign = TextAlign.Start,
                        )
                        val brokerAreaSold = stringResource(id = ResourceStrings.broker_search_sold_total)
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                allText = brokerAreaSold,
                                highlightedText = brokerTotalSales.toString()
                            ),
                            modifier = Modifier
                                .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                                .wrapContentWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.c(),
                            textAlign = TextAlign.Start,
                        )
                        // This is the last line, so it alone has bottom padding, which closes off
                        // the block.
                        val brokerAreaActive = stringResource(id = ResourceStrings.broker_search_active_sales)
                        // Only this text carries the onShown modifier. It bundles onImpression,
                        // index, brokerData and hash, with hash passed as position, so impressions
                        // are tied to the active-sales line rather than to the whole card.
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                allText = brokerAreaActive,
                                highlightedText = brokerActiveSales.toString()
                            ),
                            modifier = Modifier
                                .padding(start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                    bottom = TorlenorSize.space_medium,
                                )
                                .onShown(UpgradedBrokerClick(
                                    onClick = onImpression,
                                    index = index,
                                    data = brokerData,
                                    position = hash
                                ))
                                .wrapContentWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.c(),
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }

        // Notify the layout when the constraint helpers changed during this pass
        if (!scope.helpersHashCode.equals(helperHashCode)) {
            // Runs only when the helper hash differs from the value captured before reset; a pass
            // that leaves the helpers unchanged makes no call.
            onHelpersChanged()
        }
    }
}
