/*
 * Detects magic-link activation URLs by regex and extracts their token from the URL path.
 */
package se.torlenor.android.account.magiclink

import android.net.Uri

/**
 * Helps parse Magic Link URLs.
 */
class MagicLinkUrlParser {
    companion object {
        const val URL_PATH_ACTIVE = "aktivera"
        const val MAGIC_LINK_URL_REGEX = ".*/logga-in/e-post/aktivera/android/.+"
    }

    fun isMagicLinkUrl(uriString: String) = MAGIC_LINK_URL_REGEX.toRegex().matches(uriString)

    fun parseMagicLinkToken(url: String): String {
        val pathSegments = Uri.parse(url).pathSegments
        return when {
            // Only a five-segment path such as /logga-in/e-post/aktivera/android/abc yields a
            // token (abc here); any other shape, even one the regex accepts, gives an empty
            // string.
            pathSegments.size == 5 && pathSegments[2] == URL_PATH_ACTIVE -> pathSegments[4]
            else -> ""
        }
    }
}
