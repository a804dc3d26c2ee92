/*
 * Keeps seller-page link state. The pending URL is persisted in SharedPreferences. The propertyId
 * and token parsed from the last matching URL are held in memory only and are lost with this
 * instance.
 */
package se.torlenor.android.settings.sellerspage

import android.content.SharedPreferences
import android.net.Uri
import se.torlenor.android.settings.sellerspage.network.SellersPageQueryVariables
import javax.inject.Inject

class SellersPageRepository @Inject constructor(
	private val sharedPreferences: SharedPreferences
) {

	var propertyId: String? = null
	var token: String? = null

	var sellersPageUrl: String?
		get() = sharedPreferences.getString(SELLERS_PAGE_URL_KEY, null)
		set(value) = sharedPreferences.edit().putString(SELLERS_PAGE_URL_KEY, value).apply()

	fun isSellerPageUrl(uriString: String): Boolean = uriString.matches(Regex(SELLERS_PAGE_URL_REGEX))

	fun parseSellersPageUrl(url: String): SellersPageQueryVariables? {
		val urlSegments = Uri.parse(url).pathSegments
		return if (urlSegments.size == 3 && urlSegments[0] == SELLERS_PAGE_URL_PATH) {
			propertyId = urlSegments[1]
			token = urlSegments[2]
			SellersPageQueryVariables(propertyId, token)
		} else {
			null
		}
	}

	fun removeSellersPageUrl() {
		this.sellersPageUrl = null
	}

	companion object {

		const val SELLERS_PAGE_URL_PATH = "saljkollen"

		/**
		 * The regex must match the whole string and allows extra segments, so a URL can pass
		 * isSellerPageUrl yet still parse to null.
		 */
		const val SELLERS_PAGE_URL_REGEX = ".*/saljkollen/.+/.+"
		const val SELLERS_PAGE_URL_KEY = "SELLERS_PAGE_URL"
	}
}
