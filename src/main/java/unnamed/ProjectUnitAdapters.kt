/*
 * Converts a project unit's JSON into ProjectUnit and back, wraps that conversion for unit results
 * and regular units, and writes the load-more query's variables. GraphProjectUnitAdapter matches
 * each key by its index in RESPONSE_NAMES and passes nested objects to per-field adapters. An
 * object made of __typename plus one fragment goes through the private generic adapter. That
 * adapter reads __typename, rewinds the reader, and lets the fragment adapter read the same object
 * again. This is why nested adapters are wrapped in obj(true), which buffers the object so that
 * rewind works. ProjectUnitAdapter and RegularUnitAdapter reuse the generic adapter by delegation.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * An object that selects __typename and spreads one fragment: __typename is read first, then the
 * reader is rewound for the fragment's adapter, which reads the same object's fields.
 */
private class ProjectUnitTypenameAndFragmentAdapter<F, T>(
    private val fragment: Adapter<F>,
    private val build: (String, F) -> T,
    private val typename: (T) -> String,
    private val fragmentOf: (T) -> F,
) : Adapter<T> {
    /**
     * Only __typename is matched here. The loop stops at the first result that is not 0, and the
     * fragment's fields are left for the fragment adapter to read after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(TYPENAME)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the object's first key, so the fragment adapter sees every field. Without
        // it, the fragment adapter would start where the loop stopped. The reader must support
        // rewind, as a buffered obj(true) reader does.
        reader.rewind()
        val data = fragment.fromJson(reader, customScalarAdapters)
        // __typename is checked only after the fragment has been read, so a failure inside the
        // fragment is reported before a missing __typename. Example: for an object with
        // "__typename":"Money", build gets ("Money", the fragment's data).
        return build(__typename ?: missingField(reader, "__typename"), data)
    }

    /**
     * Writes fields only, not braces. It writes __typename from typename(value), then the
     * fragment's own fields into the same object, which matches how fromJson reads both from one
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typename(value))
        fragment.toJson(writer, customScalarAdapters, fragmentOf(value))
    }

    /**
     * Shared by every instance, so the one-name list is built once.
     */
    private companion object {
        val TYPENAME = listOf("__typename")
    }
}

/** Reads the GraphProjectUnit fragment of a project unit. */
object GraphProjectUnitAdapter : Adapter<ProjectUnit> {
    /**
     * Each name's position is its branch number in fromJson, from 0 for __typename to 17 for
     * title. To add a field, append it here and add a branch with the same index.
     */
    private val RESPONSE_NAMES = listOf(
        "__typename", "id", "askingPrice", "housingForm", "listingBrokerUrl", "livingArea", "floorPlanImages",
        "formattedLivingAndSupplementalAreas", "formattedLandArea", "formattedNumberOfRooms", "formattedFloor",
        "numberOfRooms", "fee", "labels", "listingTorlenorUrl", "thumbnail", "attachments", "title",
    )

    /**
     * Each of these pairs a fragment adapter with a constructor and the two getters that toJson
     * needs. For example, housingForm builds ProjectUnit.HousingForm(typename, fragment data) and
     * writes it back from it.typename and it.graphHousingForm. floorPlanImage and thumbnail share
     * ListingImageAdapter but build different types.
     */
    private val housingForm = ProjectUnitTypenameAndFragmentAdapter(GraphHousingFormAdapter, ProjectUnit::HousingForm, { it.typename }, { it.graphHousingForm })
    private val floorPlanImage = ProjectUnitTypenameAndFragmentAdapter(ListingImageAdapter, ProjectUnit::FloorPlanImage, { it.typename }, { it.graphImage })
    private val fee = ProjectUnitTypenameAndFragmentAdapter(GraphMoneyAdapter, ProjectUnit::Fee, { it.typename }, { it.graphMoney })
    private val thumbnail = ProjectUnitTypenameAndFragmentAdapter(ListingImageAdapter, ProjectUnit::Thumbnail, { it.typename }, { it.graphImage })

    /** An attachment spreads GraphVideoAttachment only when it is a VideoAttachment. */
    private val attachment = object : Adapter<ProjectUnit.Attachment> {
        // Unlike the generic adapter, this one requires __typename before the rewind, and it reads
        // the fragment for one typename only. "VideoAttachment" gives
        // Attachment("VideoAttachment", video data). Any other typename gives Attachment(typename,
        // null) and nothing further is read.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnit.Attachment {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(listOf("__typename"))) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            val typename = __typename ?: missingField(reader, "__typename")
            reader.rewind()
            val video = if (typename == "VideoAttachment") VideoAdapter.fromJson(reader, customScalarAdapters) else null
            return ProjectUnit.Attachment(typename, video)
        }

