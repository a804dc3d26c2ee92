/*
 * Maps a price-change GraphQL fragment, which nests a Money object, between response data and
 * Kotlin values. Parsing starts at the outer companion's invoke, which reads two strings directly
 * and hands the nested originalPrice object to OriginalPrice's invoke through readObject.
 * Marshalling mirrors this, with the outer marshaller delegating the nested object to
 * OriginalPrice.marshaller. Each class keeps its own RESPONSE_FIELDS, indexed in the same order as
 * its constructor parameters.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GraphPriceChange(
    val __typename: String = "PriceChange",
    val originalPrice: OriginalPrice,
    val percentageChange: String
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], originalPrice.marshaller())
            it.writeString(RESPONSE_FIELDS[2], percentageChange)
        }
    }

    data class OriginalPrice(
        val __typename: String = "Money",
        val formatted: String
    ) {
        /**
         * RESPONSE_FIELDS here resolves to OriginalPrice's own companion array, not the outer one,
         * because the nested class's companion is searched first.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeString(RESPONSE_FIELDS[1], formatted)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("formatted", "formatted", null, false, null)
            )

            /**
             * Both fields are non-nullable, so a missing __typename or formatted throws
             * NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): OriginalPrice {
                return OriginalPrice(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<OriginalPrice> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * The fields and nesting listed here match the two RESPONSE_FIELDS arrays, outer and
         * nested.
         */
        val FRAGMENT_DEFINITION: String = "fragment GraphPriceChange on PriceChange {\n" +
                "  __typename\n" +
                "  originalPrice {\n" +
                "    __typename\n" +
                "    formatted\n" +
                "  }\n" +
                "  percentageChange\n" +
                "}"

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("originalPrice", "originalPrice", null, false, null),
            ResponseField.forString("percentageChange", "percentageChange", null, false, null)
        )

        /**
         * readObject opens a sub-reader for originalPrice and passes it to OriginalPrice's invoke.
         * The !! turns a null object into NullPointerException, matching the false nullable flag
         * in RESPONSE_FIELDS.
         */
        operator fun invoke(reader: ResponseReader): GraphPriceChange {
            return GraphPriceChange(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject<OriginalPrice>(RESPONSE_FIELDS[1]) { reader -> OriginalPrice(reader) }!!,
                reader.readString(RESPONSE_FIELDS[2])!!
            )
        }

        fun Mapper(): ResponseFieldMapper<GraphPriceChange> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
