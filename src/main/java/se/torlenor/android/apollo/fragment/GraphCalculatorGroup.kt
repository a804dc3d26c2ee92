/*
 * Converts a GraphQL CalculatorGroup result into Kotlin data classes and back, through Apollo's
 * ResponseReader and ResponseWriter. The companion invoke reads fields in RESPONSE_FIELDS order
 * and builds each list element as a Calculator, whose Fragments holds a GraphCalculator.
 * marshaller walks the same tree in the other direction with the same field descriptors. Reading
 * and writing refer to fields by their position in each RESPONSE_FIELDS array, so the two
 * directions must stay in step.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphCalculatorGroup (
    val __typename: String = "CalculatorGroup",
    val description: String?,
    val calculators: List<Calculator>
    ) :
    GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller.invoke { writer ->
            val `$writer`: ResponseWriter = writer
            `$writer`.writeString(RESPONSE_FIELDS[0],
                    this@GraphCalculatorGroup.__typename)
            `$writer`.writeString(RESPONSE_FIELDS[1],
                    description)
            // The list value arrives nullable, and each calculator writes itself as one object
            // item through its own marshaller.
            `$writer`.writeList(RESPONSE_FIELDS[2], calculators) { `$value`, listItemWriter ->
                `$value`?.forEach { it ->
                    listItemWriter.writeObject(it.marshaller());
                }
            }
        }
    }

    companion object {
        /**
         * Positions matter: 0 is the non-null __typename, 1 the nullable description, and 2 the
         * non-null calculators list, and both invoke and marshaller use these indexes.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("description", "description", null, true, null), ResponseField.forList("calculators", "calculators", null, false, null))

        /**
         * The selection spreads GraphCalculator inside calculators, which is why each Calculator
         * carries a Fragments wrapper.
         */
        val FRAGMENT_DEFINITION: String = "fragment GraphCalculatorGroup on CalculatorGroup {\n  __typename\n  description\n  calculators {\n    __typename\n    ...GraphCalculator\n  }\n}"

        operator fun invoke(reader: ResponseReader): GraphCalculatorGroup {
            // The field is declared non-null, so a missing __typename ends in a
            // NullPointerException from the !!.
            val __typename: kotlin.String = reader.readString(RESPONSE_FIELDS[0])!!
            val description: kotlin.String? = reader.readString(RESPONSE_FIELDS[1])
            // Each element is read as a nested object by Calculator's invoke, and a null list or a
            // null element throws at the !! calls.
            val calculators: kotlin.collections.List<Calculator> = reader.readList(RESPONSE_FIELDS[2]) {
                it.readObject<Calculator> {
                    Calculator(it)
                }
            }!!.map { it!! }
            return GraphCalculatorGroup(__typename, description, calculators)
        }

        /**
         * Wraps invoke in a ResponseFieldMapper so Apollo can parse this fragment from a response.
         */
        @Suppress("FunctionName")
        fun Mapper(): ResponseFieldMapper<GraphCalculatorGroup> = ResponseFieldMapper { invoke(it) }
    }

    data class Calculator(val __typename: String = "Calculator", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                val `$writer`: ResponseWriter = writer
                `$writer`.writeString(RESPONSE_FIELDS[0],
                        this@Calculator.__typename)
                // The fragment's fields go into the same writer as __typename, not under a nested
                // key, matching how Fragments reads them.
                fragments.marshaller().marshal(`$writer`)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))

            operator fun invoke(reader: ResponseReader): Calculator {
                val __typename: kotlin.String = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, so GraphCalculator's fields sit at the
                // same level as this object's __typename.
                val fragments: Fragments = Fragments(reader)
                return Calculator(__typename, fragments)
            }

            @Suppress("FunctionName")
            fun Mapper(): ResponseFieldMapper<Calculator> = ResponseFieldMapper { invoke(it) }
        }

        data class Fragments(val graphCalculator: GraphCalculator) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(graphCalculator.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! means every calculator must produce a GraphCalculator, or reading
                    // throws.
                    val graphCalculator: GraphCalculator = reader.readFragment<GraphCalculator>(RESPONSE_FIELDS[0]) {
                        GraphCalculator(it)
                    }!!
                    return Fragments(graphCalculator)
                }

                @Suppress("FunctionName")
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
