/*
 * Renders a promotional card for a broker agency's recent sales. It shows a title row, the agency
 * name, an optional horizontal carousel of sold-listing cards ending in an agency logo card, a row
 * with the agency logo and broker pictures, and a full-width call-to-action button. All data
 * arrives as parameters, and every interaction is reported through the callback lambdas. The only
 * state held here is the carousel's LazyListState. Analytics callbacks are tied to composition:
 * impression and end-of-carousel events fire when sentinel items enter composition, and the swipe
 * event fires when a scroll gesture finishes.
 */
package se.torlenor.android.sbu.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import labels.LabelCountMapper
import se.torlenor.android.R.string as ResourceStrings
import sales.SoldByUsSale
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorSize.space_medium
import se.torlenor.android.common_compose.theme.TorlenorSize.space_small
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Callers own every event. onBrokerAgencyClick receives brokerAgencyId with false from the
 * carousel logo card and true from the bottom button, so one handler can tell the two entry points
 * apart.
 */
@Composable
fun SoldByUsMobile(
    brokerLogoUrls: List<String>,
    numberOfBrokers: Int,
    brokerAgencyName: String,
    brokerAgencyId: String,
    brokerAgencyLogoUrl: String?,
    onBrokerAgencyClick: (String, Boolean) -> Unit,
    onSalesCarouselSwipe: () -> Unit,
    onSalesCarouselEndSwipe: () -> Unit,
    onGalleryClick: (Int) -> Unit,
    sales: List<SoldByUsSale>,
    buttonText: String,
    onImpressionEvent: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(TorlenorSize.space_small),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(
            containerColor = TorlenorTheme.colors.cardBackground
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(space_medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the title to the start of the row and the paid-placement label
            // to the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ){
                Text(
                    text = stringResource(ResourceStrings.sold_by_us_title),
                    modifier = Modifier.padding(start = space_medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.SansSerif,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = stringResource(ResourceStrings.sold_by_us_paid_placement),
                    modifier = Modifier.padding(start = space_medium),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontFamily = FontFamily.SansSerif,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // The agency name sits below the title row, with the same start padding as the title
            // so the two line up.
            Text(
                text = brokerAgencyName,
                modifier = Modifier.padding(start = space_medium, bottom = space_small),
                color = MaterialTheme.colorScheme.R(),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge,
            )

            //Cards
            if (sales.isNotNullNorEmpty()) {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Created outside LazyRow so the scroll-in-progress check below reads the same
                    // state that drives the carousel. Because it is remembered, the scroll
                    // position survives recomposition.
                    val state= rememberLazyListState()
                    LazyRow(
                        modifier = Modifier.padding(top = space_small, bottom = space_medium),
                        contentPadding = PaddingValues(end = space_small),
                        horizontalArrangement = Arrangement.spacedBy(space_medium),
                        state = state,
                    ) {
                        // An invisible first item used only as a trigger: LazyRow composes it when
                        // the carousel first shows, so the impression callback runs then. The
                        // effect is keyed on the constant true, so it does not rerun on
                        // recomposition. It does run again if the item is scrolled away, disposed
                        // and composed anew.
                        item {
                            LaunchedEffect(true) {
                                onImpressionEvent()
                            }
                        }
                        // Adds one card per sale, in list order. For example, three sales produce
                        // items at positions one to three, between the impression sentinel and the
                        // logo card.
                        sales.forEach { sale ->
                            item {
                                // The first argument is passed by position and comes from the
                                // sale's label count, which is null when the sale has no
                                // listingLabel.
                                SoldByUsListingCard(
                                    LabelCountMapper.map(sale.listingLabel?.count),
                                    soldListingId = sale.listingId,
                                    soldListingStreetAddress = sale.streetAddress,
                                    soldListingSquareMeterPriceString = sale.squareMeterPrice,
                                    soldListingImages = sale.images,
                                    onGalleryClick = onGalleryClick,
                                )
                            }
                        }
                        // This item is always added, so when brokerAgencyLogoUrl is null the
                        // carousel still holds an empty slot here.
                        item {
                            if (brokerAgencyLogoUrl != null) {
                                // Sales is non-empty inside this branch, so the first sale exists.
                                // That sale's first image, if any, is the backdrop for the logo card.
                                val agencyImageUrl = sales[0].images.firstOrNull().orEmpty()
                                // The trailing lambda passes false as the second argument, unlike
                                // the bottom button, which passes true.
                                SoldByUsLogoCard(brokerAgencyLogoUrl, agencyImageUrl){
                                    onBrokerAgencyClick(brokerAgencyId, false)
                                }
                            }

                        }
                        // The last item acts as an end-of-carousel sentinel. Its effect runs only
                        // once this item is composed, which happens when the user scrolls to the
                        // end, or at once if every card fits on screen. Like the impression item,
                        // it can fire again after being disposed and recomposed.
                        item{
                            // add event when reach the end of sales carousel
                            LaunchedEffect(true) {
                                onSalesCarouselEndSwipe()
                            }
                        }
                    }

                    // add event when scroll sales carousel
                    if (state.isScrollInProgress) {
                        // This branch stays in composition only while a scroll is in progress.
                        // When scrolling stops, the branch leaves composition and onDispose runs,
                        // so the forward check happens once per scroll gesture rather than once
                        // per frame. onDispose also runs if the whole card leaves composition
                        // mid-scroll.
                        DisposableEffect(Unit) {
                            onDispose {
                                // add swipe event if the carousel can be scrolled forward
                                if(state.canScrollForward) {
                                    onSalesCarouselSwipe()
                                }
                            }
                        }
                    }
                }
            }

            //Broker Agency
            Row(
                modifier = Modifier
                    .padding(start = space_medium, end = space_medium),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                //logo
                if (brokerAgencyLogoUrl != null) {
                    // Takes half of the row's width, leaving the rest for the broker pictures.
                    Column(
                        modifier = Modifier.fillMaxWidth(0.5f),
                        verticalArrangement =  Arrangement.Top,
                        horizontalAlignment = Alignment.Start,

                        ) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = TorlenorColors.logoBackground,
                                    shape = RoundedCornerShape(TorlenorSize.default_corner_radius),
                                    ),
                        ) {
                            // The logo is loaded asynchronously through Coil's painter. Its height
                            // is fixed at 40.dp, and the padding keeps it inset inside the rounded
                            // background box.
                            Image(
                                painter = rememberAsyncImagePainter(brokerAgencyLogoUrl),
                                contentDescription = null,
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(TorlenorSize.space_small)
                                    .height(40.dp),
                                contentScale = ContentScale.d(),
                            )

                        }
                    }
                }


                // broker pictures
                if (brokerLogoUrls.isNotNullNorEmpty()) {
                    // The weighted Spacer absorbs the free width, which pushes the broker pictures
                    // to the end of the row.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Spacer(Modifier.weight(1f))
                        Column(
                            modifier = Modifier.wrapContentWidth(),
                            verticalArrangement =  Arrangement.Top,
                            horizontalAlignment = Alignment.End,
                        ) {
                            // Receives numberOfBrokers separately from the URL list, together with
                            // a 40.dp size.
                            BrokerAgencyBrokers(brokerLogoUrls, 40.dp, numberOfBrokers)
                        }
                    }

                }
            }

            //button
            FilledTonalButton(
                onClick = { onBrokerAgencyClick(brokerAgencyId, true) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(space_medium)
                    .testTag("sold_by_us_cta_button"),
                shape = MaterialTheme.shapes.small,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                )
            ) {
                // The label text comes from the caller. Clicking the button reports brokerAgencyId
                // with true.
                Text(
                    text = buttonText,
                    modifier = Modifier.padding(horizontal = space_medium, vertical = space_small),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

    }

}
