/*
 * Builds one sample Listing from fixed values and renders it with LargeSaveListingTabletCard
 * inside a Column. The Listing and its parts are created inside the composable body, so they are
 * rebuilt each time lambda1 runs rather than shared between runs. Both callbacks ignore their
 * arguments.
 */
package se.torlenor.android.common_compose.components.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fragments.GeoLocation
import fragments.GraphHousingForm
import models.Listing
import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum

// Preview content for LargeSaveListingTabletCard, built from sample listing data.
internal object ComposableSingletonsLargeSaveListingTabletCardKt {
  /**
   * The Listing is built with positional arguments, so their order must match its constructor
   * exactly. Many neighbouring parameters are Strings, so swapping two of them would still compile
   * and render the wrong fields.
   */
  @JvmField
  val lambda1: @Composable () -> Unit = {
    val recordType = ListingCardRecordTypeEnum.COMMON
    val activePackage = ActivePackage.PREMIUM
    val location = GeoLocation(
      centroidLatitude = 0.0,
      centroidLongitude = 0.0)
    val housingForm = GraphHousingForm(
        id = "houses",
        group = HousingFormGroup.HOUSES,
        form = HousingFormEnum.HOUSE)
    val listing = Listing("3 150 000 kr", "M\u00e4rkleriet",
        location, "3500 kr", housingForm, "", emptyList(), "123 m2",
        "S\u00f6dermalm, Stockholms kommun", "2", "10 sq m",
        "G\u00f6tgatan 2", false, activePackage, "https://",
        dummyBrokerLabel, "great appartment", "1", "234 m2", false,
        recordType, false, true, emptyList(),
        listOf("https://", "https://", "https://"), false, 2, "March")
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Index 1 matches the other sample cards. The callbacks' second parameters are named index
      // and isSave, but neither is used.
      LargeSaveListingTabletCard(
        item = listing,
        index = 1,
        onShareListingClick = {
          _, index ->
        },
        onToggleSaveListing = {
          _, isSave ->
        })
    }
  }
}
