/*
 * Renders the detail screen for a sold property and its top bar. SoldListing emits LazyColumn
 * items in a fixed order: gallery, title, media buttons, summary, optional photo attribution,
 * broker contact, optional map, similar listings and similar sold listings. The only local state
 * is the expanded flag for the sold-listings section, which starts collapsed at two cards. Every
 * user action is passed out through the callback parameters; the screen itself only changes that
 * flag. SoldListingToolbar is separate and offers sharing only when a listing is present.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import soldlisting.SoldListing
import soldlisting.housingFormLabelRes

import com.google.android.gms.maps.model.LatLng
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.google.accompanist.flowlayout.SizeMode

import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.kotlin.extensions.joinNotNull
import se.torlenor.android.common.kotlin.utils.formats.DatetimeFormats
import se.torlenor.android.common_compose.components.CardSpacers
import se.torlenor.android.common_compose.components.multiScreenWidthContent
import se.torlenor.android.common_compose.components.carousel.MediumListingCarousel
import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.common_compose.components.common.SectionDivider
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import resources.R
import cards.Listing
import se.torlenor.android.domain.dtos.SaleCard
import contactbroker.ContactBrokerEvent

/**
 * Builds the whole sold-listing screen from one SoldListing value plus callbacks, so the caller
 * owns navigation and tracking while this function only decides which sections appear.
 */
