package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

// Nested money result types of the bank calculation query: each wrapper holds a typename
// and a GraphMoney fragment, with marshalling and reading code.
class GetPropertyForBankCalculationQuery : Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data, Operation.Variables>
{
  companion object {
    val QUERY_DOCUMENT: String = """
    |query GetPropertyForBankCalculation {
    |}
    |fragment GraphMoney on Money {
    |}
  """.trimMargin()

    val OPERATION_NAME: OperationName = object : OperationName {
      // Matches the operation name declared in QUERY_DOCUMENT; the two must be kept in step.
      override fun name(): String = "GetPropertyForBankCalculation"
    }
  }

  /**
   * The default typename "Money" is the type named in the GraphMoney fragment's "on Money"
   * condition.
   */
  data class RunningCosts2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment fields go into the same writer right after __typename, in the same order the
      // invoke reader reads them.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The mapper only hands the reader to invoke, so parsing rules live in invoke alone.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment result throws NullPointerException here instead of yielding an empty
          // Fragments.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The mapper delegates to invoke, so every parse of this type reads __typename first.
       */
      fun Mapper(): ResponseFieldMapper<RunningCosts2> = ResponseFieldMapper { RunningCosts2(it) }

      operator fun invoke(reader: ResponseReader): RunningCosts2 {
        // A missing or null __typename throws NullPointerException; the "Money" default applies
        // only when constructing directly.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, so GraphMoney's fields sit beside __typename, not
        // in a nested object.
        val fragments = Fragments(reader)
        return RunningCosts2(__typename = __typename, fragments = fragments)
      }
    }
  }

  data class YearlyArrendeFee2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // As in RunningCosts2, a null fragment throws instead of producing a value.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<YearlyArrendeFee2> = ResponseFieldMapper { YearlyArrendeFee2(it) }

      operator fun invoke(reader: ResponseReader): YearlyArrendeFee2 {
        // A null __typename throws here, just as it does for RunningCosts2.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return YearlyArrendeFee2(__typename = __typename, fragments = fragments)
      }
    }
  }

  data class YearlyLeaseholdFee2(
    val __typename: String = "Money",
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val graphMoney: GraphMoney
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(graphMoney.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A null fragment throws NullPointerException here.
          val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
            GraphMoney(fragmentReader)
          }!!
          return Fragments(graphMoney = graphMoney)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null), 
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee2> = ResponseFieldMapper { YearlyLeaseholdFee2(it) }

      operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee2 {
        // A null __typename throws; the constructor default does not apply when reading.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return YearlyLeaseholdFee2(__typename = __typename, fragments = fragments)
      }
    }
  }
}
