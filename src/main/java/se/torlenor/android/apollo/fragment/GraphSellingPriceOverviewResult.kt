/*
 * Converts a GraphQL SellingPriceOverviewResult fragment between response data and Kotlin values,
 * in both directions. Reading runs from the outer invoke to Result.invoke and then to
 * Fragments.invoke, all on the same reader. Writing follows the same path through the nested
 * marshaller methods. Each level indexes its own RESPONSE_FIELDS array by position, so the entry
 * order must match the order of reads and writes.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The result field is null when the response has no result object.
 */
data class GraphSellingPriceOverviewResult (
  val __typename: String = "SellingPriceOverviewResult",
  val numberOfMonths: String,
  val result: Result?
): GraphqlFragment {
  /**
   * Fields are written in RESPONSE_FIELDS order. A null result passes a null marshaller, so the
   * result field is written as null.
   */
  override fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], numberOfMonths)
        writer.writeObject(RESPONSE_FIELDS[2], result?.marshaller())
      }
    }
  }

  /**
   * Holds its own __typename plus the fields spread in from GraphSellingPriceOverview.
   */
  data class Result (
    val __typename: String = "SellingPriceOverview",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment's fields go into the same writer as __typename, matching how the spread
          // places them on the result object.
          fragments.marshaller().marshal(writer)
        }
      }
    }

    data class Fragments(
      val graphSellingPriceOverview: GraphSellingPriceOverview
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            writer.writeFragment(graphSellingPriceOverview.marshaller())
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object :
            ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * The !! throws if the spread is missing, so the spread is treated as required.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            graphSellingPriceOverview = reader.readFragment<GraphSellingPriceOverview>(RESPONSE_FIELDS[0]) { reader ->
              GraphSellingPriceOverview.invoke(reader)
            }!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Result> = object : ResponseFieldMapper<Result> {
        override fun map(responseReader: ResponseReader): Result = invoke(responseReader)
      }

      /**
       * Fragments reads from the same reader as __typename because the spread fields sit on this
       * object.
       */
      operator fun invoke(reader: ResponseReader): Result {
        return Result(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("numberOfMonths", "numberOfMonths", null, false, null),
      ResponseField.forObject("result", "result", null, true, null)
    )

    /**
     * This is the GraphQL source of the fragment. Its fields line up with RESPONSE_FIELDS, and
     * GraphSellingPriceOverview must be defined in the same document.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GraphSellingPriceOverviewResult on SellingPriceOverviewResult {\n" +
        "  __typename\n" +
        "  numberOfMonths\n" +
        "  result {\n" +
        "    __typename\n" +
        "    ...GraphSellingPriceOverview\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke in a ResponseFieldMapper object.
     */
    fun Mapper(): ResponseFieldMapper<GraphSellingPriceOverviewResult> = object :
        ResponseFieldMapper<GraphSellingPriceOverviewResult> {
      override fun map(responseReader: ResponseReader): GraphSellingPriceOverviewResult =
          invoke(responseReader)
    }

    /**
     * The !! throws if __typename or numberOfMonths is missing. If result is absent, it stays
     * null.
     */
    operator fun invoke(reader: ResponseReader): GraphSellingPriceOverviewResult {
      return GraphSellingPriceOverviewResult(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        numberOfMonths = reader.readString(RESPONSE_FIELDS[1])!!,
        result = reader.readObject<Result>(RESPONSE_FIELDS[2]) { reader ->
          Result.invoke(reader)
        }
      )
    }
  }
}
