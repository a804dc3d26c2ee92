/*
 * Draws a wide-layout promotion card for one broker agency: a title row, the agency name, an
 * optional sideways carousel of sold listings, and a footer with the agency logo, broker avatars
 * and a call-to-action button. All data comes in as parameters, and every click or analytics event
 * goes back out through the callback lambdas. The carousel reports an impression when its first
 * item is composed, an end swipe when its last item is composed, and a swipe when a scroll gesture
 * stops while more content lies ahead. The carousel logo card and the footer button share
 * onBrokerAgencyClick and are told apart by its Boolean argument.
 */
package se.torlenor.android.sbu.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import mapper.mapLabelCount

import se.torlenor.android.R.string as ResourceStrings
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

import soldbyus.SoldByUsSale

/**
 * A null brokerAgencyLogoUrl hides both the carousel logo card and the footer logo. An empty sales
 * list hides the whole carousel. numberOfBrokers is passed alongside brokerLogoUrls and is not
 * taken from the list's size.
 */
@Composable
fun SoldByUsTablet(
    brokerLogoUrls: List<String>,
    numberOfBrokers: Int,
    brokerAgencyName: String,
    brokerAgencyId: String,
    brokerAgencyLogoUrl: String?,
    onBrokerAgencyClick: (brokerAgencyId: String, isMobileBrokerAgencyButtonClick: Boolean) -> Unit,
    onSalesCarouselSwipe: () -> Unit,
    onSalesCarouselEndSwipe: () -> Unit,
    onGalleryClick: (index: Int) -> Unit,
    sales: List<SoldByUsSale>,
    buttonText: String,
    onImpressionEvent: () -> Unit
) {
    // The card spans the full width, and its height wraps its content, aligned to the top.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .padding(all = TorlenorSize.space_small),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = TorlenorTheme.colors.card)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = TorlenorSize.space_medium),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween puts the title at the start edge and the paid-placement label at the
            // end edge of the same line.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.padding(start = TorlenorSize.space_medium),
                    text = stringResource(id = ResourceStrings.sold_by_us_title),
                    textAlign = TextAlign.Start,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 14.sp,
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleMedium,
                )

                Text(
                    modifier = Modifier.padding(start = TorlenorSize.space_medium),
                    text = stringResource(id = ResourceStrings.sold_by_us_paid_placement),
                    textAlign = TextAlign.End,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight.Normal,
                    style = MaterialTheme.typography.titleMedium,
                )

            }

            // This shows the agency name that was passed in, below the title row, with a small
            // bottom gap before the carousel or footer.
            Text(
                modifier = Modifier.padding(
                    start = TorlenorSize.space_medium,
                    bottom = TorlenorSize.space_small
                ),
                text = brokerAgencyName,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.R(),
                fontSize = 16.sp,
                fontFamily = FontFamily.SansSerif,
                style = MaterialTheme.typography.headlineSmall,
            )

            // This guard also keeps the later sales[0] lookup in the logo-card item from indexing
            // an empty list.
            if (sales.isNotNullNorEmpty()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The state is remembered here so the LazyRow and the scroll check below read
                    // the same instance. It resets if this block leaves composition.
                    val listState = rememberLazyListState()

                    LazyRow(
                        modifier = Modifier.padding(top = TorlenorSize.space_small, bottom = TorlenorSize.space_medium),
                        state = listState,
                        contentPadding = PaddingValues(start = TorlenorSize.space_medium, end = TorlenorSize.space_small),
                        horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium)
                    ) {
                        // This zero-size marker item runs its effect once each time it enters
                        // composition. Because it is the first item, that happens as soon as the
                        // carousel is shown. LazyRow drops items that scroll far out of view, so
                        // scrolling away and back can fire the impression again.
                        item {
                            LaunchedEffect(key1 = true, block = {
                                onImpressionEvent.invoke()
                            })
                        }

                        // A single sale gets the detailed card, which also has a publication date
                        // and url. Several sales each get the compact card. For example, three
                        // sales give six items: the impression marker, three compact cards, the
                        // logo item and the end marker.
                        if (sales.size == 1) {
                            item {
                                // Every field is read from the only element, sales.first(),
                                // because this branch runs only when size is 1.
                                SoldByUsSingleListingCard(
                                    type = sales.first().housingForm?.code.mapLabelCount(),
                                    location = sales.first().location,
                                    rooms = sales.first().rooms,
                                    price = sales.first().price,
                                    publicationDate = sales.first().publicationDate,
                                    url = sales.first().url,
                                    brokers = sales.first().imageUrls,
                                    onGalleryClick = onGalleryClick,
                                )
                            }
                        } else {
                            // Cards keep the order of the sales list, and no item keys are given.
                            for (sale in sales) {
                                item {
                                    SoldByUsListingCard(
                                        type = sale.housingForm?.code.mapLabelCount(),
                                        location = sale.location,
                                        rooms = sale.rooms,
                                        price = sale.price,
                                        brokers = sale.imageUrls,
                                        onGalleryClick = onGalleryClick,
                                    )
                                }
                            }
                        }

                        // This item is added even when the logo is null; it then draws nothing.
                        // orEmpty keeps the second argument non-null when the first sale has no
                        // images. false marks the click as coming from the carousel, not the
                        // button.
                        item {
                            if (brokerAgencyLogoUrl != null) {
                                SoldByUsLogoCard(
                                    brokerAgencyLogoUrl,
                                    sales[0].imageUrls.firstOrNull().orEmpty(),
                                    onBrokerAgencyClick = { onBrokerAgencyClick(brokerAgencyId, false) }
                                )
                            }
                        }

                        // This effect fires once the trailing marker is composed. That happens
                        // when the carousel is scrolled to or near its end, or at once if every
                        // item already fits or is prefetched.
                        item {
                            LaunchedEffect(key1 = true, block = {
                                onSalesCarouselEndSwipe.invoke()
                            })
                        }
                    }

                    // While a scroll runs, this branch is composed and the effect enters. When
                    // scrolling stops, recomposition removes the branch and onDispose runs. The
                    // swipe is reported only if content still lies ahead, so a scroll that reaches
                    // the end is left to the end marker. Leaving composition in mid-scroll also
                    // triggers onDispose.
                    if (listState.isScrollInProgress) {
                        DisposableEffect(Unit) {
                            onDispose {
                                if (listState.canScrollForward) {
                                    onSalesCarouselSwipe.invoke()
                                }
                            }
                        }
                    }
                }
            }

            // The footer's two weight(1F) columns split the width equally. Logos sit on the left
            // and the button is right-aligned.
            Row(
                modifier = Modifier
                    .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // wrapContentWidth lets the logo and the broker avatars sit side by side at
                    // their natural widths inside the left half.
                    Row(
                        modifier = Modifier
                            .wrapContentWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The logo sits in a white rounded box with end padding that separates it
                        // from the broker avatars.
                        if (brokerAgencyLogoUrl != null) {
                            Column(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(end = TorlenorSize.space_medium),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Box(
                                    modifier = Modifier
                                        .background(
                                            TorlenorColors.White,
                                            RoundedCornerShape(TorlenorSize.default_corner_radius)
                                        ),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // contentDescription is null, so accessibility services skip
                                    // this image. Its height is fixed at 45dp and its width
                                    // follows the loaded image.
                                    Image(
                                        painter = rememberAsyncImagePainter(brokerAgencyLogoUrl),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .padding(all = TorlenorSize.space_small)
                                            .height(45.dp),
                                        contentScale = ContentScale.d(),
                                    )
                                }
                            }
                        }

                        // The avatars are drawn only when at least one broker image URL exists,
                        // each at 50dp.
                        if (brokerLogoUrls.isNotNullNorEmpty()) {
                            BrokerAgencyBrokers(
                                brokerImages = brokerLogoUrls,
                                brokerImageSize = 50.dp,
                                numberOfBrokers = numberOfBrokers,
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // The test tag lets UI tests find this button. The colors are overridden to
                    // primary/onPrimary instead of the tonal defaults. true marks the click as
                    // coming from the button, not the carousel logo card.
                    FilledTonalButton(
                        modifier = Modifier
                            .wrapContentWidth()
                            .testTag("sold_by_us_cta_button"),
                        shape = MaterialTheme.shapes.small,
                        onClick = { onBrokerAgencyClick(brokerAgencyId, true) },
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.primary,
                        ),
                        content = {
                            Text(
                                modifier = Modifier.padding(
                                    horizontal = TorlenorSize.space_medium,
                                    vertical = TorlenorSize.space_small
                                ),
                                text = buttonText,
                                textAlign = TextAlign.Center,
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontFamily = FontFamily.SansSerif,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    )
                }
            }
        }
    }
}
