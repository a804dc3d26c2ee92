/*
 * Suspending source of a seller page; both arguments are nullable.
 */
package unnamed

interface SellersPageSource {
    suspend fun getSellersPage(propertyId: String?, token: String?): ListingFilter
}
