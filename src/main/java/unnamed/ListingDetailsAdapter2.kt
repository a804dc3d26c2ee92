/*
 * Converts a project-unit listing between JSON and OnProjectUnit. fromJson keeps one nullable
 * local per field and fills the locals as selectName matches names, in any order. It builds the
 * object once no further name matches. id, housingForm and images are required; the other seven
 * fields may be absent or null. toJson writes all ten names in RESPONSE_NAMES order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ListingDetailsAdapter2 : Adapter<OnProjectUnit>
{
    /**
     * Each name's position is its branch number in fromJson, so inserting a name shifts every
     * later case.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "area", "askingPrice", "formattedFloor", "formattedLivingArea", "formattedNumberOfRooms", "housingForm", "municipality", "streetAddress", "images")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProjectUnit
    {
        var id: String? = null
        var area: String? = null
        var askingPrice: AskingPrice1? = null
        var formattedFloor: String? = null
        var formattedLivingArea: String? = null
        var formattedNumberOfRooms: String? = null
        var housingForm: HousingForm1? = null
        var municipality: Municipality1? = null
        var streetAddress: String? = null
        var images: Images1? = null
        // A field that never appears simply keeps its initial null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id uses the non-null StringAdapter, so a JSON null here fails instead of leaving
                // id null.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // askingPrice and housingForm pass true to obj, which buffers the nested object
                // before decoding it; the other nested fields pass false.
                2 -> askingPrice = TypedValueAdapter.instance.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> housingForm = TypenameWrapperAdapter12.obj(true).fromJson(reader, customScalarAdapters)
                7 -> municipality = FullNameAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> images = ImageListAdapter.instance.obj(false).fromJson(reader, customScalarAdapters)
                else ->
                {
                    // missingField throws, so OnProjectUnit is built only when all three required
                    // fields were read.
                    if (id == null)
                    {
                        missingField(reader, "id")
                    }
                    if (housingForm == null)
                    {
                        missingField(reader, "housingForm")
                    }
                    if (images == null)
                    {
                        missingField(reader, "images")
                    }
                    // The checks above let the three required locals smart-cast to non-null types
                    // here.
                    return OnProjectUnit(id, area, askingPrice, formattedFloor, formattedLivingArea, formattedNumberOfRooms, housingForm, municipality, streetAddress, images)
                }
            }
        }
    }

    /**
     * Absent optional fields are written as explicit nulls rather than omitted, so the output
     * always has the same ten names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProjectUnit)
    {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("askingPrice")
        TypedValueAdapter.instance.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("formattedLivingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
        writer.name("housingForm")
        TypenameWrapperAdapter12.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("municipality")
        FullNameAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("images")
        ImageListAdapter.instance.obj(false).toJson(writer, customScalarAdapters, value.images)
    }
}
