/*
 * Lays out an upgraded broker-agency card for tablets inside an existing ConstraintLayout scope.
 * The card has a plain header band, a circular agency logo straddling the band's lower edge and
 * the agency name under the logo. Beside the logo sit a sales summary and up to three thumbnails,
 * and when broker images exist a divider and a broker row follow. All data arrives through the
 * constructor and is read during invoke(), which must run as content of the surrounding
 * ConstraintLayout because it resets that scope and creates fresh references on every composition.
 * Callers are told through onHelpersChanged when the scope's helpers differ from the previous
 * pass, and through onImpression when the active-sales line is shown.
 */
package se.torlenor.android.common_compose.components.broker

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberAsyncImagePainter
import res.R.string as ResourceStrings
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.onShown

/**
 * Holds every value the card needs as constructor fields, so the composable body takes no
 * parameters and the caller invokes an instance like a function. The three sales counts are turned
 * into text with toString(), so a zero or negative count is displayed exactly as given.
 */
private class BrokerAgencyTabletUpgradedCardContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val brokerImageUrls: List<String>?,
    private val numberOfBrokersInTheAgency: Int,
    private val configuration: Configuration,
    private val brokerAgencyLogoUrl: String?,
    private val brokerData: BrokerData,
    private val brokerAgencyAreaSales: Int,
    private val brokerAgencyTotalSales: Int,
    private val brokerAgencyActiveSales: Int,
    private val onImpression: (BrokerData, Int, Int) -> Unit,
    private val index: Int,
    private val hash: Int,
    private val upcomingThumbnails: List<String>?,
) {
    /**
     * Emits all children into the supplied scope in one pass; the refs created here belong to this
     * composition only, so every constraint must be declared in the same invocation that created
     * its refs.
     */
    @Composable
    operator fun invoke() {
        // The snapshot is taken before reset so that the comparison at the end measures whether
        // this composition produced different helpers from the one before.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers left in the scope by the previous composition; without
        // it createRefs would build on that earlier state.
        scope.reset()
        with(scope) {
            // Six refs are destructured, but divider and brokersList are attached to layouts only
            // when broker images are present; otherwise they stay unconstrained and unused.
            val (card, agencyLogo, agencyName, salesInfo, divider, brokersList) = scope.createRefs()

            // Empty row that serves as the coloured header band, at least 60dp tall, against which
            // the logo and the sales block are anchored.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .constrainAs(card) {
                        // Pinned to the top and both horizontal edges of the parent, so with
                        // fillMaxWidth the band spans the full card width.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(
                        color = TorlenorTheme.colors.cardBackground,
                    ),
            ) { }

            Box(
                modifier = Modifier
                    .constrainAs(agencyLogo) {
                        // Linking both top and bottom to the same line centres the logo vertically
                        // on the card's bottom edge, so half of it overlaps the band and half
                        // hangs below it.
                        top.linkTo(card.bottom)
                        bottom.linkTo(card.bottom)
                        start.linkTo(parent.start)
                    },
            ) {
                // The logo side is a third of the screen width, capped at the theme maximum. For
                // example, a 600dp-wide screen gives 200dp, which is used as is unless it reaches
                // the maximum, in which case the maximum is used. Width and height are equal, so
                // the circle clip stays round.
                val imageWidth = configuration.screenWidthDp.dp / 3
                Image(
                    modifier = Modifier
                        .size(
                            if (imageWidth >= TorlenorSize.broker_search_upgraded_max_logo_size) {
                                TorlenorSize.broker_search_upgraded_max_logo_size
                            } else {
                                imageWidth
                            },
                        )
                        .border(
                            border = BorderStroke(TorlenorSize.space_small, TorlenorColors.logoBorder),
                            shape = CircleShape,
                        )
                        .clip(CircleShape)
                        .drawWithContent {
                            // The white disc is drawn first and the logo over it, so transparent
                            // parts of the logo show white inside the clipped circle instead of
                            // the card behind.
                            drawCircle(color = Color.White)
                            drawContent()
                        }
                        // Keeps the logo drawn above the header card it overlaps
                        .zIndex(3f),
                    painter = rememberAsyncImagePainter(
                        model = brokerAgencyLogoUrl,
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }

            // The name box spans the full width but only its top and start are constrained, so it
            // grows downward from under the logo.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(agencyName) {
                        // The name is placed under the logo, which already extends below the band,
                        // rather than directly under the band itself.
                        top.linkTo(agencyLogo.bottom)
                        start.linkTo(parent.start)
                    },
            ) {
                Text(
                    text = brokerData.agencyName.orEmpty(),
                    modifier = Modifier
                        .padding(TorlenorSize.space_normal)
                        .fillMaxWidth(),
                    color = TorlenorTheme.colors.text,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(salesInfo) {
                        // The sales block starts below the band and to the right of the logo, so
                        // it sits beside the part of the logo that hangs below the band.
                        top.linkTo(card.bottom)
                        start.linkTo(agencyLogo.end)
                    },
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_medium),
                ) {
                    // The weights split the row 30 to 70 between the sales counts and the
                    // thumbnails.
                    Column(
                        modifier = Modifier
                            .weight(0.3f)
                            .wrapContentWidth(Alignment.Start),
                    ) {
                        // Each of the three lines builds its text from a localized label and the
                        // count as a string; only the last line adds bottom padding, which closes
                        // the column.
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(id = ResourceStrings.broker_search_sold_in_area),
                                brokerAgencyAreaSales.toString(),
                            ),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier
                                .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                                .wrapContentWidth(),
                            textAlign = TextAlign.Start,
                        )
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(id = ResourceStrings.broker_search_sold_total),
                                brokerAgencyTotalSales.toString(),
                            ),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier
                                .padding(start = TorlenorSize.space_medium, top = TorlenorSize.space_medium)
                                .wrapContentWidth(),
                            textAlign = TextAlign.Start,
                        )
                        Text(
                            text = spannableStringForBrokerSearchCards(
                                stringResource(id = ResourceStrings.broker_search_active_sales),
                                brokerAgencyActiveSales.toString(),
                            ),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            modifier = Modifier
                                .padding(
                                    start = TorlenorSize.space_medium,
                                    top = TorlenorSize.space_medium,
                                    bottom = TorlenorSize.space_medium,
                                )
                                .wrapContentWidth()
                                .onShown {
                                    // The impression callback receives the broker data together
                                    // with the card's index and hash. It is attached through
                                    // onShown to the active-sales line alone, not to the whole
                                    // card.
                                    onImpression(
                                        brokerData,
                                        index,
                                        hash,
                                    )
                                },
                            textAlign = TextAlign.Start,
                        )
                    }

                    // The remaining 70 percent of the row is left empty when upcomingThumbnails is
                    // null.
                    Column(
                        modifier = Modifier
                            .weight(0.7f),
                    ) {
                        // A null list composes nothing in this column, while an empty list still
                        // composes the padded row with no images in it.
                        upcomingThumbnails?.let {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(TorlenorSize.space_small),
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                            ) {
                                // At most the first three urls are shown, each behind its own size
                                // check so that shorter lists never index past their end; for a
                                // list of five, entries 0 to 2 appear and 3 and 4 are ignored.
                                if (it.isNotEmpty()) {
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            model = it[0],
                                        ),
                                        contentDescription = stringResource(id = ResourceStrings.broker_search_active_sale_thumbnail),
                                        modifier = Modifier
                                            .height(TorlenorSize.broker_search_thumbnail_height)
                                            .clip(RectangleShape)
                                            .padding(end = TorlenorSize.space_medium),
                                    )
                                }
                                // The second thumbnail is composed only when the list has two or
                                // more entries.
                                if (it.size >= 2) {
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            model = it[1],
                                        ),
                                        contentDescription = stringResource(id = ResourceStrings.broker_search_active_sale_thumbnail),
                                        modifier = Modifier
                                            .height(TorlenorSize.broker_search_thumbnail_height)
                                            .clip(RectangleShape)
                                            .padding(end = TorlenorSize.space_medium),
                                    )
                                }
                                // The third and last thumbnail slot appears only for lists of size
                                // three or more.
                                if (it.size >= 3) {
                                    Image(
                                        painter = rememberAsyncImagePainter(
                                            model = it[2],
                                        ),
                                        contentDescription = stringResource(id = ResourceStrings.broker_search_active_sale_thumbnail),
                                        modifier = Modifier
                                            .height(TorlenorSize.broker_search_thumbnail_height)
                                            .clip(RectangleShape)
                                            .padding(end = TorlenorSize.space_medium),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // The divider and broker row appear only when there are broker images; without them
            // the card ends at the name and sales block.
            if (brokerImageUrls.isNotNullNorEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(TorlenorSize.space_small)
                        .constrainAs(divider) {
                            top.linkTo(agencyName.bottom)
                            start.linkTo(parent.start)
                        },
                ) {
                    Divider()
                }
                // The broker row is chained below the divider and aligned with the logo's start,
                // which is the parent start. It receives the image urls, the 40dp value and the
                // agency's broker count unchanged.
                BrokerAgencyUpgradedCardBrokers(
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(brokersList) {
                            top.linkTo(divider.bottom)
                            start.linkTo(agencyLogo.start)
                        }
                        .padding(
                            start = TorlenorSize.space_normal,
                            top = TorlenorSize.space_small,
                            bottom = TorlenorSize.space_small,
                        ),
                    brokerImageUrls,
                    40.dp,
                    numberOfBrokersInTheAgency,
                )
            }
        }

        // Tell the layout to re-measure when the constraint helpers changed
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
