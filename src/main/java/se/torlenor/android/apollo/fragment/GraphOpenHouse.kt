/*
 * Maps an open-house GraphQL fragment between response data and a Kotlin value. The companion's
 * invoke builds a GraphOpenHouse by reading each entry of RESPONSE_FIELDS through a
 * ResponseReader, and marshaller writes the same entries back in the same index order. Mapper and
 * UpcomingOpenHouseReader both give callers that same invoke function, and FRAGMENT_DEFINITION
 * holds the query text whose fields RESPONSE_FIELDS mirrors.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.type.CustomType
import se.torlenor.android.apollo.fragment.GraphOpenHouse

data class GraphOpenHouse(
    val __typename: String = "OpenHouse",
    val description: String?,
    val end: Double?,
    val id: String,
    val isOnlyDate: Boolean,
    val start: Double
) : GraphqlFragment {
    /**
     * Fields are written by index into RESPONSE_FIELDS, so each index must name the field of the
     * value beside it. The three custom-type fields need the CustomTypeField cast to pass their
     * value.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeString(RESPONSE_FIELDS[1], description)
            it.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, end)
            it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
            it.writeBoolean(RESPONSE_FIELDS[4], isOnlyDate)
            it.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, start)
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = "fragment GraphOpenHouse on OpenHouse {\n" +
                "  __typename\n" +
                "  description\n" +
                "  end\n" +
                "  id\n" +
                "  isOnlyDate\n" +
                "  start\n" +
                "}"

        /**
         * Only description and end are flagged nullable. The reader below applies !! to every
         * other entry, so a missing value there throws NullPointerException.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("description", "description", null, true, null),
            ResponseField.forCustomType("end", "end", null, true, CustomType.DATETIME, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forBoolean("isOnlyDate", "isOnlyDate", null, false, null),
            ResponseField.forCustomType("start", "start", null, false, CustomType.DATETIME, null)
        )

        /**
         * start may arrive as any Number and is widened to Double, so an integer 5 becomes 5.0. id
         * is cast to String and throws ClassCastException on any other type.
         */
        operator fun invoke(reader: ResponseReader): GraphOpenHouse {
            return GraphOpenHouse(
                reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readCustomType<Double>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField),
                reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!! as String,
                reader.readBoolean(RESPONSE_FIELDS[4])!!,
                reader.readCustomType<Any>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)!!.let { it as Number }.toDouble()
            )
        }

        fun Mapper(): ResponseFieldMapper<GraphOpenHouse> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

  /**
   * Function reference to the companion's invoke, giving the same parse as Mapper without a
   * ResponseFieldMapper wrapper.
   */
  internal val UpcomingOpenHouseReader: (ResponseReader) -> GraphOpenHouse = GraphOpenHouse.Companion::invoke
}
