/*
 * Models whether a housing cooperative is present: Available carries it, NotAvailable marks its
 * absence. The whole type is deprecated.
 */
package se.torlenor.android.listingdetails.listing

import unnamed.HousingCooperative

@Deprecated("Replaced by BrfDataState as part of the TIC BRF migration (android-use-tic-brf-data flag).")
sealed class HousingCooperativeAvailability {
    data class Available(val housingCooperative: HousingCooperative) : HousingCooperativeAvailability()

    data object NotAvailable : HousingCooperativeAvailability()
}
