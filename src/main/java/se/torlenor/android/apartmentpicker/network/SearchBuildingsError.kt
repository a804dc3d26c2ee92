/*
 * Failure reasons the building search reports through NetworkResult.Error.
 */
package se.torlenor.android.apartmentpicker.network

enum class SearchBuildingsError {
    NETWORK_ERROR, MAPPING_ERROR, NOT_FOUND, NOT_APARTMENT_BUILDING
}
