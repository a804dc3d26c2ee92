/*
 * Converts the OnProject part of the upcoming-showings query between JSON and its Kotlin model.
 * fromJson takes fields in whatever order they arrive, maps each name to its index in
 * RESPONSE_NAMES and reads it with the adapter for that field's type, then checks the three
 * required fields before building the model. toJson writes all nine fields in the list's order,
 * nulls included. Housing form, municipality and images go through their own adapters wrapped in
 * obj.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.AndroidUpcomingShowingsQuery.HousingForm2
import unnamed.AndroidUpcomingShowingsQuery.Images2
import unnamed.AndroidUpcomingShowingsQuery.Municipality2
import unnamed.AndroidUpcomingShowingsQuery.OnProject

object OnProjectAdapter : Adapter<OnProject> {
    /**
     * A name's position here is the index selectName returns, so the when branches in fromJson
     * must keep this order; a new field needs both an entry here and a matching branch.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "area",
            "formattedLivingAreaRange",
            "formattedLowestPrice",
            "formattedRoomsRange",
            "housingForm",
            "municipality",
            "streetAddress",
            "images",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OnProject {
        // Every field starts as null so absent keys can be detected after the loop; the nullable
        // ones may stay null legitimately.
        var id: String? = null
        var area: String? = null
        var formattedLivingAreaRange: String? = null
        var formattedLowestPrice: String? = null
        var formattedRoomsRange: String? = null
        var housingForm: HousingForm2? = null
        var municipality: Municipality2? = null
        var streetAddress: String? = null
        var images: Images2? = null

        // The else branch runs when selectName yields no listed name, which ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter, unlike NullableStringAdapter, does not accept a JSON null, so id
                // must be a real string.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> formattedLivingAreaRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> formattedLowestPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> formattedRoomsRange = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object before reading it, unlike the unbuffered
                // obj() used for municipality and images.
                5 -> housingForm = UpcomingShowingsHousingForm2Adapter.obj(true).fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null municipality become a null property instead of
                // failing.
                6 -> municipality = UpcomingShowingsMunicipality2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> images = UpcomingShowingsImages2Adapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // missingField throws, so only the first absent required field is reported, and the
        // compiler can treat id, housingForm and images as non-null in the constructor call below.
        if (id == null) {
            missingField(reader, "id")
        } else if (housingForm == null) {
            missingField(reader, "housingForm")
        } else if (images == null) {
            missingField(reader, "images")
        }

        return OnProject(
            id = id,
            area = area,
            formattedLivingAreaRange = formattedLivingAreaRange,
            formattedLowestPrice = formattedLowestPrice,
            formattedRoomsRange = formattedRoomsRange,
            housingForm = housingForm,
            municipality = municipality,
            streetAddress = streetAddress,
            images = images,
        )
    }

    /**
     * Emits only the fields, not the surrounding braces, matching fromJson, which also reads
     * inside an object opened by the obj wrapper.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnProject,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("formattedLivingAreaRange")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingAreaRange)
        writer.name("formattedLowestPrice")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLowestPrice)
        writer.name("formattedRoomsRange")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedRoomsRange)
        writer.name("housingForm")
        UpcomingShowingsHousingForm2Adapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("municipality")
        // A null municipality is written as a JSON null rather than omitted, as are the null
        // strings above.
        UpcomingShowingsMunicipality2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("images")
        UpcomingShowingsImages2Adapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
}