        // A present video decides the output: only what VideoAdapter writes goes out, and this
        // method does not write value.typename. With no video, the object holds just __typename.
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnit.Attachment) {
            val video = value.graphVideoAttachment
            if (video != null) {
                VideoAdapter.toJson(writer, customScalarAdapters, video)
            } else {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            }
        }
    }

    /**
     * Collects each key into a nullable local, in whatever order the JSON gives them, and checks
     * the required ones once the object is consumed. __typename, id, housingForm, floorPlanImages,
     * labels, attachments and title fail through missingField when absent. The other eleven fields
     * stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProjectUnit {
        var typename: String? = null
        var id: String? = null
        var askingPrice: ProjectUnit.AskingPrice? = null
        var housingForm: ProjectUnit.HousingForm? = null
        var listingBrokerUrl: String? = null
        var livingArea: Double? = null
        var floorPlanImages: List<ProjectUnit.FloorPlanImage>? = null
        var formattedLivingAndSupplementalAreas: String? = null
        var formattedLandArea: String? = null
        var formattedNumberOfRooms: String? = null
        var formattedFloor: String? = null
        var numberOfRooms: Double? = null
        var fee: ProjectUnit.Fee? = null
        var labels: List<ProjectUnit.Label>? = null
        var listingTorlenorUrl: String? = null
        var thumbnail: ProjectUnit.Thumbnail? = null
        var attachments: List<ProjectUnit.Attachment>? = null
        var title: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null give a null askingPrice. The same holds for fee and
                // thumbnail. housingForm has no nullable() and is required.
                2 -> askingPrice = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> housingForm = this.housingForm.obj(true).fromJson(reader, customScalarAdapters)
                4 -> listingBrokerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> livingArea = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // list() without nullable() reads a non-null array of non-null elements, and an
                // empty array gives an empty list. labels and attachments are read the same way.
                6 -> floorPlanImages = floorPlanImage.obj(true).list().fromJson(reader, customScalarAdapters)
                7 -> formattedLivingAndSupplementalAreas = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> formattedLandArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> numberOfRooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                12 -> fee = this.fee.obj(true).nullable().fromJson(reader, customScalarAdapters)
                13 -> labels = LabelAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                14 -> listingTorlenorUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> thumbnail = this.thumbnail.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Each element goes through obj(true), so the attachment adapter can rewind inside
                // that element.
                16 -> attachments = attachment.obj(true).list().fromJson(reader, customScalarAdapters)
                17 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws for the first absent required field in this argument order. So when
        // both id and title are absent, the error names id.
        return ProjectUnit(
            typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            askingPrice = askingPrice,
            housingForm = housingForm ?: missingField(reader, "housingForm"),
            listingBrokerUrl = listingBrokerUrl,
            livingArea = livingArea,
            floorPlanImages = floorPlanImages ?: missingField(reader, "floorPlanImages"),
            formattedLivingAndSupplementalAreas = formattedLivingAndSupplementalAreas,
            formattedLandArea = formattedLandArea,
            formattedNumberOfRooms = formattedNumberOfRooms,
            formattedFloor = formattedFloor,
            numberOfRooms = numberOfRooms,
            fee = fee,
            labels = labels ?: missingField(reader, "labels"),
            listingTorlenorUrl = listingTorlenorUrl,
            thumbnail = thumbnail,
            attachments = attachments ?: missingField(reader, "attachments"),
            title = title ?: missingField(reader, "title"),
        )
    }

    /**
     * Writes all eighteen keys in RESPONSE_NAMES order. Nullable fields are written as explicit
     * nulls, so every key is present for fromJson to read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProjectUnit) {
        writer.name("__typename"); StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("askingPrice"); ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)
        writer.name("housingForm"); housingForm.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("listingBrokerUrl"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingBrokerUrl)
        writer.name("livingArea"); NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingArea)
        writer.name("floorPlanImages"); floorPlanImage.obj(true).list().toJson(writer, customScalarAdapters, value.floorPlanImages)
        writer.name("formattedLivingAndSupplementalAreas"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingAndSupplementalAreas)
        writer.name("formattedLandArea"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLandArea)
        writer.name("formattedNumberOfRooms"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
        writer.name("formattedFloor"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("numberOfRooms"); NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.numberOfRooms)
        writer.name("fee"); fee.obj(true).nullable().toJson(writer, customScalarAdapters, value.fee)
        writer.name("labels"); LabelAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.labels)
        writer.name("listingTorlenorUrl"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTorlenorUrl)
        writer.name("thumbnail"); thumbnail.obj(true).nullable().toJson(writer, customScalarAdapters, value.thumbnail)
        writer.name("attachments"); attachment.obj(true).list().toJson(writer, customScalarAdapters, value.attachments)
        writer.name("title"); StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}

/** Reads one element of a project's unit results: its __typename and the GraphProjectUnit fragment. */
object ProjectUnitAdapter : Adapter<GraphProjectUnitResults.Element> by ProjectUnitTypenameAndFragmentAdapter(
    GraphProjectUnitAdapter,
    GraphProjectUnitResults::Element,
    { it.__typename },
    { it.graphProjectUnit },
)

/** Reads a project's regular units: their __typename and the GraphProjectUnitResults fragment. */
object RegularUnitAdapter : Adapter<LoadMoreProjectUnitsQuery.RegularUnits> by ProjectUnitTypenameAndFragmentAdapter(
    GraphProjectUnitResultsAdapter,
    LoadMoreProjectUnitsQuery::RegularUnits,
    { it.__typename },
    { it.graphProjectUnitResults },
)

/** Writes the query's variables. */
internal object LoadMoreProjectUnitsVariablesAdapter {
    // Writes propertyId, offset, limit and featured, in that order, inside an object that the
    // caller opens. featured is written through writer.value as its rawValue instead of through an
    // adapter.
    fun serializeVariables(
        writer: JsonWriter,
        value: LoadMoreProjectUnitsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("propertyId")
        StringAdapter.toJson(writer, customScalarAdapters, value.propertyId)
        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        writer.name("featured")
        writer.value(value.featured.rawValue)
    }
}
