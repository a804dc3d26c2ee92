/*
 * Models the association section's UI state as either Available, which holds a HousingCooperative
 * plus its click callbacks, or NotAvailable with no data. The companion builds two ready-made
 * Available instances from HousingCooperative sample data with no-op callbacks, which the tablet
 * previews render.
 */
package se.torlenor.android.listingdetails.listing.ui.association

import unnamed.HousingCooperative

@Deprecated(
    message = "Replaced by BrfState as part of the TIC BRF migration (android-use-tic-brf-data flag)."
)
sealed class AssociationState {
  companion object {
    val available: Available = run {
      Available(
          HousingCooperative.Companion.sample,
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
      )
    }
      get() = field

    /**
     * This is typed Available, not NotAvailable: it wraps the empty sample, so anything rendering
     * it takes the Available branch with empty cooperative data.
     */
    val notAvailable: Available = run {
      Available(
          HousingCooperative.Companion.emptySample,
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
          {},
      )
    }
      get() = field
  }

  /**
   * The companion fills these nine callbacks by position, so reordering the parameters changes
   * which slot each argument lands in.
   */
  data class Available(
      val housingCooperative: HousingCooperative,
      val onMoreInfoClicked: Function1<String, Unit>,
      val onBuyReportClicked: Function1<String, Unit>,
      val onReadMoreAndSubscribeClicked: Function1<String, Unit>,
      val onDownloadReportClicked: Function0<Unit>,
      val onAssociationStatusInfoClicked: Function0<Unit>,
      val onOwnershipInfoClicked: Function0<Unit>,
      val onHighlightedSectionClicked: Function1<Boolean, Unit>,
      val onRatingInfoClicked: Function0<Unit>,
      val onReportErrorClicked: Function0<Unit>,
  ) : AssociationState()

  data object NotAvailable : AssociationState()
}
