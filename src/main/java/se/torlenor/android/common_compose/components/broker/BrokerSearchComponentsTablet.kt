/*
 * Renders the tablet broker search cards: a plain one, and an upgraded one that also takes active
 * sales and upcoming thumbnails. Each card is a full-width, padded, clickable surface card, and a
 * constraints composable lays out its contents. That composable also receives the impression
 * callback, the screen configuration and a composition key hash read in the card. Clicks call
 * onClickedEvent here with the card's index and broker data, while onImpression is only forwarded
 * and never called in this file.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.constraintlayout.compose.ConstraintLayout
import previews.PreviewListingItems
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreviewTabletLandscape

@Composable
fun BrokerSearchTabletCard(
  brokerName: String?,
  brokerData: BrokerData,
  brokerTotalSales: Int,
  brokerAreaSales: Int,
  brokerImage: String?,
  brokerAgencyImage: String?,
  brokerAgencyTotalSales: Int,
  index: Int,
  onClickedEvent: (Int, BrokerData) -> Unit,
  onImpression: (Int, BrokerData, Int) -> Unit
) {
  // Read here, at the card's own place in the composition, so the value reflects this card's
  // position; reading it inside the ConstraintLayout content would give a different hash.
  val hash = currentCompositeKeyHash
  // Reading LocalConfiguration.current makes the card recompose when the device configuration
  // changes, for example on rotation.
  val configuration = LocalConfiguration.current
  CardWithoutTonalElevation(
    modifier = Modifier
      .fillMaxWidth()
      .padding(TorlenorSize.space_medium)
      .clickable {
        onClickedEvent(index, brokerData)
      },
    backgroundColor = TorlenorTheme.colors.surface,
    elevation = TorlenorSize.card_default_elevation,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top
    ) {
      ConstraintLayout {
        // Layout and impression handling are delegated here; this composable passes every input
        // through unchanged.
        BrokerCardConstraints(
          configuration = configuration,
          brokerImage = brokerImage,
          brokerName = brokerName,
          brokerAreaSales = brokerAreaSales,
          brokerTotalSales = brokerTotalSales,
          brokerData = brokerData,
          brokerAgencyTotalSales = brokerAgencyTotalSales,
          onImpression = onImpression,
          index = index,
          hash = hash,
          brokerAgencyImage = brokerAgencyImage,
        )
      }
    }
  }
}

@Composable
fun BrokerSearchUpgradedTabletCard(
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
  onImpression: (Int, BrokerData, Int) -> Unit
) {
  val configuration = LocalConfiguration.current
  // The card reads configuration and hash in the opposite order to the plain card; both are plain
  // reads, so the order has no effect.
  val hash = currentCompositeKeyHash
  CardWithoutTonalElevation(
    modifier = Modifier
      .fillMaxWidth()
      .padding(TorlenorSize.space_medium)
      .clickable {
        onClickedEvent(index, brokerData)
      },
    backgroundColor = TorlenorTheme.colors.surface,
    elevation = TorlenorSize.card_default_elevation,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top
    ) {
      ConstraintLayout {
        // The same pass-through as the plain card, plus brokerActiveSales and upcomingThumbnails,
        // which may be null and is forwarded as is.
        UpgradedBrokerCardConstraints(
          configuration = configuration,
          brokerImage = brokerImage,
          brokerName = brokerName,
          brokerAreaSales = brokerAreaSales,
          brokerTotalSales = brokerTotalSales,
          brokerActiveSales = brokerActiveSales,
          upcomingThumbnails = upcomingThumbnails,
          brokerData = brokerData,
          brokerAgencyTotalSales = brokerAgencyTotalSales,
          onImpression = onImpression,
          index = index,
          hash = hash,
          brokerAgencyImage = brokerAgencyImage,
        )
      }
    }
  }
}

/**
 * The two previews render the item lists from PreviewListingItems inside the TorlenorApp3 theme,
 * under the ThemesPreviewTabletLandscape annotation.
 */
@ThemesPreviewTabletLandscape
@Composable
fun BrokerSearchUpgradedTabletCardPreview() {
  TorlenorApp3 {
    PreviewListingItems.upgradedBrokerSearchItems()
  }
}

@ThemesPreviewTabletLandscape
@Composable
fun BrokerSearchTabletCardPreview() {
  TorlenorApp3 {
    PreviewListingItems.brokerSearchItems()
  }
}
