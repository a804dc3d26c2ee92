/*
 * Shows the AllaBrf promotion sheet only when the view model reports it unseen and remote config
 * enables the banner, then marks it seen.
 */
package se.torlenor.android.listingdetails

@Suppress("FunctionName")
suspend fun PromotionBannerEffect(
        activity: ListingActivity,
        onShowSheet: (ListingActivity.AllaBrfSheet) -> Unit
) {
    if (!activity.viewModel.hasSeenAllabrfPromotion() &&
            activity.remoteConfigManager.showAllabrfPromotionBanner()
    ) {
        onShowSheet(ListingActivity.AllaBrfSheet.AllaBrfPromotionSheet)
        activity.viewModel.setAllabrfPromotionSeen()
    }
}
