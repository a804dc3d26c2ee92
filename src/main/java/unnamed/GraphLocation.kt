/*
 * Holds the GraphLocation fragment: a location's typename, full name, id and LocationType, with a
 * toString naming the fragment.
 */
package unnamed

import se.torlenor.android.apollo.type.LocationType

data class GraphLocation(
    val __typename: String,
    val fullName: String,
    val id: String,
    val type: LocationType,
) : com.apollographql.apollo.api.Fragment.Data {
    /**
     * The printed name is the fragment's, GraphLocation.
     */
    override fun toString(): String =
        "GraphLocation(__typename=$__typename, fullName=$fullName, id=$id, type=$type)"
}
