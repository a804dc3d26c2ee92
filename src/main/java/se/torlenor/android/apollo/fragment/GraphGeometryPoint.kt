/*
 * Converts a GraphQL GeometryPoint fragment between response data and a Kotlin value: the
 * companion's invoke reads three fields into the data class, and marshaller writes them back. Both
 * sides index the shared RESPONSE_FIELDS array, so reads and writes must keep its order:
 * __typename, lat, long.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphGeometryPoint(
    val __typename: String = "GeometryPoint",
    val lat: Double,
    val long_: Double
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@GraphGeometryPoint.__typename)
            writer.writeDouble(RESPONSE_FIELDS[1], this@GraphGeometryPoint.lat)
            // long_ is written under the response name "long" taken from RESPONSE_FIELDS[2], so
            // the Kotlin name and the wire name differ.
            writer.writeDouble(RESPONSE_FIELDS[2], this@GraphGeometryPoint.long_)
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = "fragment GraphGeometryPoint on GeometryPoint {\n" + "  __typename\n" + "  lat\n" + "  long\n" + "}"
        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forDouble("lat", "lat", null, false, null), ResponseField.forDouble("long", "long", null, false, null))
        fun Mapper(): ResponseFieldMapper<GraphGeometryPoint> {
            return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }

        operator fun invoke(reader: ResponseReader): GraphGeometryPoint {
            // Each read uses !!, so a missing or null field throws a NullPointerException instead
            // of building a partial point.
            return GraphGeometryPoint(
                reader.readString(RESPONSE_FIELDS[0])!!, reader.readDouble(RESPONSE_FIELDS[1])!!, reader.readDouble(RESPONSE_FIELDS[2])!!
            )
        }
    }
}
