/*
 * Holds the east, north, south and west edges of a box as a GraphQL input object. Its marshaller
 * writes each edge as a double field under the same name.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BoundingBoxInput(
    val east: Double,
    val north: Double,
    val south: Double,
    val west: Double
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeDouble("east", east)
        writer.writeDouble("north", north)
        writer.writeDouble("south", south)
        writer.writeDouble("west", west)
    }
}
