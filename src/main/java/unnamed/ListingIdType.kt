// Written for the build: the listing reference a notification item carries (declared nowhere). The notification
// extensions build Id from a sold listing's id and Fallback from the listing's own id as a path.
package unnamed

sealed interface ListingIdType {
    data class Id(val id: String) : ListingIdType

    data class Fallback(val path: String) : ListingIdType
}
