/*
 * Converts sold-listing sale details between Apollo JSON and the SaleDetails model. fromJson walks
 * the response fields by name, decoding each with a string, nullable string, nested object or
 * custom DateTime scalar adapter. toJson writes all nine fields back in the same fixed order. Only
 * __typename and id are required; every other field may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object SoldListingAdapter6 : Adapter<SaleDetails> {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order. Reordering the list without renumbering the branches would store
     * values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "listingId",
        "housingForm",
        "streetAddress",
        "soldAt",
        "sellingPrice",
        "formattedNumberOfRooms",
        "formattedLivingArea",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaleDetails? {
        var typename: String? = null
        var id: String? = null
        var listingId: String? = null
        var housingForm: SaleDetails.HousingForm? = null
        var streetAddress: String? = null
        var soldAt: Double? = null
        var sellingPrice: SaleDetails.SellingPrice? = null
        var formattedNumberOfRooms: String? = null
        var formattedLivingArea: String? = null
        // The loop ends when selectName returns an index outside 0..8, that is -1 for a name not
        // in the list or for the end of the object.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before its adapter reads it, and nullable()
                // maps a JSON null to a null field.
                3 -> housingForm = GraphSoldByUsHousingFormAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                4 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // soldAt is a DateTime custom scalar; its Double adapter is looked up in
                // customScalarAdapters on each call rather than fixed here.
                5 -> soldAt = customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().fromJson(reader, customScalarAdapters)
                6 -> sellingPrice = SellingPriceAdapterHolder.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // __typename and id are the only fields checked after the loop; the other seven keep their
        // initial null when absent from the response.
        if (typename == null) { com.apollographql.apollo.api.missingField(reader, "__typename"); fail(); return null }
        if (id == null) {
            com.apollographql.apollo.api.missingField(reader, "id")
            fail()
            return null
        }
        return SaleDetails(
            typename = typename,
            id = id,
            listingId = listingId,
            housingForm = housingForm,
            streetAddress = streetAddress,
            soldAt = soldAt,
            sellingPrice = sellingPrice,
            formattedNumberOfRooms = formattedNumberOfRooms,
            formattedLivingArea = formattedLivingArea,
        )
    }

    /**
     * Every field is written, including nulls, under the same names fromJson reads, so this output
     * can be parsed back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaleDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("listingId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)

        writer.name("housingForm")
        GraphSoldByUsHousingFormAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.housingForm)

        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

        writer.name("soldAt")
        customScalarAdapters.responseAdapterFor<Double>(DateTimeScalar.type).nullable().toJson(writer, customScalarAdapters, value.soldAt)

        writer.name("sellingPrice")
        SellingPriceAdapterHolder.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.sellingPrice)

        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)

        writer.name("formattedLivingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
    }
}
