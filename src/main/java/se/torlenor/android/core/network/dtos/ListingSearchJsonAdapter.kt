/*
 * Converts ListingSearch filter objects to and from JSON through Moshi, using a fixed table of
 * thirty property names. The constructor resolves one nested adapter per property type from Moshi
 * and keeps them for every later call. fromJson walks the object's names through the options
 * table, stores each value in a local and clears that property's bit in mask0. It then builds the
 * result either through the primary constructor, when all names were seen, or through Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes the same
 * names in the same order through the same adapters.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.BoundingBoxInput
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.dtos.Location

/**
 * Moshi is only a constructor parameter: it is used to look up the nested adapters while the
 * fields initialise, and no reference to it is kept afterwards.
 */
class ListingSearchJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListingSearch>() {

    /**
     * Positions in this table are the indices that selectName returns, so this order and the when
     * branches in fromJson must stay in step. Adding a property means appending its name here,
     * adding a branch with the next index and bit, and widening the reflective constructor
     * signature.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "boundingBox", "openHouseWithin", "housingFormGroups", "locationIds", "locations", "keywords",
            "geometries", "coastlineDistanceMax", "coastlineDistanceMin", "constructionYearMax", "constructionYearMin",
            "feeMax", "feeMin", "landAreaMax", "landAreaMin", "livingAreaMax", "livingAreaMin", "priceMax",
            "priceMin", "roomsMax", "roomsMin", "squareMeterPriceMax", "squareMeterPriceMin", "waterDistanceMax",
            "waterDistanceMin", "upcoming", "newConstruction", "deactivatedBeforeOpenHouse", "publishedSince",
            "isOnboardingSavedList")

    /**
     * Resolved once when the adapter is created and reused by every fromJson and toJson call, like
     * every adapter field below.
     */
    private val nullableBoundingBoxInputAdapter: JsonAdapter<BoundingBoxInput?> =
            moshi.adapter(BoundingBoxInput::class.java, emptySet(), "boundingBox")

