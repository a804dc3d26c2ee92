package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import se.torlenor.android.apollo.fragment.GraphCalculator
import se.torlenor.android.apollo.fragment.GraphMoney

/**
 * Response types for the bank calculation query, which takes no variables (Operation.Variables).
 */
class GetPropertyForBankCalculationQuery :
        Query<GetPropertyForBankCalculationQuery.Data, GetPropertyForBankCalculationQuery.Data, Operation.Variables> {

    /**
     * The default __typename applies only when built by hand; invoke always passes the value read
     * from the response.
     */
    data class LivingCostCalculatorGroup(
            val __typename: String = "CalculatorGroup",
            val calculators: List<Calculator>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // Each calculator is written as its own nested object. A null list writes no
                // items.
                writer.writeList(RESPONSE_FIELDS[1], this.calculators) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
            }
        }

        companion object {

            /**
             * Index 0 is __typename and index 1 is calculators; marshaller and invoke both rely on
             * this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("calculators", "calculators", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<LivingCostCalculatorGroup> =
                    ResponseFieldMapper { LivingCostCalculatorGroup.invoke(it) }

            operator fun invoke(reader: ResponseReader): LivingCostCalculatorGroup {
                // Both `!!` calls and `map { it!! }` throw NullPointerException if the list or any
                // item in it is null, since the field is declared non-null.
                return LivingCostCalculatorGroup(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        reader.readList<Calculator>(RESPONSE_FIELDS[1]) { it.readObject(Calculator.Companion::invoke) }!!
                                .map { it!! }
                )
            }
        }
    }

    data class Calculator(
            val __typename: String = "Calculator",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // Fragment fields go into the same writer after __typename, so they end up flat in
                // the Calculator object, as invoke reads them.
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val graphCalculator: GraphCalculator
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(this.graphCalculator.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }

                /**
                 * A null fragment result throws here, so every Calculator must carry
                 * GraphCalculator fields.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        graphCalculator = reader.readFragment<GraphCalculator>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphCalculator(fragmentReader)
                        }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Calculator> = ResponseFieldMapper { Calculator(it) }

            /**
             * Fragments reads from the same reader, so the GraphCalculator fields come from this
             * object, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Calculator {
                return Calculator(
                        reader.readString(RESPONSE_FIELDS[0])!!,
                        Fragments.invoke(reader)
                )
            }
        }
    }

    /**
     * Money value whose fields are read and written through the GraphMoney fragment, in the same
     * way Calculator uses GraphCalculator.
     */
    data class Fee(
            val __typename: String = "Money",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                this.fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer: ResponseWriter ->
                    writer.writeFragment(this.graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                        graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
                            GraphMoney(fragmentReader)
                        }!!
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper { Fee(it) }

            /**
             * Throws NullPointerException if __typename is missing or the GraphMoney fragment
             * cannot be read.
             */
            operator fun invoke(reader: ResponseReader): Fee = Fee(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    Fragments.invoke(reader)
            )
        }
    }
}
