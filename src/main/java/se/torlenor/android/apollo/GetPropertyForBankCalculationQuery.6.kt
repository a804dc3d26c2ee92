package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphMoney

/**
 * The id fills the non-null `$id: ID!` variable of the query document, so it must hold a value the
 * server accepts as a property ID.
 */
class GetPropertyForBankCalculationQuery(
  val id: String
) : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data,
    Operation.Variables> {
  /**
   * `${'$'}` emits a literal dollar sign; a bare `$id` would be read as a Kotlin string template.
   */
  companion object {
    /**
     * GraphQL source of this operation. Fragment definitions are not included.
     */
    val QUERY_DOCUMENT: String =
        "query getPropertyForBankCalculation(${'$'}id: ID!) {\n" +
        "  findPropertyById(id: ${'$'}id) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    isInBidding\n" +
        "    askingPrice {\n" +
        "      __typename\n" +
        "      ...graphMoney\n" +
        "    }\n" +
        "    fee {\n" +
        "      __typename\n" +
        "      ...graphMoney\n" +
        "    }\n" +
        "    rent {\n" +
        "      __typename\n" +
        "      ...graphMoney\n" +
        "    }\n" +
        "    housingCooperative {\n" +
        "      __typename\n" +
        "      city\n" +
        "    }\n" +
        "    street {\n" +
        "      __typename\n" +
        "      city\n" +
        "    }\n" +
        "    address {\n" +
        "      __typename\n" +
        "      city\n" +
        "    }\n" +
        "    exteriorAreas {\n" +
        "      __typename\n" +
        "      balcony {\n" +
        "        __typename\n" +
        "        ...graphIsArea\n" +
        "      }\n" +
        "    }\n" +
        "    estimatedValue {\n" +
        "      __typename\n" +
        "      formattedArea\n" +
        "    }\n" +
        "    justAdjustedListingPrice {\n" +
        "      __typename\n" +
        "      justAdjustedListingPrice\n" +
        "    }\n" +
        "    type {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    housingFormType {\n" +
        "      __typename\n" +
        "      name\n" +
        "    }\n" +
        "    calculator {\n" +
        "      __typename\n" +
        "      ...graphCalculator\n" +
        "    }\n" +
        "  }\n" +
        "}"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name inside QUERY_DOCUMENT, "getPropertyForBankCalculation".
      override fun name(): String = "getPropertyForBankCalculation"
    }
  }

  /**
   * Holds the asking price as the GraphMoney fragment. `__typename` defaults to the GraphQL type
   * but is replaced by the value read from the response.
   */
  data class AskingPrice1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer right after `__typename`, so its fields land flat
     * in this object, the way `...graphMoney` spreads them in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(AskingPrice1.RESPONSE_FIELDS[0], this@AskingPrice1.__typename)
      this@AskingPrice1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): AskingPrice1 {
        // `!!` makes a response without `__typename` throw instead of building a partial object.
        val __typename = reader.readString(AskingPrice1.RESPONSE_FIELDS[0])!!

        // The fragment reads from this same reader, so GraphMoney fields are taken from the same
        // JSON object as `__typename`, not from a nested one.
        val fragments = Fragments.invoke(reader)

        return AskingPrice1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<AskingPrice1> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Wraps the spread fragments so they stay apart from the selection's own fields.
     */
    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // `!!` makes a missing or unmatched GraphMoney fragment throw, so a built Fragments
          // always holds a value.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { GraphMoney.invoke(it) }!!

          return Fragments(graphMoney = graphMoney)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same layout as AskingPrice1, for the fee selection; changes to one should be mirrored in the
   * other.
   */
  data class Fee1(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Fee1.RESPONSE_FIELDS[0], this@Fee1.__typename)
      this@Fee1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Fee1 {
        val __typename = reader.readString(Fee1.RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return Fee1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Fee1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { GraphMoney.invoke(it) }!!

          return Fragments(graphMoney = graphMoney)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Same layout as AskingPrice1, but spreads GraphCalculator for the calculator selection.
   */
  data class Calculator1(
    val __typename: String = "Calculator",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(Calculator1.RESPONSE_FIELDS[0], this@Calculator1.__typename)
      this@Calculator1.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun invoke(reader: ResponseReader): Calculator1 {
        val __typename = reader.readString(Calculator1.RESPONSE_FIELDS[0])!!

        val fragments = Fragments.invoke(reader)

        return Calculator1(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Calculator1> = ResponseFieldMapper { invoke(it) }
    }

    data class Fragments(
      val graphCalculator: GraphCalculator
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.graphCalculator.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun invoke(reader: ResponseReader): Fragments {
          // `!!` makes a missing or unmatched GraphCalculator fragment throw, so a built Fragments
          // always holds a value.
          val graphCalculator = reader.readFragment<GraphCalculator>(RESPONSE_FIELDS[0]) { GraphCalculator.invoke(it) }!!

          return Fragments(graphCalculator = graphCalculator)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
