/*
 * Maps a GeometryPoint fragment of a GraphQL response to a latitude/longitude value and back
 * again. The companion's invoke builds an instance from a ResponseReader, and marshaller writes
 * one out. Both look up RESPONSE_FIELDS by index, so the array order, the read order and the write
 * order must stay in step.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphCoordinates(
    val __typename: String = "GeometryPoint",
    val lat: Double,
    val long_: Double) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeDouble(RESPONSE_FIELDS[1], lat)
    // The longitude goes out under the response name long. long_ is only the Kotlin property name.
    writer.writeDouble(RESPONSE_FIELDS[2], long_)
  }

  companion object {
    operator fun invoke(reader: ResponseReader):
        GraphCoordinates {
      // Each !! throws if the reader yields null, even though every field below is declared
      // non-optional.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val lat = reader.readDouble(RESPONSE_FIELDS[1])!!
      val long_ = reader.readDouble(RESPONSE_FIELDS[2])!!
      return GraphCoordinates(__typename, lat, long_)
    }

    fun Mapper(): ResponseFieldMapper<GraphCoordinates> = ResponseFieldMapper { invoke(it) }

    val FRAGMENT_DEFINITION: String = "fragment GraphCoordinates on GeometryPoint {\n"+
        "  __typename\n"+
        "  lat\n"+
        "  long\n"+
        "}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("lat", "lat", null, false, null),
        ResponseField.forDouble("long", "long", null, false, null)
    )
  }
}
