/*
 * Converts a GraphQL PriceTrend fragment between Apollo's response reader and writer and a tree of
 * Kotlin data classes, in both directions. Each class has a private RESPONSE_FIELDS array, a
 * companion invoke that reads fields by index into that array, and a marshaller that writes them
 * back by the same indices, so the array order, the reads and the writes must stay aligned.
 * Reading recurses: the top-level invoke builds each MonthlyChange and TimePeriod list item,
 * MonthlyChange builds AverageSoldPrice, and its Fragments delegates the money fields to
 * GraphMoney. FRAGMENT_DEFINITION holds the query text that these field lists mirror.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * __typename defaults to the schema type name, and both lists may be null as a whole, but once
 * read they hold no null elements.
 */
data class GraphPriceTrend(
  val __typename: String = "PriceTrend",
  val locationName: String,
  val monthlyChange: List<MonthlyChange>?,
  val timePeriods: List<TimePeriod>?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@GraphPriceTrend.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@GraphPriceTrend.locationName)
      // The null check means a null list passes through writeList without writing any items, which
      // keeps the field's null state.
      writer.writeList(RESPONSE_FIELDS[2], this@GraphPriceTrend.monthlyChange) { value, listItemWriter -> if (value != null) {
            value.forEach { listItemWriter.writeObject(it.marshaller()) }
          } }
      writer.writeList(RESPONSE_FIELDS[3], this@GraphPriceTrend.timePeriods) { value, listItemWriter -> if (value != null) {
            value.forEach { listItemWriter.writeObject(it.marshaller()) }
          } }
    }

  /**
   * One entry of monthlyChange; numberOfMonths and __typename are required, while the price,
   * percentage and averageSoldPrice may be absent.
   */
  data class MonthlyChange(
    val __typename: String = "MonthlyChange",
    val numberOfMonths: Int,
    val squareMeterPriceInSek: String?,
    val percentageChange: String?,
    val averageSoldPrice: AverageSoldPrice?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@MonthlyChange.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@MonthlyChange.numberOfMonths)
        writer.writeString(RESPONSE_FIELDS[2], this@MonthlyChange.squareMeterPriceInSek)
        writer.writeString(RESPONSE_FIELDS[3], this@MonthlyChange.percentageChange)
        // A null averageSoldPrice hands a null marshaller to writeObject.
        writer.writeObject(RESPONSE_FIELDS[4], this@MonthlyChange.averageSoldPrice?.marshaller())
      }

    companion object {
      /**
       * Positions here are referenced by number in both invoke and marshaller, so inserting an
       * entry shifts every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("numberOfMonths", "numberOfMonths", null, false, null),
        ResponseField.forString("squareMeterPriceInSek", "squareMeterPriceInSek", null, true, null),
        ResponseField.forString("percentageChange", "percentageChange", null, true, null),
        ResponseField.forObject("averageSoldPrice", "averageSoldPrice", null, true, null)
        )

      /**
       * The !! on required fields throws a NullPointerException when the reader returns null,
       * rather than building a half-filled object.
       */
      operator fun invoke(reader: ResponseReader): MonthlyChange = reader.run {
        MonthlyChange(
            __typename = readString(RESPONSE_FIELDS[0])!!, 
            numberOfMonths = readInt(RESPONSE_FIELDS[1])!!, 
            squareMeterPriceInSek = readString(RESPONSE_FIELDS[2]), 
            percentageChange = readString(RESPONSE_FIELDS[3]), 
            averageSoldPrice = readObject<AverageSoldPrice>(RESPONSE_FIELDS[4]) { reader ->
              AverageSoldPrice(reader)
            }
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for callers that take a mapper instead of a reader.
       */
      fun Mapper(): ResponseFieldMapper<MonthlyChange> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  /**
   * Holds the money value of averageSoldPrice only through its GraphMoney fragment plus its own
   * __typename.
   */
  data class AverageSoldPrice(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AverageSoldPrice.__typename)
        // The fragment marshaller writes into the same writer, so the GraphMoney fields land in
        // the same object as __typename rather than under a nested key.
        this@AverageSoldPrice.fragments.marshaller().marshal(writer)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
        )

      /**
       * Fragments is read from this same reader, so GraphMoney sees the averageSoldPrice object's
       * own fields.
       */
      operator fun invoke(reader: ResponseReader): AverageSoldPrice = reader.run {
        AverageSoldPrice(
            __typename = readString(RESPONSE_FIELDS[0])!!, 
            fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<AverageSoldPrice> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }

    /**
     * Groups the fragment spreads used on the Money object, here only GraphMoney.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
        }

      companion object {
        /**
         * A fragment field keyed on __typename, which the reader uses to decide whether to apply
         * the GraphMoney spread.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The !! throws if readFragment yields null, so an averageSoldPrice without money data
          // fails the whole read.
          Fragments(
              graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                GraphMoney(reader)
              }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            invoke(reader)
          }
      }
    }
  }

  /**
   * One entry of timePeriods; only __typename and month are required, and the three price fields
   * are each nullable.
   */
  data class TimePeriod(
    val __typename: String = "TimePeriod",
    val averageKtPrice: Double?,
    val averageSquareMeterPrice: Int?,
    val averageSquareMeterPriceInSek: String?,
    val month: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@TimePeriod.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@TimePeriod.averageKtPrice)
        writer.writeInt(RESPONSE_FIELDS[2], this@TimePeriod.averageSquareMeterPrice)
        writer.writeString(RESPONSE_FIELDS[3], this@TimePeriod.averageSquareMeterPriceInSek)
        writer.writeString(RESPONSE_FIELDS[4], this@TimePeriod.month)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("averageKtPrice", "averageKtPrice", null, true, null),
        ResponseField.forInt("averageSquareMeterPrice", "averageSquareMeterPrice", null, true, null),
        ResponseField.forString("averageSquareMeterPriceInSek", "averageSquareMeterPriceInSek", null, true, null),
        ResponseField.forString("month", "month", null, false, null)
        )

      /**
       * Field types must match the reader calls: index 1 is read as Double and index 2 as Int,
       * matching forDouble and forInt above.
       */
      operator fun invoke(reader: ResponseReader): TimePeriod = reader.run {
        TimePeriod(
            __typename = readString(RESPONSE_FIELDS[0])!!, 
            averageKtPrice = readDouble(RESPONSE_FIELDS[1]), 
            averageSquareMeterPrice = readInt(RESPONSE_FIELDS[2]), 
            averageSquareMeterPriceInSek = readString(RESPONSE_FIELDS[3]), 
            month = readString(RESPONSE_FIELDS[4])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<TimePeriod> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
    }
  }

  companion object {
    /**
     * Both lists are declared optional, matching the nullable properties, while __typename and
     * locationName are not.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("locationName", "locationName", null, false, null),
      ResponseField.forList("monthlyChange", "monthlyChange", null, true, null),
      ResponseField.forList("timePeriods", "timePeriods", null, true, null)
      )

    /**
     * trimMargin removes the leading whitespace and pipe on each line; the text relies on a
     * GraphMoney fragment definition being supplied alongside it when sent.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GraphPriceTrend on PriceTrend {
        |  __typename
        |  locationName
        |  monthlyChange {
        |    __typename
        |    numberOfMonths
        |    squareMeterPriceInSek
        |    percentageChange
        |    averageSoldPrice {
        |      __typename
        |      ...GraphMoney
        |    }
        |  }
        |  timePeriods {
        |    __typename
        |    averageKtPrice
        |    averageSquareMeterPrice
        |    averageSquareMeterPriceInSek
        |    month
        |  }
        |}""".trimMargin()

    /**
     * Each list item is read as an object and built by the nested invoke; ?.map leaves a missing
     * list as null, but it!! throws if any single element came back null.
     */
    operator fun invoke(reader: ResponseReader): GraphPriceTrend = reader.run {
      GraphPriceTrend(
          __typename = readString(RESPONSE_FIELDS[0])!!, 
          locationName = readString(RESPONSE_FIELDS[1])!!, 
          monthlyChange = readList<MonthlyChange>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<MonthlyChange> { reader ->
              MonthlyChange(reader)
            }
          }?.map { it!! }, 
          timePeriods = readList<TimePeriod>(RESPONSE_FIELDS[3]) { reader ->
            reader.readObject<TimePeriod> { reader ->
              TimePeriod(reader)
            }
          }?.map { it!! }
      )
    }

    /**
     * Same mapper wrapper as the nested classes, used when this fragment is read from a larger
     * response.
     */
    fun Mapper(): ResponseFieldMapper<GraphPriceTrend> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
  }
}
