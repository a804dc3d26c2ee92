/*
 * Turns a push-notification target string into a destination. The string is split into path
 * segments, by default with Android Uri parsing, or with the splitter given to the constructor.
 * The first segment is the target type and the second an optional id. Property and saved-search
 * targets need a non-blank id, "myhome" needs none, and anything else, including a null target or
 * no segments, gives Unknown.
 */
package se.torlenor.android.notifications.pushnotifications.parser

import android.net.Uri

class TorlenorPushParser(
    val getPathSegments: (String) -> List<String> = ::parsePathSegments
) {
    sealed class ParseResult {
        object Unknown : ParseResult()
        class Property(val propertyId: String) : ParseResult()
        class SavedSearch(val savedSearchId: String) : ParseResult()
        object MyHome : ParseResult()
    }

    fun parse(target: String?): ParseResult {
        target?.let {
            val pathSegments = getPathSegments(it)
            if (pathSegments.isNotEmpty()) {
                val type = pathSegments[TYPE_INDEX]
                val id = pathSegments.getOrNull(ID_INDEX)
                // For example, "/listing/123" gives Property("123"). "/listing" or "/listing/ "
                // has no usable id, so it falls through to the myhome check and ends as Unknown.
                if (id.isNullOrBlank().not()) {
                    when (type) {
                        TARGET_TYPE_PROPERTY -> return ParseResult.Property(id!!)
                        TARGET_TYPE_SAVEDSEARCH -> return ParseResult.SavedSearch(id!!)
                    }
                }
                // The myhome target is matched whether or not an id segment follows.
                if (type == TARGET_TYPE_MY_HOME) {
                    return ParseResult.MyHome
                }
            }
        }
        return ParseResult.Unknown
    }

    companion object {
        const val DATA_PAYLOAD_KEY_NOTIFICATION_TYPE = "notification_type"
        const val DATA_PAYLOAD_KEY_TARGET = "target"

        private const val TYPE_INDEX = 0
        private const val ID_INDEX = 1

        private const val TARGET_TYPE_PROPERTY = "listing"
        private const val TARGET_TYPE_SAVEDSEARCH = "subscription"
        private const val TARGET_TYPE_MY_HOME = "myhome"

        private fun parsePathSegments(url: String): List<String> {
            return Uri.parse(url).pathSegments
        }
    }
}
