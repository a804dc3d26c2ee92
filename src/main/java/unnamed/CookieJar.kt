package unnamed

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Loads and saves HTTP cookies.
 */
interface CookieJar {
	/**
	 * Saves [cookies] from an HTTP response to [url].
	 */
	fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

	/**
	 * Returns cookies applicable to the HTTP request to [url].
	 */
	fun loadForRequest(url: HttpUrl): List<Cookie>

	/**
	 * NO_COOKIES is one shared instance with no state, so every user gets the same object.
	 */
	companion object {
		/** A cookie jar that never accepts any cookies. */
		@JvmField
		val NO_COOKIES: CookieJar = NoCookies()

		private class NoCookies : CookieJar {
			override fun loadForRequest(url: HttpUrl): List<Cookie> = emptyList()

			// Incoming cookies are dropped, so loadForRequest always returns an empty list.
			override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
			}
		}
	}
}
