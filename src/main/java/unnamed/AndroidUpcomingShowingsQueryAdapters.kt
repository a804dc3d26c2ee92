/*
 * Reads and writes the JSON of the AndroidUpcomingShowings query's nested objects and builds the
 * compiled selections the query hands to the normalized cache. Three generic adapters at the top
 * fix a JSON shape and take the target class through constructor and getter lambdas. The adapters
 * below them nest from the outside in: UpcomingShowingsListAdapter reads each list item with
 * ShowingItemAdapter, which reads the listing and the ShowingDetailsAdapter object. Two of these
 * adapters read their object twice, once for their own fields and once from its start for a
 * fragment. That rewind only works when the caller wraps them in obj(true), which buffers the
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/*
 * The AndroidUpcomingShowings query's adapters and selections that the other files of the query
 * (MeQueryDataAdapter, UpcomingShowingsAdapter, PropertyItemAdapter, UpcomingShowingsOnActivePropertyListingAdapter, ...)
 * name, written after the query's document and data classes.
 */

/** An object of __typename and one fragment: reads __typename, then the fragment from the object's start. */
internal class UpcomingShowingFragmentAdapter<T, F>(
    private val fragment: Adapter<F>,
    private val create: (String, F) -> T,
    private val typenameOf: (T) -> String,
    private val fragmentOf: (T) -> F,
) : Adapter<T> {
    /**
     * Reads `__typename` first, then rewinds so the fragment adapter sees the whole object from
     * its first name. For `{"__typename":"ListingImage","url":"u"}` the loop keeps `ListingImage`
     * and stops at the next name. The rewind then returns to `__typename`, and the fragment reads
     * every field it needs. The rewind requires a buffered reader, which is why ImagesAdapter
     * wraps its element adapter in obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var typename: String? = null
        // The loop runs only while the next name is `__typename`. With one name in the list,
        // selectName returns 0 for it and the loop ends on any other result.
        while (reader.selectName(TYPENAME) == 0) typename = StringAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        val value = fragment.fromJson(reader, customScalarAdapters)
        // Checking for a missing `__typename` comes after the fragment is read. A fragment failure
        // is therefore reported before a missing type name.
        return create(typename ?: missingField(reader, "__typename"), value)
    }

    /**
     * Writes names only, with no beginObject. The fragment's fields go into the same JSON object
     * as `__typename`, which the enclosing obj() wrapper opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
        fragment.toJson(writer, customScalarAdapters, fragmentOf(value))
    }

    /**
     * Shared by every instance so that selectName always gets the same one-name list.
     */
    private companion object {
        val TYPENAME = listOf("__typename")
    }
}

