/*
 * Apollo adapter converting a broker-tip listing between JSON and BrokerTipListingDetails.
 * fromJson first reads the object's named fields in one pass. Then, depending on the __typename,
 * it rewinds the reader and lets a type-specific adapter read the same object again to fill
 * projectInfo, priceInfo or project. Required fields are checked after that. toJson writes the
 * named fields in a fixed order and then lets each present type-specific part write its own fields
 * into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import se.torlenor.android.apollo.type.ActivePackage
import com.apollographql.apollo.api.json.JsonWriter

object SearchListingJsonAdapter : Adapter<BrokerTipListingDetails> {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson are numbered to match, so adding or reordering names means renumbering both.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "id",
        "area",
        "broker",
        "housingForm",
        "municipality",
        "streetAddress",
        "title",
        "activePackage",
        "labels",
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrokerTipListingDetails {
        var __typename: String? = null
        var id: String? = null
        var area: String? = null
        var broker: BrokerTipListingDetails.BrokerTipLocation? = null
        var housingForm: BrokerTipListingDetails.BrokerTipHousingForm? = null
        var municipality: BrokerTipListingDetails.BrokerTipMunicipality? = null
        var streetAddress: String? = null
        var title: String? = null
        var activePackage: ActivePackage? = null
        var labels: List<BrokerTipListingDetails.Label>? = null
        // Each selectName result picks one field by its RESPONSE_NAMES index, so fields may arrive
        // in any order; anything else ends the loop, leaving unseen fields null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // broker and municipality are wrapped in nullable(), so a JSON null yields null;
                // housingForm and labels are not, and are checked as required below.
                3 -> broker = AgentProfileAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> housingForm = HousingFormAdapterData.obj(true).fromJson(reader, customScalarAdapters)
                5 -> municipality = FullNameAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> activePackage = ActivePackageAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> labels = NamedFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // __typename is checked first because the type-condition tests below depend on it.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        var projectInfo: BrokerTipListingDetails.BrokerTipProjectInfo? = null
        var priceInfo: BrokerTipListingDetails.BrokerTipPriceInfo? = null
        var project: BrokerTipListingDetails.BrokerTipProject? = null
        // When the typename matches ActivePropertyListing, the reader is rewound to the start of
        // this object so BrokerTipProjectInfoAdapter can read its own fields from it; otherwise
        // projectInfo stays null. The two blocks below do the same for ProjectUnit and Project.
        projectInfo = (if (possibleTypes("ActivePropertyListing").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            BrokerTipProjectInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        })
        priceInfo = (if (possibleTypes("ProjectUnit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            PriceInfoAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        })
        project = (if (possibleTypes("Project").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            AddressRangeAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        })
        // Required fields are checked only after the type-specific parts have been read; when any
        // of them is absent, missingField is called with that field's name.
        if (id == null) {
            missingField(reader, "id")
        }
        if (housingForm == null) {
            missingField(reader, "housingForm")
        }
        if (title == null) {
            missingField(reader, "title")
        }
        if (labels == null) {
            missingField(reader, "labels")
        }
        // Each type condition names a different single type, so at most one of projectInfo,
        // priceInfo and project is set; a Project typename, for example, fills project alone.
        return BrokerTipListingDetails(
            __typename=__typename,
            id=id,
            area=area,
            broker=broker,
            housingForm=housingForm,
            municipality=municipality,
            streetAddress=streetAddress,
            title=title,
            activePackage=activePackage,
            labels=labels,
            projectInfo=projectInfo,
            priceInfo=priceInfo,
            project=project,
        )
    }
    
    /**
     * Writes names and values only, so the caller opens and closes the object; the field order
     * mirrors RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrokerTipListingDetails) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("broker")
        AgentProfileAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.broker)
        writer.name("housingForm")
        HousingFormAdapterData.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("municipality")
        FullNameAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("activePackage")
        ActivePackageAdapter.nullable().toJson(writer, customScalarAdapters, value.activePackage)
        writer.name("labels")
        NamedFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
        // The type-specific parts have no field name of their own: their adapters write directly
        // into the current object, and absent parts write nothing.
        value.projectInfo?.let { BrokerTipProjectInfoAdapter.toJson(writer, customScalarAdapters, it) }
        value.priceInfo?.let { PriceInfoAdapter.toJson(writer, customScalarAdapters, it) }
        value.project?.let { AddressRangeAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
