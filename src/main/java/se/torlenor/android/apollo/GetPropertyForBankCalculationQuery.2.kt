package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class GetPropertyForBankCalculationQuery : Query<GetPropertyForBankCalculationQuery.Data,
    GetPropertyForBankCalculationQuery.Data, Operation.Variables> {

  /**
   * Money value whose amount lives entirely in the GraphMoney fragment; __typename defaults to
   * "Money" when built in code.
   */
  data class YearlyArrendeFee(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes __typename first and then the GraphMoney fields into the same writer, so marshalled
      // output has the same flat shape the reader expects.
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): YearlyArrendeFee =
          reader.run {
        // __typename is declared non-optional, so a missing value fails the whole parse with a
        // NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Fragment fields sit in the same response object as __typename, so they are read from
        // this same reader rather than from a nested object.
        val fragments = Fragments(reader)

        YearlyArrendeFee(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Adapts the reader-based factory to the ResponseFieldMapper interface that Apollo uses for
       * parsing.
       */
      public fun Mapper(): ResponseFieldMapper<YearlyArrendeFee> = ResponseFieldMapper.invoke {
        YearlyArrendeFee(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // The fragment field has no type condition, so it is always read; a null result throws
          // here instead of yielding a partial fee.
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  data class YearlyLeaseholdFee(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee =
          reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader, as in YearlyArrendeFee, because fragment fields are not
        // nested.
        val fragments = Fragments(reader)

        YearlyLeaseholdFee(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee> = ResponseFieldMapper.invoke {
        YearlyLeaseholdFee(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment throws, so every parsed leasehold fee carries a GraphMoney value.
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }

  data class AskingPrice(
    public val __typename: String = "Money",
    public val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      public operator fun invoke(reader: ResponseReader): AskingPrice = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reads from the same reader, as in YearlyArrendeFee, because fragment fields are not
        // nested.
        val fragments = Fragments(reader)

        AskingPrice(
          __typename = __typename,
          fragments = fragments
        )
      }

      public fun Mapper(): ResponseFieldMapper<AskingPrice> = ResponseFieldMapper.invoke {
        AskingPrice(it)
      }
    }

    data class Fragments(
      public val graphMoney: GraphMoney
    ) {
      public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(graphMoney.marshaller())
      }

      public companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        public operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // A null fragment throws, so every parsed asking price carries a GraphMoney value.
          val graphMoney = readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
            GraphMoney(reader)
          }!!

          Fragments(
            graphMoney = graphMoney
          )
        }

        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
          Fragments(it)
        }
      }
    }
  }
}
