/*
 * Classifies deeplink URI strings by matching them against path patterns, and extracts identifiers
 * from them. Each classifier calls matches, so its pattern must cover the whole string, and the
 * leading ^.* lets any scheme and host come before the path. The checks are independent, so one
 * URI can pass several, and the caller decides which one wins.
 */
package se.torlenor.android.utils

import java.util.regex.PatternSyntaxException

/**
 * This is a plain substring check anywhere in the string, so the flag also counts inside a
 * fragment or inside another parameter's name or value.
 */
fun isUniversalLinkFalse(uriString: String) = uriString.contains(UNIVERSAL_LINK_FALSE)

/**
 * Extracting property id from property url.
 */
fun getPropertyIdFromUri(uriString: String) = try {
    // Drops the fragment, then the query, splits on runs of non-digits and keeps the last digit
    // run as a string. Example: .../lagenhet-3rum-12345?x=1#top becomes .../lagenhet-3rum-12345,
    // splits to 3 and 12345 and yields 12345. A URI with no digits yields INVALID_PROPERTY_ID.
    uriString
        .replace(FRAGMENT_IDENTIFIERS_REGEX.toRegex(), EMPTY_STRING)
        .replace(QUERY_PARAMETERS_REGEX.toRegex(), EMPTY_STRING)
        .split(ONLY_NUMBERS_REGEX.toRegex())
        .filter { it.isNotEmpty() }
        .let { if (it.isNotEmpty()) it[it.size - 1] else INVALID_PROPERTY_ID }
} catch (_: PatternSyntaxException) {
    INVALID_PROPERTY_ID
} catch (_: NumberFormatException) {
    INVALID_PROPERTY_ID
}

/**
 * Returns the path segment after min-bostad, so "/mitt-torlenor/min-bostad/abc?x=1" gives "abc".
 * Returns null when there is no such segment.
 */
fun getHomeIdFromMyHomeUri(uriString: String): String? = Regex(MY_HOME_WITH_HOME_ID_REGEX)
    .find(uriString)
    ?.groupValues
    ?.getOrNull(1)
    ?.takeIf { it.isNotEmpty() }

fun isBrokerDeeplink(uriString: String) = uriString.matches(Regex(BROKER_REGEX))
fun isLoginDeeplink(uriString: String): Boolean = uriString.matches(Regex(LOGIN_REGEX))

fun isSoldProperty(uriString: String): Boolean = uriString.matches(Regex(SOLD_LISTING_REGEX))

fun isListingCollectionDeeplink(uriString: String): Boolean = uriString.matches(Regex(LISTING_COLLECTION_REGEX))

fun isLegacySavedListingsDeeplink(uriString: String): Boolean = uriString.matches(Regex(LEGACY_SAVED_LISTINGS_REGEX))

fun isMyHomeDeeplink(uriString: String): Boolean = uriString.matches(Regex(MY_HOME_REGEX)) || uriString.matches(Regex(EVALUATION_REGEX))

fun isMyTorlenorDeeplink(uriString: String): Boolean = uriString.matches(Regex(MY_TORLENOR_TARGET_REGEX))

fun isSavedSearchesDeeplink(uriString: String): Boolean = uriString.matches(Regex(SAVED_SEARCHES_REGEX))

fun isCommunicationSettingsDeeplink(uriString: String): Boolean = uriString.matches(Regex(COMMUNICATION_SETTINGS_REGEX))

fun isMyTorlenorLoginDeeplinkWithReturnTo(uriString: String): Boolean = uriString.matches(Regex(MY_TORLENOR_LOGIN_WITH_RETURN_TO_REGEX))

fun isListingCollectionInvitationDeeplink(uriString: String): Boolean = uriString.matches(Regex(LISTING_COLLECTION_INVITATION_REGEX))

fun isSearchDeeplink(uriString: String): Boolean = uriString.matches(Regex(SEARCH_REGEX))


private const val UNIVERSAL_LINK_FALSE = "universal_link=false"

private const val FRAGMENT_IDENTIFIERS_REGEX = "#.*$"
private const val QUERY_PARAMETERS_REGEX = "\\?.*$"
private const val ONLY_NUMBERS_REGEX = "\\D+"
private const val BROKER_REGEX = "^.*/maklare/.*"
private const val LOGIN_REGEX = "^.*/mitt_torlenor/session/logga_in.*|^.*konto\\.listings\\.example/app/konto/logga-in.*"
/**
 * The lookahead rejects paths where bostader follows /salda/, so .../salda/villa-1 counts as sold
 * but .../salda/bostader?q=1 does not.
 */
private const val SOLD_LISTING_REGEX = "^.*/salda/(?!bostader).*"
private const val LISTING_COLLECTION_REGEX = "^.*/mitt-hemnet/bostadssamlingar/.*"
/**
 * With no trailing wildcard the URI must end at this segment, so any query or further path makes
 * it fail; a bare match here also passes the saved-listings target check.
 */
private const val LEGACY_SAVED_LISTINGS_REGEX = "^.*/mitt-hemnet/sparade-bostader"
private const val MY_HOME_REGEX = "^.*/mitt-hemnet/min-bostad.*|^.*/mitt_hemnet/min-bostad.*"
private const val EVALUATION_REGEX = "^.*/vardera.*"
/**
 * Only an optional query may follow the segment; a further path segment makes the match fail.
 */
private const val MY_TORLENOR_TARGET_REGEX = "^.*/mitt-hemnet/sparade-bostader(?:\\?.*)?$"
private const val SAVED_SEARCHES_REGEX = "^.*/sparad-sokning(?:\\?.*)?$"
private const val COMMUNICATION_SETTINGS_REGEX = "^.*/mitt-torlenor/anvandare/kommunikation.*"
/**
 * The return_to value must appear unencoded in the string, so a percent-encoded return_to URL does
 * not match.
 */
private const val MY_TORLENOR_LOGIN_WITH_RETURN_TO_REGEX = "^.*/app/konto/logga-in.*return_to=https?://www\\.listings\\.example/mitt-torlenor/sparade-bostader.*$"
private const val LISTING_COLLECTION_INVITATION_REGEX = "^.*/samlingsinbjudan.*"
/**
 * Because the leading ^.* is greedy, when the min-bostad segment pair appears twice the id is
 * taken from the last occurrence.
 */
private const val MY_HOME_WITH_HOME_ID_REGEX = "^.*(?:mitt-hemnet|mitt_hemnet)/min-bostad/([^/?#]+).*$"
/**
 * The segment may end the string or be followed by a slash, so a query placed right after it with
 * no slash makes the match fail.
 */
private const val SEARCH_REGEX = "^.*/sokning(?:/.*)?$"

private const val EMPTY_STRING = ""
private const val INVALID_PROPERTY_ID = ""
