/*
 * Keeps the sellers-page URL in the user store and links it to two remote sources: one that
 * supplies a verified seller URL and one that loads page content. Callers can observe or set the
 * stored URL directly. fetchAndPersistSellerUrl writes a fetched URL only through
 * persistIfChanged. The companion constants drive both URL checks: the regex test and the
 * path-segment parse.
 */
package se.torlenor.android.sellers.data

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import se.torlenor.android.core.datastore.UserDao
import unnamed.ListingFilter
import unnamed.Logger2
import unnamed.SellersPageSource
import unnamed.VerifiedSellerUrlSource

class SellersPageRepository @Inject constructor(
    private val userDao: UserDao,
    private val sellersService: SellersPageSource,
    private val sellersLinkService: VerifiedSellerUrlSource,
) {
    fun observeSellersPageUrl(): Flow<String?> = userDao.sellersPageUrl()

    suspend fun setSellersPageUrl(url: String?) {
        userDao.setSellersPageUrl(url)
    }

    suspend fun removeSellersPageUrl() {
        userDao.setSellersPageUrl(null)
    }

    /**
     * Returns true only when the fetched URL is non-blank and differs from the stored one, so
     * callers can tell whether anything was written.
     */
    suspend fun fetchAndPersistSellerUrl(): Boolean {
        val verifiedUrl = sellersLinkService.fetchVerifiedSellerUrl()
        return persistIfChanged(verifiedUrl)
    }

    suspend fun fetchSellersPageContent(
        propertyId: String?,
        token: String?,
    ): ListingFilter =
        sellersService.getSellersPage(
            propertyId = propertyId,
            token = token,
        )

    fun isSellerPageUrl(uriString: String): Boolean =
        uriString.matches(Regex(SELLERS_PAGE_URL_REGEX))

    /**
     * For a path like /saljkollen/abc/xyz the segments are [saljkollen, abc, xyz] and the result
     * is (abc, xyz). Any other segment count or first segment gives null.
     */
    fun parseSellersPageUrl(url: String): Pair<String, String>? {
        val segments = Uri.parse(url).pathSegments
        return if (segments.size == 3 && segments[0] == SELLERS_PAGE_URL_PATH) {
            Pair(segments[1], segments[2])
        } else null
    }

    private suspend fun persistIfChanged(newUrl: String?): Boolean {
        val currentUrl = userDao.getSellersPageUrl()
        if (newUrl.isNullOrBlank() || newUrl == currentUrl) return false
        userDao.setSellersPageUrl(newUrl)
        Logger2.log("SellersPage: sellersPageUrl persisted")
        return true
    }

    companion object {
        const val SELLERS_PAGE_URL_PATH = "saljkollen"
        const val SELLERS_PAGE_URL_REGEX = ".*/$SELLERS_PAGE_URL_PATH/.+/.+"
    }
}