/** A municipality: __typename and fullName. */
internal class MunicipalityAdapter<T>(
    private val create: (String, String) -> T,
    private val typenameOf: (T) -> String,
    private val fullNameOf: (T) -> String,
) : Adapter<T> {
    /**
     * Branch numbers in fromJson are indexes into this list, so the two must change together.
     */
    private val names = listOf("__typename", "fullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var typename: String? = null
        var fullName: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. `{"__typename":"Municipality"}` with no `fullName` reaches
        // missingField, which throws instead of returning, so create never sees a null.
        return create(typename ?: missingField(reader, "__typename"), fullName ?: missingField(reader, "fullName"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, fullNameOf(value))
    }
}

/** A listing's images(limit: 1): __typename and the image list. */
internal class ImagesAdapter<T, I>(
    private val image: Adapter<I>,
    private val create: (String, List<I>) -> T,
    private val typenameOf: (T) -> String,
    private val imagesOf: (T) -> List<I>,
) : Adapter<T> {
    /**
     * Index 0 is `__typename` and index 1 is `images`, matching the when branches below.
     */
    private val names = listOf("__typename", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        var typename: String? = null
        var images: List<I>? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // The list must be present and non-null. Each element is read through a buffered
                // object because the element adapter may rewind to the start of its object.
                1 -> images = image.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty array is accepted and gives an empty list. Only a missing `images` key fails.
        return create(typename ?: missingField(reader, "__typename"), images ?: missingField(reader, "images"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, typenameOf(value))
        writer.name("images")
        // Writes with the same buffered, list-wrapped element adapter as fromJson, so the JSON
        // written can be read back in the same shape.
        image.obj(true).list().toJson(writer, customScalarAdapters, imagesOf(value))
    }
}

/**
 * Binds the generic fragment adapter to Image2. The constructor reference takes the type name and
 * the ListingImageAdapter value, and the lambdas read them back for toJson.
 */
internal val ShowingImage2Adapter: Adapter<AndroidUpcomingShowingsQuery.Image2> =
    UpcomingShowingFragmentAdapter(ListingImageAdapter, AndroidUpcomingShowingsQuery::Image2, { it.__typename }, { it.graphImage })

/** The ProjectUnit branch of a showing's listing. */
object OnProjectUnitAdapter : Adapter<AndroidUpcomingShowingsQuery.OnProjectUnit> {
    // The order here sets the branch numbers 0 to 9 in fromJson. `__typename` is not among them.
    private val names = listOf(
        "id", "area", "askingPrice", "formattedFloor", "formattedLivingArea", "formattedNumberOfRooms",
        "housingForm", "municipality", "streetAddress", "images",
    )

    // Only `id`, `housingForm` and `images` are required. The seven others keep null when their
    // key is absent or holds JSON null.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.OnProjectUnit {
        var id: String? = null
        var area: String? = null
        var askingPrice: AndroidUpcomingShowingsQuery.AskingPrice1? = null
        var formattedFloor: String? = null
        var formattedLivingArea: String? = null
        var formattedNumberOfRooms: String? = null
        var housingForm: AndroidUpcomingShowingsQuery.HousingForm1? = null
        var municipality: AndroidUpcomingShowingsQuery.Municipality1? = null
        var streetAddress: String? = null
        var images: AndroidUpcomingShowingsQuery.Images1? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> area = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The price object is buffered so its adapter can rewind, and the nullable wrapper
                // turns JSON null into a null field.
                2 -> askingPrice = TypenameObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> formattedFloor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> formattedLivingArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> formattedNumberOfRooms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // `housingForm` is buffered but not nullable. A JSON null here fails inside the
                // adapter, and an absent key fails at missingField below.
                6 -> housingForm = UserTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // `municipality` is nullable and read without buffering, so its adapter must read
                // it in one pass.
                7 -> municipality = PersonNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> images = ImageListAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AndroidUpcomingShowingsQuery.OnProjectUnit(
            id = id ?: missingField(reader, "id"),
            area = area,
            askingPrice = askingPrice,
            formattedFloor = formattedFloor,
            formattedLivingArea = formattedLivingArea,
            formattedNumberOfRooms = formattedNumberOfRooms,
            housingForm = housingForm ?: missingField(reader, "housingForm"),
            municipality = municipality,
            streetAddress = streetAddress,
            images = images ?: missingField(reader, "images"),
        )
    }

    // Writes all ten names every time, null values included, using the same adapter wrappers that
    // fromJson used for each field.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.OnProjectUnit) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("area")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.area)
        writer.name("askingPrice")
        TypenameObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.askingPrice)
        writer.name("formattedFloor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedFloor)
        writer.name("formattedLivingArea")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedLivingArea)
        writer.name("formattedNumberOfRooms")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.formattedNumberOfRooms)
        writer.name("housingForm")
        UserTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.housingForm)
        writer.name("municipality")
        PersonNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.municipality)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("images")
        ImageListAdapter.obj().toJson(writer, customScalarAdapters, value.images)
    }
}

/** A showing's own data: __typename, address and the GraphOpenHouse fragment. */
private object ShowingDetailsAdapter : Adapter<AndroidUpcomingShowingsQuery.Showing1> {
    /**
     * Only the two plain fields are listed. The fragment's fields are left for ShowingAdapter to
     * read after the rewind.
     */
    private val names = listOf("__typename", "address")