@Composable
fun SoldListing(
  soldListing: SoldListing,
  padding: PaddingValues,
  initialGalleryScrollIndex: Int,
  onImageClick: (Int) -> Unit,
  onBrokerClick: (String?, String?) -> Unit,
  onBrokerAgencyClick: (String, String) -> Unit,
  onContactBrokerEvent: (ContactBrokerEvent) -> Unit,
  onMapClick: () -> Unit,
  onFloorPlanClick: () -> Unit,
  onPhotoAttributionClick: () -> Unit,
  onListingCardClick: (Listing, Int) -> Unit,
  onSaleCardClick: (SaleCard, Int) -> Unit,
  onSoldListingsListExpandClick: () -> Unit,
  themePins: Boolean,
) {
  // Kept with remember rather than rememberSaveable, so it survives recomposition but returns to
  // collapsed when the composable leaves composition or the activity is recreated.
  var soldListingsExpanded: Boolean by remember { mutableStateOf(false) }

  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .padding(
        top = padding.calculateTopPadding(),
        bottom = padding.calculateBottomPadding()
      )
  ) {
    item {
      // The scroll index is passed through unchanged, so the gallery can reopen at a given image,
      // and clicks report an Int back through onImageClick.
      ImageGallery(
        soldListing.imageUrls,
        soldListing.imageGalleryLabel,
        initialGalleryScrollIndex,
        onImageClick,
        true
      )
    }
    item {
      Title(
        title = soldListing.title,
        subTitle = listOf(
          soldListing.streetAddress,
          soldListing.district,
        ).joinNotNull(),
        housingFormLabelResId = housingFormLabelRes(housingForm = soldListing.housingForm?.label),
        subMetadataText = stringResource(
          R.string.sold_at_format,
          soldListing.soldDate?.let { DatetimeFormats.formatDayMonthYearShort(it) }.orEmpty()
        ),
        streetViewUrl = null,
        priceAmount = soldListing.soldPrice?.amount,
        propertyType = soldListing.propertyType,
        askingPrice = soldListing.askingPrice?.amount,
        tags = emptyList(),
      )
    }
    item {
      SoldListingMediaButtons(
        hasLocation = soldListing.location != null,
        onMapClick = onMapClick,
        hasFloorPlan = soldListing.hasFloorPlan == true,
        onFloorPlanClick = onFloorPlanClick
      )
    }
    item {
      SoldListingSummary(
        soldListing = soldListing,
      )
    }
    // The attribution item is added only when photoAttribution is non-null, and inside the block
    // it refers to that non-null value.
    soldListing.photoAttribution?.let {
      item {
        Box(
          modifier = Modifier.fillMaxWidth(),
          contentAlignment = Alignment.TopCenter,
        ) {
          // The outer Box centres the content, and multiScreenWidthContent limits the column's
          // width, so on wide screens the section stays centred rather than spanning the full
          // width.
          Column(
            modifier = Modifier.multiScreenWidthContent(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            PhotoAttributionSection(
              photoAgencyLogoUrl = it.photoAgencyLogoUrl,
              photographerName = it.photographerName,
              photoAgencyName = it.photoAgencyName,
              onPhotoAttributionClick = onPhotoAttributionClick
            )
            SectionDivider()
          }
        }
      }
    }
    item {
      TorlenorApp3 {
        ListingContactBrokerSection(
          awards = soldListing.awards,
          broker = soldListing.broker,
          onBrokerClick = onBrokerClick,
          onBrokerAgencyClick = onBrokerAgencyClick,
          onContactBrokerEvent = onContactBrokerEvent,
          showSaveSearchSection = true,
          showSellSection = true
        )
      }
    }
    // Both the map and the map button rely on the same location null check, so the map item is
    // skipped when there is no location.
    if (soldListing.location != null) item {
      TorlenorApp3 {
        SoldListingMap(
          address = listOf(
            soldListing.streetAddress,
            soldListing.district
          )
            .filter { it.isNotNullNorBlank() }
            .joinNotNull(", "),
          position = LatLng(
            soldListing.location?.latitude ?: 0.0,
            soldListing.location?.longitude ?: 0.0
          ),
          onClick = onMapClick,
          housingFormEnum = soldListing.housingForm?.housingFormEnum
            ?: HousingFormEnum.OTHER,
          themePins = themePins,
        )
      }
    }
    // The heading and carousel are in the same item, so the whole section is skipped when there
    // are no similar listings.
    if (soldListing.similarListings.isNotEmpty()) {
      item {
        Text(
          text = stringResource(R.string.similar_properties),
          modifier = Modifier.padding(
            start = TorlenorSize.space_normal,
            top = TorlenorSize.space_medium,
            end = TorlenorSize.space_small,
            bottom = TorlenorSize.space_medium,
          ),
          color = MaterialTheme.colorScheme.onSurface,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.headlineSmall
        )
        Column(
          modifier = Modifier.fillMaxWidth(),
          horizontalAlignment = Alignment.Start,
        ) {
          MediumListingCarousel(
            listings = soldListing.similarListings,
            onListingCardClick = onListingCardClick,
            contentPadding = TorlenorSize.space_normal,
          )
        }
      }
    }
    if (soldListing.soldListings.isNotNullNorEmpty()) {
      // Collapsed list shows at most two sold listings
      val amountOfVisibleSoldListings: Int = when (soldListingsExpanded) {
        true -> soldListing.soldListings.size
        // For example, five sold listings show two while collapsed and all five once expanded; a
        // single listing shows one either way.
        false -> soldListing.soldListings.size.coerceAtMost(2)
      }
      item {
        Text(
          text = stringResource(R.string.similar_sold_properties),
          modifier = Modifier.padding(
            start = TorlenorSize.space_normal,
            top = TorlenorSize.space_medium,
            end = TorlenorSize.space_small,
            bottom = TorlenorSize.space_medium,
          ),
          color = MaterialTheme.colorScheme.onSurface,
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.headlineSmall
        )
        FlowRow(
          modifier = Modifier.fillMaxWidth(),
          mainAxisSize = SizeMode.Wrap,
          mainAxisAlignment = MainAxisAlignment.Center,
          mainAxisSpacing = TorlenorSize.space_smaller,
        ) {
          // take keeps the first entries in their original order, so the index passed to
          // onSaleCardClick is also the card's position in soldListings.
          soldListing.soldListings.take(amountOfVisibleSoldListings)
            .forEachIndexed { index, saleCard ->
              SaleCardVerticalCard(
                saleCard = saleCard,
                onClick = {
                  onSaleCardClick(saleCard, index)
                },
              )
            }
          CardSpacers()
        }
      }
      // For example, five listings while collapsed gives 5 > 2, so the button item is emitted.
      // After expanding, the visible count equals the size and the item is no longer emitted; with
      // two or fewer listings it never appears.
      if (soldListing.soldListings.size > amountOfVisibleSoldListings) {
        item {
          AnimatedVisibility(visible = !soldListingsExpanded) {
            TorlenorSecondaryButton(
              modifier = Modifier.padding(
                horizontal = TorlenorSize.space_medium,
                vertical = 0.dp
              ),
              text = stringResource(R.string.show_more_sold_properties),
              onClick = {
                soldListingsExpanded = true
                onSoldListingsListExpandClick()
              },
              textStyle = MaterialTheme.typography.bodyMedium,
              fontWeight = FontWeight.Medium,
            )
          }
          CardSpacers()
        }
      }
    }
  }
}

/**
 * Takes a nullable listing so the top bar can be shown while the listing is still absent, with
 * back navigation always available.
 */
@Composable
fun SoldListingToolbar(
  onBackPressed: () -> Unit,
  onShare: () -> Unit,
  soldListing: SoldListing?,
) {
  TorlenorTopAppBar(
    title = null,
    onNavigateUp = onBackPressed,
    actions = {
      if (soldListing != null) {
        // The share action appears only when soldListing is non-null. The icon has no content
        // description.
        IconButton(onClick = onShare) {
          Icon(
            imageVector = Icons.Default.Share,
            contentDescription = null
          )
        }
      }
    }
  )
}
