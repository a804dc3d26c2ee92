package unnamed

import se.torlenor.android.apollo.type.LocationType

data class LocationInfo2(
    val __typename: String,
    val fullName: String,
    val id: String,
    val type: LocationType,
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * The printed name is GraphLocation, not LocationInfo2.
     */
    override fun toString(): String =
        "GraphLocation(__typename=$__typename, fullName=$fullName, id=$id, type=$type)"
}
