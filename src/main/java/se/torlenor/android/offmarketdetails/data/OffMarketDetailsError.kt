/*
 * Lists the ways that loading off-market details can fail.
 */
package se.torlenor.android.offmarketdetails.data

enum class OffMarketDetailsError {
    NETWORK_ERROR,
    NOT_FOUND,
    MAPPING_ERROR
}
