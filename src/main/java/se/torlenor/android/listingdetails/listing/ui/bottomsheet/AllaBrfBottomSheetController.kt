/*
 * Shows the legacy housing-cooperative bottom sheet that matches the requested LegacySummarySheet
 * variant. It reads the cooperative only from active or project-unit listings, and renders nothing
 * if the cooperative is missing or has an empty name. Each variant passes its own fields on, and
 * skips its sheet when a field it needs (highlighted section, rating or ownership) is null. The
 * two highlighted sheets record a tracking event before opening the cooperative's more-info URL.
 * Their report-error action calls onOpenBottomSheet with AllaBrfReportError, so the caller shows
 * this controller again for that variant.
 */
package se.torlenor.android.listingdetails.listing.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource

import se.torlenor.android.apollo.type.HousingCooperativeHighlightedSectionType
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.listingdetails.listing.tracking.rememberAssociationTracker

import unnamed.ListingLike
import unnamed.LocalAppConfig
import unnamed.ProjectUnitListing
import unnamed.StringResources3

@Deprecated(message = "Replaced by SummaryBottomSheetController")
@Composable
fun AllaBrfBottomSheetController(
    bottomSheet: LegacySummarySheet,
    listing: ListingLike,
    onOpenBottomSheet: (LegacySummarySheet) -> Unit,
    onCloseBottomSheet: () -> Unit,
    onOpenFeedbackMail: (String, String, String) -> Unit,
) {
  val appConfig = LocalAppConfig.current
  val tracker = rememberAssociationTracker(appConfig, listing.listingPage)
  // Only active listings and project units carry housing cooperative data
  val housingCooperative = when (listing) {
    is ActiveListing -> listing.housingCooperative
    is ProjectUnitListing -> listing.housingCooperative
    else -> null
  }
  // An empty name counts as missing data, so no variant renders anything.
  if (housingCooperative != null && housingCooperative.name.isNotEmpty()) {
    val uriHandler = LocalUriHandler.current

    // Both helpers open the same moreInfoUrl and return true; they differ only in which tracking
    // event is sent first.
    fun openMoreInfoHighlightedBottomSheet(buttonText: String): Boolean {
      tracker.trackReadMorePlusLinkClick(housingCooperative.moreInfoUrl, buttonText)
      uriHandler.openUri(housingCooperative.moreInfoUrl)
      return true
    }

    fun openMoreInfoRatingBottomSheet(buttonText: String): Boolean {
      tracker.trackAllaBrfMoreLinkClick(housingCooperative.moreInfoUrl, buttonText)
      uriHandler.openUri(housingCooperative.moreInfoUrl)
      return true
    }

    when (bottomSheet) {
      is LegacySummarySheet.AllaBrfStatusInfo -> AllaBrfStatusInfoBottomSheet(
          housingCooperative.name,
          housingCooperative.isPure,
          onCloseBottomSheet,
      )

      is LegacySummarySheet.AllaBrfPlusHighlighted -> {
        val highlightedSection = housingCooperative.highlightedSection
        if (highlightedSection != null) {
          AllaBrfPlusHighlightedBottomSheet(
              if (highlightedSection.type == HousingCooperativeHighlightedSectionType.HIGH_RATING) {
                housingCooperative.rating?.value?.name
              } else {
                null
              },
              highlightedSection.title,
              highlightedSection.iconUrl,
              highlightedSection.tags.map { it.name },
              housingCooperative.allabrfAnnualReport?.year,
              { buttonText -> openMoreInfoHighlightedBottomSheet(buttonText) },
              { onOpenBottomSheet(LegacySummarySheet.AllaBrfReportError) },
              onCloseBottomSheet,
          )
        }
      }

      is LegacySummarySheet.AllaBrfPlusHighlightedRating -> {
        val rating = housingCooperative.rating
        if (rating != null) {
          // Tags fall back to an empty list when there is no highlighted section, so this sheet
          // needs only the rating to be present.
          AllaBrfPlusHighlightedRatingBottomSheet(
              housingCooperative.highlightedSection?.tags?.map { it.name } ?: emptyList(),
              rating.value.name,
              housingCooperative.allabrfAnnualReport?.year,
              { buttonText -> openMoreInfoRatingBottomSheet(buttonText) },
              { onOpenBottomSheet(LegacySummarySheet.AllaBrfReportError) },
              onCloseBottomSheet,
          )
        }
      }

      is LegacySummarySheet.AllaBrfEconomy -> AllaBrfEconomyBottomSheet(
          housingCooperative.name,
          onCloseBottomSheet,
      )

      is LegacySummarySheet.AllaBrfOwnershipStatus -> {
        val ownsProperty = housingCooperative.ownsProperty
        // A null ownsProperty shows no sheet; a known true or false value is passed on as is.
        if (ownsProperty != null) {
          AllaBrfOwnershipStatusBottomSheet(
              housingCooperative.name,
              ownsProperty,
              onCloseBottomSheet,
          )
        }
      }

      is LegacySummarySheet.AllaBrfReportError -> {
        val cooperativeName = housingCooperative.name
        // Subject and body are resolved here during composition, because stringResource is
        // composable and cannot be called from the click lambda below.
        val cooperativeNameSubject = stringResource(
            StringResources3.association_report_email_subject,
            cooperativeName,
        )
        val cooperativeNameAndIdBody = stringResource(
            StringResources3.association_report_email_message,
            cooperativeName,
            listing.listingId,
        )
        // The sheet supplies the text, and the subject and body built above are added to it, in
        // that order, as the three arguments of onOpenFeedbackMail.
        AllaBrfReportErrorBottomSheet(
            cooperativeName,
            { text -> onOpenFeedbackMail(text, cooperativeNameSubject, cooperativeNameAndIdBody) },
            onCloseBottomSheet,
        )
      }
    }
  }
}
