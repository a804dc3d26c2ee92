/*
 * Holds Compose preview lambdas that render DeactivatedListingImage with one shared sample
 * listing. Each preview changes a single input so that state can be inspected on its own. Listing
 * id, address, housing form and district are identical across all four previews; only
 * publishedDate, isFlagged and brandingState vary. Every preview passes an empty
 * onClickListingDetails, so the click path is wired but does nothing.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.runtime.Composable
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.ui.components.branding.BrandingState
import unnamed.District
import unnamed.ListingHousingForm

/**
 * Preview content for [DeactivatedListingImage] in its different states.
 */
internal object ComposableSingletonsDeactivatedListingImageKt {

  /**
   * Baseline preview: every optional parameter not passed here keeps its default, and the other
   * three previews each differ from this one in a single argument.
   */
  val previewDeactivatedListing: @Composable () -> Unit = {
    DeactivatedListingImage(listingId = "235332", publishedDate = 1.680102711492E9, address =
        "Exempelgatan 1",
        housingForm = ListingHousingForm("House", HousingFormEnum.HOUSE, HousingFormGroup.HOUSES),
        district = District("1", "Gränby"), onClickListingDetails = {})
  }

  /**
   * Differs from the baseline only in passing null for publishedDate.
   */
  val previewDeactivatedListingWithoutPrice: @Composable () -> Unit = {
    DeactivatedListingImage(listingId = "235332", publishedDate = null, address =
        "Exempelgatan 1",
        housingForm = ListingHousingForm("House", HousingFormEnum.HOUSE, HousingFormGroup.HOUSES),
        district = District("1", "Gränby"), onClickListingDetails = {})
  }

  /**
   * Same arguments as the baseline, plus isFlagged = true.
   */
  val previewDeactivatedListingFlagged: @Composable () -> Unit = {
    DeactivatedListingImage(listingId = "235332", publishedDate = 1.680102711492E9, address =
        "Exempelgatan 1",
        housingForm = ListingHousingForm("House", HousingFormEnum.HOUSE, HousingFormGroup.HOUSES),
        district = District("1", "Gränby"), isFlagged = true, onClickListingDetails = {})
  }

  /**
   * The only preview that supplies brandingState, built from BrandingState.defaultState().
   */
  val previewDeactivatedListingWithBranding: @Composable () -> Unit = {
    val brandingState: BrandingState = BrandingState.defaultState()
    DeactivatedListingImage(brandingState = brandingState, listingId = "235332", publishedDate =
        1.680102711492E9, address = "Exempelgatan 1", housingForm = ListingHousingForm("House",
        HousingFormEnum.HOUSE, HousingFormGroup.HOUSES), district = District("1", "Gränby"),
        onClickListingDetails = {})
  }
}
