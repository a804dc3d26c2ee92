/*
 * Converts a GraphQL SellingPriceOverview fragment response to a Kotlin value, and writes that
 * value back out. The companion's invoke reads each field through a ResponseReader using its index
 * in RESPONSE_FIELDS. The marshaller writes the fields back using the same indices, so the array,
 * the reader and the writer must stay in the same order. The nested TimeSeries object takes its
 * body from the GraphTimeSeries fragment, which it reaches through Fragments. FRAGMENT_DEFINITION
 * holds the query text that selects these fields.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.HousingFormGroup

/**
 * Only averageSquareMeterPrice and timeSeries are nullable here, which matches the optional flag
 * set to true in RESPONSE_FIELDS. The other fields are read with !!, so a null in the response
 * throws NullPointerException.
 */
data class GraphSellingPriceOverview(
  val __typename: String = "SellingPriceOverview",
  val averageSquareMeterPrice: String?,
  val housingFormGroup: HousingFormGroup,
  val medianPrice: String,
  val priceRange: String,
  val sellingPriceCount: String,
  val timeSeries: TimeSeries?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], averageSquareMeterPrice)
    // The enum is written as its rawValue string, which is the form that safeValueOf turns back
    // into a HousingFormGroup on read.
    writer.writeString(RESPONSE_FIELDS[2], housingFormGroup.rawValue)
    writer.writeString(RESPONSE_FIELDS[3], medianPrice)
    writer.writeString(RESPONSE_FIELDS[4], priceRange)
    writer.writeString(RESPONSE_FIELDS[5], sellingPriceCount)
    // When timeSeries is null, the marshaller passed here is null, so that field is written as a
    // null object.
    writer.writeObject(RESPONSE_FIELDS[6], timeSeries?.marshaller())
  }

  data class TimeSeries(
    val __typename: String = "TimeSeries",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields go into the same writer, at the same object level as __typename,
      // with no extra key around them.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments, so the GraphTimeSeries
       * fields come from this same object.
       */
      operator fun invoke(reader: ResponseReader): TimeSeries {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return TimeSeries(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<TimeSeries> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphTimeSeries: GraphTimeSeries
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphTimeSeries.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null result from readFragment throws NullPointerException here because of the !!.
          val graphTimeSeries = reader.readFragment<GraphTimeSeries>(RESPONSE_FIELDS[0]) { reader ->
            GraphTimeSeries(reader)
          }!!
          return Fragments(graphTimeSeries)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("averageSquareMeterPrice", "averageSquareMeterPrice", null, true, null),
      ResponseField.forEnum("housingFormGroup", "housingFormGroup", null, false, null),
      ResponseField.forString("medianPrice", "medianPrice", null, false, null),
      ResponseField.forString("priceRange", "priceRange", null, false, null),
      ResponseField.forString("sellingPriceCount", "sellingPriceCount", null, false, null),
      ResponseField.forObject("timeSeries", "timeSeries", null, true, null)
    )
    val FRAGMENT_DEFINITION: String =
      "fragment GraphSellingPriceOverview on SellingPriceOverview {\n" +
          "  __typename\n" +
          "  averageSquareMeterPrice\n" +
          "  housingFormGroup\n" +
          "  medianPrice\n" +
          "  priceRange\n" +
          "  sellingPriceCount\n" +
          "  timeSeries {\n" +
          "    __typename\n" +
          "    ...GraphTimeSeries\n" +
          "  }\n" +
          "}"
    operator fun invoke(reader: ResponseReader): GraphSellingPriceOverview {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val averageSquareMeterPrice = reader.readString(RESPONSE_FIELDS[1])
      // The raw string must be non-null before safeValueOf converts it into the enum.
      val housingFormGroup = HousingFormGroup.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      val medianPrice = reader.readString(RESPONSE_FIELDS[3])!!
      val priceRange = reader.readString(RESPONSE_FIELDS[4])!!
      val sellingPriceCount = reader.readString(RESPONSE_FIELDS[5])!!
      // The lambda builds a TimeSeries from the reader for the nested object. A null timeSeries
      // field in the response leaves this value null.
      val timeSeries = reader.readObject<TimeSeries>(RESPONSE_FIELDS[6]) { reader ->
        TimeSeries(reader)
      }
      return GraphSellingPriceOverview(__typename, averageSquareMeterPrice, housingFormGroup,
          medianPrice, priceRange, sellingPriceCount, timeSeries)
    }

    /**
     * Wraps invoke for Apollo APIs that take a ResponseFieldMapper instead of a function.
     */
    fun Mapper(): ResponseFieldMapper<GraphSellingPriceOverview> = ResponseFieldMapper { invoke(it) }
  }
}