    /**
     * Shared by all six String? properties (openHouseWithin, keywords, upcoming, newConstruction,
     * deactivatedBeforeOpenHouse, publishedSince); the name argument is just the first property it
     * serves.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "openHouseWithin")

    private val nullableListOfHousingFormGroupAdapter: JsonAdapter<List<HousingFormGroup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, HousingFormGroup::class.java), emptySet(),
                    "housingFormGroups")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "locationIds")

    private val nullableMutableListOfLocationAdapter: JsonAdapter<MutableList<Location>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Location::class.java), emptySet(),
                    "locations")

    /**
     * Requests the same List<String> type as nullableListOfStringAdapter; only the declared Kotlin
     * type differs, so geometries is held as MutableList<String>? while locationIds stays
     * List<String>?.
     */
    private val nullableMutableListOfStringAdapter: JsonAdapter<MutableList<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                    "geometries")

    /**
     * The boxed Integer type lets a JSON null become a null Int; one adapter serves all sixteen
     * Int? range bounds.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "coastlineDistanceMax")

    /**
     * Boxed Float, used only for roomsMax and roomsMin, so room bounds can carry fractions such as
     * 2.5.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "roomsMax")

    /**
     * Requested for the primitive boolean type, so it is declared non-null; fromJson still guards
     * its result against null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isOnboardingSavedList")

    @Volatile
    private var constructorRef: Constructor<ListingSearch>? = null

    /**
     * Fixed label for logs and debugging; it reads no state.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"ListingSearch"})"

    /**
     * Each local starts as null (false for the flag) and is overwritten only when its name
     * appears, so a missing name and an explicit null differ only in mask0.
     */
    override fun fromJson(reader: JsonReader): ListingSearch {
        var boundingBox: BoundingBoxInput? = null
        var openHouseWithin: String? = null
        var housingFormGroups: List<HousingFormGroup>? = null
        var locationIds: List<String>? = null
        var mutableListOfLocations: MutableList<Location>? = null
        var keywords: String? = null
        var mutableListOfGeometries: MutableList<String>? = null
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
        var isOnboardingSavedList: Boolean = false
        // All 32 bits start set, and reading property i clears bit i. A bit in 0..29 that is still
        // set marks an absent name, and Kotlin's defaults constructor then uses that property's
        // declared default instead of the local. Bits 30 and 31 are never cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 if it is not in the
            // table. A name that appears twice just overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed, so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    boundingBox = nullableBoundingBoxInputAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the declared default; only absence leaves the bit set. Example:
                    // clearing bit 0 turns -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    openHouseWithin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    housingFormGroups = nullableListOfHousingFormGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    locationIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    mutableListOfLocations = nullableMutableListOfLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    mutableListOfGeometries = nullableMutableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    coastlineDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    coastlineDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    constructionYearMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    constructionYearMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    feeMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    feeMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    landAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    landAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    livingAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    livingAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    priceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    priceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    roomsMax = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    roomsMin = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    squareMeterPriceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    squareMeterPriceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    waterDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    waterDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    upcoming = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    newConstruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    deactivatedBeforeOpenHouse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                28 -> {
                    publishedSince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    // A null result is refused because the property is a non-null Boolean;
                    // Util.unexpectedNull builds the error from the property and JSON names and
                    // the reader's position. This clears bit 29, the last bit in use.
                    isOnboardingSavedList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOnboardingSavedList", "isOnboardingSavedList", reader)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader is left just after this object for the caller.
        reader.endObject()
        // All properties were present, so no defaults are needed.
        if (mask0 == 0xc0000000.toInt()) {
            // 0xc0000000 keeps only the two unused top bits, which is exactly what remains once
            // all thirty bits are cleared; this path needs no reflection and no cached
            // constructor.
            return ListingSearch(
                boundingBox,
                openHouseWithin,
                housingFormGroups,
                locationIds,
                mutableListOfLocations,
                keywords,
                mutableListOfGeometries,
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
                isOnboardingSavedList
            )
        }
        // The defaults constructor takes the thirty property types in declaration order, then an
        // int mask and the DefaultConstructorMarker. List parameters are given as raw List because
        // generics are erased, nullable numbers as boxed types and the flag as primitive boolean.
        // If this signature drifts from ListingSearch, getDeclaredConstructor throws
        // NoSuchMethodException.
        val localConstructor = constructorRef ?: ListingSearch::class.java.getDeclaredConstructor(
            BoundingBoxInput::class.java,
            String::class.java,
            List::class.java,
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
            Boolean::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: JSON holding only priceMax leaves every bit but 17 set, so mask0 is 0xfffdffff
        // and the other 29 properties take their declared defaults, whatever null locals are
        // passed for them. The trailing null fills the marker slot. Any exception thrown inside
        // the constructor arrives wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            boundingBox, // boundingBox
            openHouseWithin, // openHouseWithin
            housingFormGroups, // housingFormGroups
            locationIds, // locationIds
            mutableListOfLocations, // locations
            keywords, // keywords
            mutableListOfGeometries, // geometries
            coastlineDistanceMax, // coastlineDistanceMax
            coastlineDistanceMin, // coastlineDistanceMin
            constructionYearMax, // constructionYearMax
            constructionYearMin, // constructionYearMin
            feeMax, // feeMax
            feeMin, // feeMin
            landAreaMax, // landAreaMax
            landAreaMin, // landAreaMin
            livingAreaMax, // livingAreaMax
            livingAreaMin, // livingAreaMin
            priceMax, // priceMax
            priceMin, // priceMin
            roomsMax, // roomsMax
            roomsMin, // roomsMin
            squareMeterPriceMax, // squareMeterPriceMax
            squareMeterPriceMin, // squareMeterPriceMin
            waterDistanceMax,
            waterDistanceMin,
            upcoming, // upcoming
            newConstruction, // newConstruction
            deactivatedBeforeOpenHouse, // deactivatedBeforeOpenHouse
            publishedSince, // publishedSince
            isOnboardingSavedList, // isOnboardingSavedList
            mask0, // mask0
            null // DefaultConstructorMarker
        )
    }

    /**
     * Writes all thirty names in the options order, each through the adapter used to read it. When
     * nulls are serialized, reading the output back clears every bit and takes the
     * direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ListingSearch?) {
        // A null top-level value is refused; wrapping this adapter with nullSafe() lets the caller
        // write a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values go on to the nested adapters. The writer's serializeNulls setting decides
        // whether such names appear at all, and a dropped name reads back as absent, so it gets
        // its default.
        writer.name("boundingBox")
        nullableBoundingBoxInputAdapter.toJson(writer, value_.boundingBox)
        writer.name("openHouseWithin")
        nullableStringAdapter.toJson(writer, value_.openHouseWithin)
        writer.name("housingFormGroups")
        nullableListOfHousingFormGroupAdapter.toJson(writer, value_.housingFormGroups)
        writer.name("locationIds")
        nullableListOfStringAdapter.toJson(writer, value_.locationIds)
        writer.name("locations")
        nullableMutableListOfLocationAdapter.toJson(writer, value_.locations)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("geometries")
        nullableMutableListOfStringAdapter.toJson(writer, value_.geometries)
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
        writer.name("isOnboardingSavedList")
        // A non-null Boolean is always written as true or false, so this name is never dropped.
        booleanAdapter.toJson(writer, value_.isOnboardingSavedList)
        writer.endObject()
    }
}
