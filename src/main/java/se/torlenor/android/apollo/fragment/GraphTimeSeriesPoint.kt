/*
 * Holds one point of a TimeSeriesPoint GraphQL fragment and converts it both ways: invoke builds
 * an instance from a ResponseReader, and marshaller writes one back through a
 * ResponseFieldMarshaller. Both methods walk the shared RESPONSE_FIELDS array by fixed index, so a
 * field's position there must match its use in each method. FRAGMENT_DEFINITION carries the query
 * text that selects the same six fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

data class GraphTimeSeriesPoint(
  val __typename: String = "TimeSeriesPoint",
  val count: Int,
  val formattedTime: String,
  val formattedValue: String?,
  val time: Double,
  val value: Double?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], count)
    writer.writeString(RESPONSE_FIELDS[2], formattedTime)
    writer.writeString(RESPONSE_FIELDS[3], formattedValue)
    // time is written as a custom DATETIME value rather than a plain double, and the cast holds
    // only because index 4 is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, time)
    writer.writeDouble(RESPONSE_FIELDS[5], value)
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """
        |fragment GraphTimeSeriesPoint on TimeSeriesPoint {
        |  __typename
        |  count
        |  formattedTime
        |  formattedValue
        |  time
        |  value
        |}
        """.trimMargin()

    /**
     * Only formattedValue and value are marked optional (true here), matching the two nullable
     * properties; every other field is required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("count", "count", null, false, null),
      ResponseField.forString("formattedTime", "formattedTime", null, false, null),
      ResponseField.forString("formattedValue", "formattedValue", null, true, null),
      ResponseField.forCustomType("time", "time", null, false,
          CustomType.DATETIME, null),
      ResponseField.forDouble("value", "value", null, true, null)
    )

    /**
     * Required fields are unwrapped with !!, so a response lacking __typename, count,
     * formattedTime or time throws NullPointerException instead of producing a partial point.
     */
    operator fun invoke(reader: ResponseReader): GraphTimeSeriesPoint = GraphTimeSeriesPoint(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      count = reader.readInt(RESPONSE_FIELDS[1])!!,
      formattedTime = reader.readString(RESPONSE_FIELDS[2])!!,
      formattedValue = reader.readString(RESPONSE_FIELDS[3]),
      time = reader.readCustomType<Double>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
      value = reader.readDouble(RESPONSE_FIELDS[5])
    )

    /**
     * Mapper wraps invoke in the ResponseFieldMapper interface so reading code can build points
     * without calling invoke directly.
     */
    fun Mapper(): ResponseFieldMapper<GraphTimeSeriesPoint> = ResponseFieldMapper.invoke { invoke(it) }
  }
}
