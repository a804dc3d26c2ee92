/*
 * Link model with a label, an optional URL, a link type and an analytics event. Equality, hashing
 * and toString cover all four fields. Two factories fix the link type, and isIncomplete flags
 * links that lack the text they need.
 */
package unnamed

class PredefinedUILink(
    val label: String,
    val url: String?,
    val linkType: LinkType,
    val eventType: AnalyticsEvent
) {

    /**
     * True when the label is blank, or when a URL link has a null or blank url. For example, a URL
     * link with label "Privacy" and url "  " is incomplete, while a MANAGE_SETTINGS link with a
     * null url is not.
     */
    val isIncomplete: Boolean
        get() {
            if (label.isBlank()) {
                return true
            }

            if (linkType == LinkType.URL && (url == null || url.isBlank())) {
                return true
            }
            return false
        }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PredefinedUILink) return false

        if (label != other.label) return false
        if (url != other.url) return false
        if (linkType != other.linkType) return false
        if (eventType != other.eventType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // A null url adds 0, which keeps the hash consistent with equals, where two null urls are
        // equal.
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + linkType.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PredefinedUILink(label=$label, url=$url, linkType=$linkType, eventType=$eventType)"
    }

    companion object {
        fun createUrlLink(label: String, url: String?, eventType: AnalyticsEvent): PredefinedUILink {
            return PredefinedUILink(label = label, url = url, linkType = LinkType.URL, eventType = eventType)
        }

        /**
         * Manage-settings links have no url and always use MORE_INFORMATION_LINK as their event.
         */
        fun createManageSettingsLink(label: String): PredefinedUILink {
            return PredefinedUILink(label = label, url = null, linkType = LinkType.MANAGE_SETTINGS, eventType = AnalyticsEvent.MORE_INFORMATION_LINK)
        }
    }

}
