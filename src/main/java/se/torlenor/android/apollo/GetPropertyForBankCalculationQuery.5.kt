package se.torlenor.android.apollo

import com.apollographql.apollo2.api.Operation
import com.apollographql.apollo2.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

/**
 * The three nested classes each wrap one Money value and differ only in name. A change to one of
 * them usually has to be repeated in the other two.
 */
class GetPropertyForBankCalculationQuery : Query<GetPropertyForBankCalculationQuery.Data, Data, Operation.Variables> {

    /**
     * __typename defaults to "Money", so an instance built in code without it still writes a type
     * name when marshalled.
     */
    data class RunningCosts1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The fragment is keyed on the __typename field. If readFragment returns null,
                    // the !! throws NullPointerException, so a Money object that yields no
                    // GraphMoney fails the whole read instead of giving a partial value.
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
                    }!!
                    return Fragments(
                        graphMoney = graphMoney
                    )
                }

                /**
                 * Adapts invoke to the ResponseFieldMapper interface for callers that expect a
                 * mapper instead of a direct call.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields go into the same writer right after __typename. This produces
                // one flat object, matching the shape that invoke reads back.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): RunningCosts1 {
                // The type name is read before the fragment fields, and both come from the same
                // reader. The Money object's own fields are therefore shared by this wrapper and
                // its GraphMoney fragment rather than nested under a separate key. A missing
                // __typename throws NullPointerException here.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return RunningCosts1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<RunningCosts1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class YearlyArrendeFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
                    }!!
                    return Fragments(
                        graphMoney = graphMoney
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Written in the same flat layout as RunningCosts1, so read and write stay
                // symmetric.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): YearlyArrendeFee1 {
                // Same order as in RunningCosts1: the type name first, then the fragment from the
                // same reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return YearlyArrendeFee1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<YearlyArrendeFee1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    data class YearlyLeaseholdFee1(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { reader ->
                        GraphMoney.Mapper().map(reader)
                    }!!
                    return Fragments(
                        graphMoney = graphMoney
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): YearlyLeaseholdFee1 {
                // Same order as in RunningCosts1: the type name first, then the fragment from the
                // same reader.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return YearlyLeaseholdFee1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<YearlyLeaseholdFee1> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
