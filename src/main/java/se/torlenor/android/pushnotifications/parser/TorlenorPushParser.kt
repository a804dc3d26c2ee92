/*
 * Maps a notification target string to the screen it should open: the first path segment picks the
 * kind, the second is the id, and anything that does not match falls back to Home.
 */
package se.torlenor.android.pushnotifications.parser

import android.net.Uri

class TorlenorPushParser {

    /**
     * Null input, fewer than two segments, a blank id or an unknown first segment all give Home.
     * For example, "/subscription/42" gives SavedSearch("42"), and any later segments are ignored.
     */
    fun parse(target: String?): TargetType {
        if (target != null) {
            val pathSegments = Uri.parse(target).pathSegments
            if (pathSegments.size > 1) {
                val type = pathSegments[0]
                val id = pathSegments[1]
                if (!id.isBlank()) {
                    if (type == "listing") {
                        return TargetType.Property(id)
                    }
                    if (type == "subscription") {
                        return TargetType.SavedSearch(id)
                    }
                }
            }
        }
        return TargetType.Home
    }

    sealed class TargetType {

        class Property(val propertyId: String) : TargetType()

        class SavedSearch(val savedSearchId: String) : TargetType()

        object Home : TargetType()

    }

    companion object {
        const val DATA_PAYLOAD_KEY_TARGET = "target"
        const val DATA_PAYLOAD_KEY_NOTIFICATION_TYPE = "notification_type"
    }
}
