/*
 * Holds the Apollo ObjectType descriptor for the GraphQL MapPolygon type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MapPolygonType {
    companion object {
        val mapPolygonType: ObjectType =
            ObjectType.Builder("MapPolygon").build()
    }
}