    /**
     * The showing is read twice. The first pass picks up `__typename` and `address`. rewind() then
     * returns to the start of the object, and ShowingAdapter reads the GraphOpenHouse fields from
     * it. This works only because ShowingItemAdapter reads this object with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Showing1 {
        var typename: String? = null
        var address: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val openHouse = ShowingAdapter.fromJson(reader, customScalarAdapters)
        // `address` may be null. A missing `__typename` throws only after the fragment has already
        // been read.
        return AndroidUpcomingShowingsQuery.Showing1(typename ?: missingField(reader, "__typename"), address, openHouse)
    }

    /**
     * `__typename`, `address` and the fragment's own names all go into one JSON object, matching
     * the single object that fromJson reads twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Showing1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        ShowingAdapter.toJson(writer, customScalarAdapters, value.graphOpenHouse)
    }
}

/** One upcoming showing: its listing and the showing. */
private object ShowingItemAdapter : Adapter<AndroidUpcomingShowingsQuery.Showing> {
    /**
     * Indexes 0, 1 and 2 map to the branches below.
     */
    private val names = listOf("__typename", "listing", "showing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.Showing {
        var typename: String? = null
        var listing: AndroidUpcomingShowingsQuery.Listing? = null
        var showing: AndroidUpcomingShowingsQuery.Showing1? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both nested objects are buffered, and ShowingDetailsAdapter at least needs this
                // because it rewinds.
                1 -> listing = PropertyItemAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> showing = ShowingDetailsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, and each missing one fails at its own missingField call.
        return AndroidUpcomingShowingsQuery.Showing(
            __typename = typename ?: missingField(reader, "__typename"),
            listing = listing ?: missingField(reader, "listing"),
            showing = showing ?: missingField(reader, "showing"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.Showing) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("listing")
        PropertyItemAdapter.obj(true).toJson(writer, customScalarAdapters, value.listing)
        writer.name("showing")
        ShowingDetailsAdapter.obj(true).toJson(writer, customScalarAdapters, value.showing)
    }
}

/** me.upcomingShowings: the showings and their total. */
object UpcomingShowingsListAdapter : Adapter<AndroidUpcomingShowingsQuery.UpcomingShowings> {
    /**
     * Indexes 0, 1 and 2 match the when branches in fromJson.
     */
    private val names = listOf("__typename", "showings", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidUpcomingShowingsQuery.UpcomingShowings {
        var typename: String? = null
        var showings: List<AndroidUpcomingShowingsQuery.Showing>? = null
        var total: Int? = null
        while (true) {
            when (reader.selectName(names)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                // Each list element is its own JSON object. ShowingItemAdapter does not rewind, so
                // the elements are read without buffering.
                1 -> showings = ShowingItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // `total` is checked only for presence and is not compared with the list. For example,
        // `"showings": []` with `"total": 0` is valid, and so is a page of 10 showings with a
        // total of 35.
        return AndroidUpcomingShowingsQuery.UpcomingShowings(
            __typename = typename ?: missingField(reader, "__typename"),
            showings = showings ?: missingField(reader, "showings"),
            total = total ?: missingField(reader, "total"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidUpcomingShowingsQuery.UpcomingShowings) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("showings")
        ShowingItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.showings)
        writer.name("total")
        IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}

/** The query's compiled selections, as its document selects them (the normalized cache reads them). */
object MeSelections {
    /**
     * Builds a field with no arguments or sub-selections. Fields that need those use
     * CompiledField.Builder directly below.
     */
    private fun field(name: String, type: com.apollographql.apollo.api.CompiledType) = CompiledField.Builder(name, type).build()
    private fun obj(name: String) = ObjectType.Builder(name).build()
    /**
     * One shared `__typename` field, placed first in every selection built here.
     */
    private val typename = field("__typename", GraphQLString.type.notNull())
    /**
     * amountInCents and formatted may be null, and only `__typename` is non-null.
     */
    private val money = listOf(typename, field("amountInCents", GraphQLInt.type), field("formatted", GraphQLString.type))
    /**
     * The two enum types are built with empty value lists. Only their names and non-null wrappers
     * are set here.
     */
    private val housingForm = listOf(
        typename, field("name", GraphQLString.type.notNull()), field("primaryGroup", EnumType("HousingFormGroup", emptyList()).notNull()),
        field("symbol", EnumType("HousingFormSymbol", emptyList()).notNull()),
    )
    /**
     * possibleTypes holds only the type condition itself, so the fragment applies only when
     * `__typename` equals `on`.
     */
    private fun fragment(on: String, selections: List<CompiledSelection>) =
        CompiledFragment.Builder(on, listOf(on)).selections(selections).build()
    /**
     * Builds a field whose selection is `__typename` plus one fragment on `on`. notNull is true by
     * default, and askingPrice turns it off to make the field nullable.
     */
    private fun wrapped(name: String, type: String, on: String, selections: List<CompiledSelection>, notNull: Boolean = true) =
        CompiledField.Builder(name, if (notNull) obj(type).notNull() else obj(type))
            .selections(listOf(typename, fragment(on, selections))).build()
    /**
     * The `limit` argument is the literal 1, not a variable, so every listing selects at most one
     * image. The inner list and each element in it are non-null.
     */
    private val images = CompiledField.Builder("images", obj("ListingImageResults").notNull())
        .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(1).build()))
        .selections(listOf(typename, CompiledField.Builder("images", obj("ListingImage").notNull().list().notNull())
            .selections(listOf(typename, fragment("ListingImage", ListingImageTypeCondition.imageFields))).build()))
        .build()
    private val municipality = CompiledField.Builder("municipality", obj("Municipality"))
        .selections(listOf(typename, field("fullName", GraphQLString.type.notNull()))).build()
    /**
     * Takes the literal format argument, so the cache keys this field with that argument value.
     */
    private val floor = CompiledField.Builder("formattedFloor", GraphQLString.type)
        .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("format").build()).value("FRACTION").build())).build()
    /**
     * ActivePropertyListing and ProjectUnit share this list. A change here applies to both
     * fragments.
     */
    private val unitFields = listOf(
        field("id", GraphQLID.type.notNull()), field("area", GraphQLString.type),
        wrapped("askingPrice", "Money", "Money", money, notNull = false), floor,
        field("formattedLivingArea", GraphQLString.type), field("formattedNumberOfRooms", GraphQLString.type),
        wrapped("housingForm", "HousingForm", "HousingForm", housingForm), municipality,
        field("streetAddress", GraphQLString.type), images,
    )
    /**
     * Unlike unitFields, this list selects ranges and a lowest price instead of askingPrice, floor
     * and single values.
     */
    private val projectFields = listOf(
        field("id", GraphQLID.type.notNull()), field("area", GraphQLString.type),
        field("formattedLivingAreaRange", GraphQLString.type), field("formattedLowestPrice", GraphQLString.type),
        field("formattedRoomsRange", GraphQLString.type), wrapped("housingForm", "HousingForm", "HousingForm", housingForm),
        municipality, field("streetAddress", GraphQLString.type), images,
    )
    /**
     * The listing carries three fragments, one per concrete type, and `__typename` decides which
     * one applies to a given listing. The showing adds `address` next to the OpenHouse fragment
     * fields.
     */
    private val showings = listOf(
        typename,
        CompiledField.Builder("listing", obj("Listing").notNull()).selections(listOf(
            typename,
            CompiledFragment.Builder("ActivePropertyListing", listOf("ActivePropertyListing")).selections(unitFields).build(),
            CompiledFragment.Builder("ProjectUnit", listOf("ProjectUnit")).selections(unitFields).build(),
            CompiledFragment.Builder("Project", listOf("Project")).selections(projectFields).build(),
        )).build(),
        CompiledField.Builder("showing", obj("Showing").notNull()).selections(listOf(
            typename, field("address", GraphQLString.type), fragment("OpenHouse", OffMarketFields.fields),
        )).build(),
    )
    /**
     * `limit` and `offset` are CompiledVariable values, so they come from the operation's
     * variables when the cache resolves the field. The same query with other paging values is
     * therefore stored under other field keys.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("me", obj("User").notNull()).selections(listOf(
            typename,
            CompiledField.Builder("upcomingShowings", obj("UpcomingShowings").notNull())
                .arguments(listOf(
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(CompiledVariable("limit")).build(),
                    CompiledArgument.Builder(CompiledArgumentDefinition.Builder("offset").build()).value(CompiledVariable("offset")).build(),
                ))
                .selections(listOf(
                    typename,
                    CompiledField.Builder("showings", obj("UpcomingShowing").notNull().list().notNull()).selections(showings).build(),
                    field("total", GraphQLInt.type.notNull()),
                )).build(),
        )).build(),
    )

    /**
     * Returns the same prebuilt list on every call, with nothing rebuilt.
     */
    fun selections(): List<CompiledSelection> = root
}
