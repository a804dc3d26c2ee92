/*
 * Converts one ProjectUnit GraphQL fragment between Apollo's response reader and writer and a
 * Kotlin data class. Parsing starts at the companion invoke, which reads seven fields in
 * RESPONSE_FIELDS order. It hands askingPrice and housingForm to nested classes; each reads its
 * own __typename and then passes the same reader to a Fragments class that builds a GraphMoney or
 * GraphHousingForm. Serializing mirrors this: each marshaller writes the fields at the same array
 * indices, and the nested ones write __typename and then delegate to the embedded fragment's
 * marshaller. Read and write share those indices, so reordering any RESPONSE_FIELDS array affects
 * both directions.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType

/**
 * The nullable properties are exactly the fields flagged optional (true) in RESPONSE_FIELDS
 * entries 2, 4, 5 and 6; id and housingForm are non-null and their reads use !!.
 */
data class GraphRegularProjectUnit(
    val __typename: String = "ProjectUnit",
    val id: String,
    val askingPrice: AskingPrice?,
    val housingForm: HousingForm,
    val listingBrokerUrl: String?,
    val livingArea: Double?,
    val numberOfRooms: Double?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast succeeds because entry 1 is built with forCustomType and CustomType.ID, and
            // writeCustom requires a CustomTypeField.
            it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            // A null askingPrice passes a null marshaller, which writes null for this optional
            // field.
            it.writeObject(RESPONSE_FIELDS[2], askingPrice?.marshaller())
            it.writeObject(RESPONSE_FIELDS[3], housingForm.marshaller())
            it.writeString(RESPONSE_FIELDS[4], listingBrokerUrl)
            it.writeDouble(RESPONSE_FIELDS[5], livingArea)
            it.writeDouble(RESPONSE_FIELDS[6], numberOfRooms)
        }
    }

    data class AskingPrice(
        val __typename: String = "Money",
        val fragments: Fragments
    ) {
        /**
         * The fragment output goes to the same writer as __typename rather than to a nested
         * object, so the GraphMoney fields sit beside __typename.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val graphMoney: GraphMoney
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(graphMoney.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws a NullPointerException if the reader returns no GraphMoney,
                    // which fails the parse of the whole unit.
                    val graphMoney = reader.readFragment<GraphMoney>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        GraphMoney(fragmentReader)
                    }!!
                    return Fragments(graphMoney)
                }
            }
        }

        companion object {
            /**
             * The array holds two identical __typename entries, but invoke and marshaller use only
             * index 0.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<AskingPrice> {
                return ResponseFieldMapper { reader -> AskingPrice(reader) }
            }

            operator fun invoke(reader: ResponseReader): AskingPrice {
                // The !! makes a missing or null __typename on the money object throw.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // The same reader is passed on, not a child reader, because the fragment's fields
                // are read at the same level as __typename.
                val fragments = Fragments(reader)
                return AskingPrice(__typename, fragments)
            }
        }
    }

    data class HousingForm(
        val __typename: String = "HousingForm",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(it)
            }
        }

        data class Fragments(
            val graphHousingForm: GraphHousingForm
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller {
                    it.writeFragment(graphHousingForm.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with GraphMoney, the !! makes a missing housing form fragment throw
                    // instead of returning null.
                    val graphHousingForm = reader.readFragment<GraphHousingForm>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        GraphHousingForm(fragmentReader)
                    }!!
                    return Fragments(graphHousingForm)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<HousingForm> {
                return ResponseFieldMapper { reader -> HousingForm(reader) }
            }

            operator fun invoke(reader: ResponseReader): HousingForm {
                // __typename is required here as well; a null value throws before the fragment is
                // read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                return HousingForm(__typename, fragments)
            }
        }
    }

    companion object {
        /**
         * The fourth argument is the optional flag, so true marks a field that may be null. The
         * index of each entry must match both marshaller and invoke, for example index 5 is
         * livingArea in all three.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forObject("askingPrice", "askingPrice", null, true, null),
            ResponseField.forObject("housingForm", "housingForm", null, false, null),
            ResponseField.forString("listingBrokerUrl", "listingBrokerUrl", null, true, null),
            ResponseField.forDouble("livingArea", "livingArea", null, true, null),
            ResponseField.forDouble("numberOfRooms", "numberOfRooms", null, true, null)
        )

        /**
         * The query text that selects these fields. Every selection at the top level corresponds
         * to a RESPONSE_FIELDS entry, and each nested __typename is the one the nested invoke
         * reads with !!.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphRegularProjectUnit on ProjectUnit {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  askingPrice {\n" +
                    "    __typename\n" +
                    "    ...GraphMoney\n" +
                    "  }\n" +
                    "  housingForm {\n" +
                    "    __typename\n" +
                    "    ...GraphHousingForm\n" +
                    "  }\n" +
                    "  listingBrokerUrl\n" +
                    "  livingArea\n" +
                    "  numberOfRooms\n" +
                    "}"

        /**
         * Wraps invoke in a ResponseFieldMapper so that Apollo code expecting a mapper can parse
         * this fragment.
         */
        fun Mapper(): ResponseFieldMapper<GraphRegularProjectUnit> {
            return ResponseFieldMapper { reader -> GraphRegularProjectUnit(reader) }
        }

        operator fun invoke(reader: ResponseReader): GraphRegularProjectUnit {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            // There is no !! here, so a null askingPrice object becomes a null property instead of
            // an error.
            val askingPrice = reader.readObject<AskingPrice>(
                RESPONSE_FIELDS[2]
            ) { objectReader ->
                AskingPrice(objectReader)
            }
            // Unlike askingPrice, housingForm is not optional, so a null value throws here.
            val housingForm = reader.readObject<HousingForm>(RESPONSE_FIELDS[3]) { objectReader ->
                HousingForm(objectReader)
            }!!
            val listingBrokerUrl = reader.readString(RESPONSE_FIELDS[4])
            // readDouble returns a nullable Double, so an absent area or room count is stored as
            // null rather than zero.
            val livingArea = reader.readDouble(RESPONSE_FIELDS[5])
            val numberOfRooms = reader.readDouble(RESPONSE_FIELDS[6])
            return GraphRegularProjectUnit(
                __typename,
                id,
                askingPrice,
                housingForm,
                listingBrokerUrl,
                livingArea,
                numberOfRooms
            )
        }
    }
}
