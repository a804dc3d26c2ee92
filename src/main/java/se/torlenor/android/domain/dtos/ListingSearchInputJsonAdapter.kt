/*
 * Converts ListingSearchInput to and from a JSON object with Moshi, covering 29 named properties
 * that are all nullable. fromJson walks the object's names and matches each against the options
 * table. It reads each value with a per-type delegate adapter and clears one bit of a presence
 * mask for every property it sees. When every property was seen it calls the ordinary constructor;
 * otherwise it looks up the defaults-taking constructor by reflection, caches it in constructorRef
 * and passes the mask so absent properties get their declared defaults. toJson writes the
 * properties back in the same fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only here to look up the delegate adapters; after construction the
 * adapter keeps just those delegates, the options table and the cached constructor.
 */
class ListingSearchInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingSearchInput>() {

    /**
     * Filled lazily by the first fromJson call that has a missing property. It is volatile so a
     * constructor stored by one thread is seen by others; concurrent first calls may each look it
     * up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListingSearchInput>? = null

    /**
     * A name's position here is the index selectName returns, the when branch taken and the mask
     * bit cleared: index i clears bit 1 shl i, so "roomsMax" at index 18 clears 0x40000.
     * Reordering or inserting a name means moving the matching branch and bit together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "boundingBox",
        "openHouseWithin",
        "housingFormGroups",
        "locationIds",
        "keywords",
        "geometries",
        "coastlineDistanceMax",
        "coastlineDistanceMin",
        "constructionYearMax",
        "constructionYearMin",
        "feeMax",
        "feeMin",
        "landAreaMax",
        "landAreaMin",
        "livingAreaMax",
        "livingAreaMin",
        "priceMax",
        "priceMin",
        "roomsMax",
        "roomsMin",
        "squareMeterPriceMax",
        "squareMeterPriceMin",
        "waterDistanceMax",
        "waterDistanceMin",
        "upcoming",
        "newConstruction",
        "deactivatedBeforeOpenHouse",
        "publishedSince",
        "soldSince"
    )

    /**
     * Each delegate is requested once and reused on every call. The name argument is only the
     * first property it serves, since the string, int and float adapters are shared across several
     * properties.
     */
    private val nullableBoundingBoxInputAdapter: JsonAdapter<BoundingBoxInput?> = moshi.adapter(
        BoundingBoxInput::class.java,
        emptySet(),
        "boundingBox"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "openHouseWithin"
    )
    private val nullableListOfHousingFormGroupAdapter: JsonAdapter<List<HousingFormGroup>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, HousingFormGroup::class.java),
        emptySet(),
        "housingFormGroups"
    )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "locationIds"
    )
    /**
     * Built from the same List<String> type as the adapter above, but typed as MutableList to
     * match the geometries property.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "geometries"
    )
    /**
     * Requested for the boxed Integer type so a JSON null reads back as null rather than failing
     * as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "coastlineDistanceMax"
    )
    /**
     * Float rather than Int so room counts can carry fractions, such as 2.5.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "roomsMax"
    )

    /**
     * The capacity 40 is only a sizing hint for the builder; the result is fixed text naming this
     * adapter.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ListingSearchInput")
        append(')')
    }

    /**
     * Expects the reader to be at the start of an object and leaves it just past that object's
     * end; a null or non-object token makes beginObject throw.
     */
    override fun fromJson(reader: JsonReader): ListingSearchInput {
        reader.beginObject()
        // All 32 bits start set, meaning "absent". Each property read clears its own bit, and the
        // three bits above bit 28 are never touched.
        var mask0 = -1
        var boundingBox: BoundingBoxInput? = null
        var openHouseWithin: String? = null
        var housingFormGroups: List<HousingFormGroup>? = null
        var locationIds: List<String>? = null
        var keywords: String? = null
        var geometries: MutableList<String>? = null
        var coastlineDistanceMax: Int? = null
        var coastlineDistanceMin: Int? = null
        var constructionYearMax: Int? = null
        var constructionYearMin: Int? = null
        var feeMax: Int? = null
        var feeMin: Int? = null
        var landAreaMax: Int? = null
        var landAreaMin: Int? = null
        var livingAreaMax: Int? = null
        var livingAreaMin: Int? = null
        var priceMax: Int? = null
        var priceMin: Int? = null
        var roomsMax: Float? = null
        var roomsMin: Float? = null
        var squareMeterPriceMax: Int? = null
        var squareMeterPriceMin: Int? = null
        var waterDistanceMax: Int? = null
        var waterDistanceMin: Int? = null
        var upcoming: String? = null
        var newConstruction: String? = null
        var deactivatedBeforeOpenHouse: String? = null
        var publishedSince: String? = null
        var soldSince: String? = null
        // A repeated name is read again and overwrites the earlier value; its bit is already
        // clear, so the mask does not change.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    boundingBox = nullableBoundingBoxInputAdapter.fromJson(reader)
                    // The bit is cleared because the name appeared, not because the value is
                    // non-null: an explicit "boundingBox": null yields null in the result instead
                    // of the property's default.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    openHouseWithin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    housingFormGroups = nullableListOfHousingFormGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    locationIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    geometries = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    coastlineDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    coastlineDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    constructionYearMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    constructionYearMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    feeMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    feeMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    landAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    landAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    livingAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    livingAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    priceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    priceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    // A JSON number such as 3 or 2.5 is accepted here, whereas the integer
                    // properties go through the Int adapter, which rejects fractional values.
                    roomsMax = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    roomsMin = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                20 -> {
                    squareMeterPriceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }

                21 -> {
                    squareMeterPriceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }

                22 -> {
                    waterDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }

                23 -> {
                    waterDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }

                24 -> {
                    upcoming = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    newConstruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                26 -> {
                    deactivatedBeforeOpenHouse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }

                27 -> {
                    publishedSince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }

                28 -> {
                    soldSince = nullableStringAdapter.fromJson(reader)
                    // Bit 28 is the highest one used, matching the last of the 29 names in
                    // options.
                    mask0 = mask0 and 0x10000000.inv()
                }

                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so the name and
                    // then its value are both skipped. Unknown properties are therefore ignored
                    // rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace once hasNext reports no more names in the object.
        reader.endObject()
        // All 29 fields were present: no defaults needed
        if (mask0 == 0xe0000000.toInt()) {
            // Values go straight to the ordinary constructor, so a property read as null stays
            // null here even if it declares a non-null default.
            return ListingSearchInput(
                boundingBox = boundingBox,
                openHouseWithin = openHouseWithin,
                housingFormGroups = housingFormGroups,
                locationIds = locationIds,
                keywords = keywords,
                geometries = geometries,
                coastlineDistanceMax = coastlineDistanceMax,
                coastlineDistanceMin = coastlineDistanceMin,
                constructionYearMax = constructionYearMax,
                constructionYearMin = constructionYearMin,
                feeMax = feeMax,
                feeMin = feeMin,
                landAreaMax = landAreaMax,
                landAreaMin = landAreaMin,
                livingAreaMax = livingAreaMax,
                livingAreaMin = livingAreaMin,
                priceMax = priceMax,
                priceMin = priceMin,
                roomsMax = roomsMax,
                roomsMin = roomsMin,
                squareMeterPriceMax = squareMeterPriceMax,
                squareMeterPriceMin = squareMeterPriceMin,
                waterDistanceMax = waterDistanceMax,
                waterDistanceMin = waterDistanceMin,
                upcoming = upcoming,
                newConstruction = newConstruction,
                deactivatedBeforeOpenHouse = deactivatedBeforeOpenHouse,
                publishedSince = publishedSince,
                soldSince = soldSince
            )
        }
        // Some fields were missing: use the synthetic defaults constructor with the presence mask
        val localConstructor: Constructor<ListingSearchInput> = this.constructorRef
            ?: ListingSearchInput::class.java.getDeclaredConstructor(
                BoundingBoxInput::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Float::class.javaObjectType,
                Float::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The parameter list looked up above must mirror the declared constructor exactly: the 29
        // property types in declaration order with lists erased to List, then the int mask, then
        // the marker type. newInstance passes mask0, so every still-set bit selects that
        // parameter's default, and passes null for the marker. For example, if only priceMax was
        // present, mask0 is -1 with bit 16 cleared, so every property except priceMax takes its
        // default.
        return localConstructor.newInstance(
            boundingBox,
            openHouseWithin,
            housingFormGroups,
            locationIds,
            keywords,
            geometries,
            coastlineDistanceMax,
            coastlineDistanceMin,
            constructionYearMax,
            constructionYearMin,
            feeMax,
            feeMin,
            landAreaMax,
            landAreaMin,
            livingAreaMax,
            livingAreaMin,
            priceMax,
            priceMin,
            roomsMax,
            roomsMin,
            squareMeterPriceMax,
            squareMeterPriceMin,
            waterDistanceMax,
            waterDistanceMin,
            upcoming,
            newConstruction,
            deactivatedBeforeOpenHouse,
            publishedSince,
            soldSince,
            mask0,
            null
        )
    }

    /**
     * Writes one object whose keys use the same names and order as the options table; value_
     * itself must not be null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ListingSearchInput?
    ) {
        // Null is rejected here instead of being written as a JSON null; writing null values is
        // what wrapping this adapter in nullSafe() adds.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written with its name even when null. Whether those null pairs appear
        // in the output depends on the writer's serializeNulls setting, since Moshi's JsonWriter
        // drops them otherwise.
        writer.beginObject()
        writer.name("boundingBox")
        nullableBoundingBoxInputAdapter.toJson(writer, value_.boundingBox)
        writer.name("openHouseWithin")
        nullableStringAdapter.toJson(writer, value_.openHouseWithin)
        writer.name("housingFormGroups")
        nullableListOfHousingFormGroupAdapter.toJson(writer, value_.housingFormGroups)
        writer.name("locationIds")
        nullableListOfStringAdapter.toJson(writer, value_.locationIds)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("geometries")
        // toMutableList produces a new list of the same elements to match the MutableList delegate
        // type; the serialized array is the same as for the original list.
        nullableMutableListOfStringAdapter.toJson(writer, value_.geometries?.toMutableList())
        writer.name("coastlineDistanceMax")
        nullableIntAdapter.toJson(writer, value_.coastlineDistanceMax)
        writer.name("coastlineDistanceMin")
        nullableIntAdapter.toJson(writer, value_.coastlineDistanceMin)
        writer.name("constructionYearMax")
        nullableIntAdapter.toJson(writer, value_.constructionYearMax)
        writer.name("constructionYearMin")
        nullableIntAdapter.toJson(writer, value_.constructionYearMin)
        writer.name("feeMax")
        nullableIntAdapter.toJson(writer, value_.feeMax)
        writer.name("feeMin")
        nullableIntAdapter.toJson(writer, value_.feeMin)
        writer.name("landAreaMax")
        nullableIntAdapter.toJson(writer, value_.landAreaMax)
        writer.name("landAreaMin")
        nullableIntAdapter.toJson(writer, value_.landAreaMin)
        writer.name("livingAreaMax")
        nullableIntAdapter.toJson(writer, value_.livingAreaMax)
        writer.name("livingAreaMin")
        nullableIntAdapter.toJson(writer, value_.livingAreaMin)
        writer.name("priceMax")
        nullableIntAdapter.toJson(writer, value_.priceMax)
        writer.name("priceMin")
        nullableIntAdapter.toJson(writer, value_.priceMin)
        writer.name("roomsMax")
        nullableFloatAdapter.toJson(writer, value_.roomsMax)
        writer.name("roomsMin")
        nullableFloatAdapter.toJson(writer, value_.roomsMin)
        writer.name("squareMeterPriceMax")
        nullableIntAdapter.toJson(writer, value_.squareMeterPriceMax)
        writer.name("squareMeterPriceMin")
        nullableIntAdapter.toJson(writer, value_.squareMeterPriceMin)
        writer.name("waterDistanceMax")
        nullableIntAdapter.toJson(writer, value_.waterDistanceMax)
        writer.name("waterDistanceMin")
        nullableIntAdapter.toJson(writer, value_.waterDistanceMin)
        writer.name("upcoming")
        nullableStringAdapter.toJson(writer, value_.upcoming)
        writer.name("newConstruction")
        nullableStringAdapter.toJson(writer, value_.newConstruction)
        writer.name("deactivatedBeforeOpenHouse")
        nullableStringAdapter.toJson(writer, value_.deactivatedBeforeOpenHouse)
        writer.name("publishedSince")
        nullableStringAdapter.toJson(writer, value_.publishedSince)
        writer.name("soldSince")
        nullableStringAdapter.toJson(writer, value_.soldSince)
        // Closes the object opened above. beginObject and endObject must stay paired for the
        // writer to produce a complete object.
        writer.endObject()
    }
}
