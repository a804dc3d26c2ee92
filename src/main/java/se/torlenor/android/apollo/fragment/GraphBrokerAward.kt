/*
 * Converts the GraphBrokerAward fragment on an Award, with its category, placement and year,
 * between an Apollo ResponseReader or ResponseWriter and a data class. invoke reads the four
 * fields in RESPONSE_FIELDS order, and marshaller writes them back in that same order. Every field
 * is declared non-optional, so reading fails on any null value.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class GraphBrokerAward(
    val __typename: String = "Award",
    val category: String,
    val placement: String,
    val year: Int
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], category)
                writer.writeString(RESPONSE_FIELDS[2], placement)
                // year goes through writeInt to match its forInt declaration, and the other three
                // fields are written as strings.
                writer.writeInt(RESPONSE_FIELDS[3], year)
            }
        }
    }

    companion object {
        /**
         * This text lists the same four fields as RESPONSE_FIELDS, and both must change together.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment GraphBrokerAward on Award {\n  __typename\n  category\n  placement\n  year\n}"

        /**
         * All four entries pass false for optional, and this is why invoke applies !! to every
         * read.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("category", "category", null, false, null),
            ResponseField.forString("placement", "placement", null, false, null),
            ResponseField.forInt("year", "year", null, false, null)
        )

        operator fun invoke(reader: ResponseReader): GraphBrokerAward {
            // A null for any field throws NullPointerException at its read, before the award is
            // built.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            val category = reader.readString(RESPONSE_FIELDS[1])!!
            val placement = reader.readString(RESPONSE_FIELDS[2])!!
            // readInt returns Int?, and !! turns it into the non-null Int that the year property
            // needs.
            val year = reader.readInt(RESPONSE_FIELDS[3])!!
            return GraphBrokerAward(__typename, category, placement, year)
        }

        /**
         * Mapper only wraps invoke for callers that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<GraphBrokerAward> =
            object : ResponseFieldMapper<GraphBrokerAward> {
                override fun map(responseReader: ResponseReader): GraphBrokerAward = invoke(responseReader)
            }
    }
}
