@file:JvmName("DeepLinkKt")

package se.torlenor.android.deeplinks

import android.net.Uri
import unnamed.SearchObject

/**
 * Group 1 is the id, group 2 the contactFormOpen value and group 3 the showingsModalOpen value.
 * ListingDeeplink reads these indices.
 */
internal val LISTING_REGEX = Regex(
    "" +
            "^" +
            // Start of relative URI
            "(?:bostad|nybyggnadsprojekt)/" +
            // Required type prefix (bostad= fritidshus, tomt, etc. nybyggnadsprojekt= nya hem)
            ".*?" +
            // Non-greedy match for the URL slug
            "(\\d+)(?=/bilder|/?(?:[?#]|$))" +
            // Required capture for numerical ID, the digit run that ends the slug
            "(?:/bilder)?" +
            // Ignore /bilder if present
            "(?:.*?contactFormOpen=([^&#]+))?" +
            // Optional contactFormOpen=true/false
            "(?:.*?showingsModalOpen=([^&#]+))?" +
            // Optional showingsModalOpen=true
            ".*$" +
            // Anything afterwards
            ""
)

/**
 * The lookahead rejects paths starting with salda/bostader.
 */
internal val SOLD_LISTING_REGEX = Regex("^salda/(?!bostader).*?(\\d+)(?:[?#].*)?\$")

internal val BROKER_REGEX = Regex("^maklare/.*/([^/]+)\$")

internal val BROKER_AGENCY_REGEX = Regex("^maklare\\/(?<agencyId>[a-z0-9-]+)$")

internal val MY_HOME_REGEX = Regex("" +
        "^" +
        // Start of relative URI
        "(?:" +
        "(?:mitt-hemnet/min-bostad|mitt_hemnet/min-bostad)(?:/([^/?#]+))?|vardera" +
        ")" +
        ".*" +
        // Anything in the end (maybe query params)
        "$" +
        // End of string
        "")

internal val LISTING_COLLECTION_INVITATION_REGEX = Regex("^samlingsinbjudan/([A-Za-z0-9_-]+)(?:\\?.*)?\$")

internal val COMMUNICATION_SETTINGS_REGEX = Regex("^mitt-torlenor/anvandare/kommunikation.*")

internal val LISTING_COLLECTION_REGEX = Regex("^mitt-hemnet/bostadssamlingar/(\\d+)(?:[?#].*)?\$")

internal val LOGIN_REGEX = Regex(
    "^(mitt_torlenor/session/logga_in)" +
            "(?:\\?(?:[^#]*&)?return_to=([^&#]+))?.*\$"
)

internal val SAVED_SEARCHES_REGEX = Regex("^sparad-sokning(?:\\?.*)?$")

internal val SEARCH_REGEX = Regex("^sokning(?:/.*)?$")

/**
 * Matches only when return_to points at the saved listings page. The dots are escaped so they
 * match literally.
 */
internal val MY_TORLENOR_LOGIN_WITH_RETURN_TO_REGEX = Regex(
    "^app/konto/logga-in.*" +
            "return_to=https?://www\\.listings\\.example/mitt-torlenor/sparade-bostader.*$"
)

internal val MY_TORLENOR_TARGET_REGEX = Regex("^mitt-hemnet/sparade-bostader(?:\\?.*)?$")

fun createBackstackFromDeeplink(relativeUri: String): List<Any> {
    // matches() requires the whole string to match, and entries are tried in declaration order.
    val deeplink: DeepLink? = DeepLink.entries.find {
        it.regexMatcher.matches(relativeUri)
    }

    if (deeplink != null) {
        // find() runs again only to read the capture groups.
        val groups: List<String> = deeplink.regexMatcher.find(relativeUri)?.groupValues ?: emptyList()
        return deeplink.backstackProvider(groups)
    }

    // No deep link matched: fall back to the search screen
    return listOf(SearchObject)
}

fun Uri.toRelativeUri() = toString()
    .substringAfter("listings.test/")
