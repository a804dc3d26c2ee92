/*
 * Converts JSON objects to ListingSearch and back through Moshi, covering 38 named properties: a
 * bounding box, five lists, nullable Int and Float range bounds, and many nullable strings.
 * fromJson reads the names in any order, keeps each value in a local and clears one bit per name
 * seen. It uses mask0 for the first 32 names and mask1 for the last six. When every name was seen
 * it calls the normal constructor; otherwise it calls the cached Kotlin default-arguments
 * constructor, whose set bits make absent properties take their defaults. toJson writes every
 * property in the order of the option names.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

internal class ListingSearchJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ListingSearch>() {
    /**
     * Holds the default-arguments constructor, looked up by reflection on first need and then
     * cached. Being volatile, a stored value is visible to other threads. A race on the first
     * lookup only means both threads store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ListingSearch>? = null

    /**
     * selectName returns a name's position in this list, and fromJson's when branches depend on
     * that position. Indexes 0 to 31 map to bits 0 to 31 of mask0, and indexes 32 to 37 map to
     * bits 0 to 5 of mask1. Inserting or reordering a name shifts both the branch numbers and the
     * mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "boundingBox",
        "openHouseWithin",
        "housingFormGroups",
        "locationIds",
        "locations",
        "keywords",
        "geoTiles",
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
        "expandLocationsDistance",
        "liveStream",
        "foreclosure",
        "biddingStarted",
        "balcony",
        "elevator",
        "owned",
        "floor",
    )

    /**
     * Nullable, so a JSON null for boundingBox decodes to null without an error.
     */
    private val nullableBoundingBoxInputAdapter: JsonAdapter<BoundingBoxInput?> =
        moshi.adapter(
            BoundingBoxInput::class.java,
            emptySet(),
            "boundingBox",
        )

    /**
     * Shared by every String property, from openHouseWithin and keywords to upcoming through
     * floor. The field name given here does not tie it to a single property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "openHouseWithin",
        )

    /**
     * Declared with a non-null type, so fromJson rejects a JSON null for housingFormGroups instead
     * of storing it.
     */
    private val listOfHousingFormGroupAdapter: JsonAdapter<List<HousingFormGroup>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HousingFormGroup::class.java,
            ),
            emptySet(),
            "housingFormGroups",
        )

    /**
     * Shared by locationIds, geoTiles and geometries. Each of those branches throws on a JSON
     * null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "locationIds",
        )

    private val listOfLocationAdapter: JsonAdapter<List<Location>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Location::class.java,
            ),
            emptySet(),
            "locations",
        )

    /**
     * Uses the boxed Integer type, so a JSON null decodes to null instead of failing as a
     * primitive would. All the Int range bounds share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "coastlineDistanceMax",
        )

    /**
     * Uses the boxed Float type, so roomsMax and roomsMin can be fractional or null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "roomsMax",
        )

    /**
     * The reader must be at the start of an object, or beginObject fails. Locals stay null until
     * their name is read. A name seen twice overwrites the earlier value and clears the same bit
     * again, which has no further effect.
     */
    override fun fromJson(reader: JsonReader): ListingSearch {
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        var boundingBox: BoundingBoxInput? = null
        var openHouseWithin: String? = null
        var housingFormGroups: List<HousingFormGroup>? = null
        var locationIds: List<String>? = null
        var locations: List<Location>? = null
        var keywords: String? = null
        var geoTiles: List<String>? = null
        var geometries: List<String>? = null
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
        var expandLocationsDistance: String? = null
        var liveStream: String? = null
        var foreclosure: String? = null
        var biddingStarted: String? = null
        var balcony: String? = null
        var elevator: String? = null
        var owned: String? = null
        var floor: String? = null
        // Tracks the six names after the first 32, because one Int holds only 32 bits.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the name's index in options, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                0 -> {
                    boundingBox = nullableBoundingBoxInputAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    openHouseWithin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    // A JSON null for a non-null list throws here, naming the property and its
                    // JSON name, instead of letting the null reach the constructor.
                    housingFormGroups = listOfHousingFormGroupAdapter.fromJson(reader) ?: throw
                        JsonUtil.unexpectedNull(
                            "housingFormGroups",
                            "housingFormGroups",
                            reader,
                        )
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    locationIds = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "locationIds",
                        "locationIds",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    locations = listOfLocationAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "locations",
                        "locations",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    keywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    // geoTiles and geometries share the string-list adapter with locationIds; only
                    // the local and the mask bit differ.
                    geoTiles = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "geoTiles",
                        "geoTiles",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    geometries = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "geometries",
                        "geometries",
                        reader,
                    )
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    // The range bounds through index 25 accept JSON null. That stores null and
                    // still clears the bit, so an explicit null overrides any default the property
                    // has.
                    coastlineDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    coastlineDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    constructionYearMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    constructionYearMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    feeMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    feeMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    landAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    landAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    livingAreaMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    livingAreaMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    priceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    priceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    // A Float, unlike the other bounds, so values such as 2.5 survive.
                    roomsMax = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    roomsMin = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    squareMeterPriceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    squareMeterPriceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    waterDistanceMax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    waterDistanceMin = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    // The string properties from here to the end store JSON null as null and clear
                    // their bit, like the range bounds.
                    upcoming = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                27 -> {
                    newConstruction = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 27).inv()
                }
                28 -> {
                    deactivatedBeforeOpenHouse = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 28).inv()
                }
                29 -> {
                    publishedSince = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 29).inv()
                }
                30 -> {
                    expandLocationsDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 30).inv()
                }
                31 -> {
                    liveStream = nullableStringAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, so clearing it leaves mask0 non-negative. Once
                    // all 32 names are seen, mask0 is exactly 0.
                    mask0 = mask0 and (1 shl 31).inv()
                }
                32 -> {
                    foreclosure = nullableStringAdapter.fromJson(reader)
                    // Names 32 to 37 restart at bit 0, this time in mask1.
                    mask1 = mask1 and (1 shl 0).inv()
                }
                33 -> {
                    biddingStarted = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 1).inv()
                }
                34 -> {
                    balcony = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 2).inv()
                }
                35 -> {
                    elevator = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 3).inv()
                }
                36 -> {
                    owned = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 4).inv()
                }
                37 -> {
                    floor = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so unknown structured
                    // values are dropped without disturbing the reading of later names.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it fails if unread content remains in the object.
        reader.endObject()
        // All properties were present.
        if (mask0 == 0 && mask1 == -64) {
            // The !! cannot throw here. Every list name was present, and each list branch throws
            // on a JSON null, so all five lists are non-null.
            return ListingSearch(
                boundingBox = boundingBox,
                openHouseWithin = openHouseWithin,
                housingFormGroups = housingFormGroups!!,
                locationIds = locationIds!!,
                locations = locations!!,
                keywords = keywords,
                geoTiles = geoTiles!!,
                geometries = geometries!!,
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
                expandLocationsDistance = expandLocationsDistance,
                liveStream = liveStream,
                foreclosure = foreclosure,
                biddingStarted = biddingStarted,
                balcony = balcony,
                elevator = elevator,
                owned = owned,
                floor = floor,
            )
        }
        // Otherwise use the synthetic constructor so the missing properties get their defaults.
        val localConstructor: Constructor<ListingSearch> = this.constructorRef
            ?: ListingSearch::class.java.getDeclaredConstructor(
                BoundingBoxInput::class.java,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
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
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Arguments follow the declared constructor's order: the 38 values, then mask0 and mask1,
        // then null for the marker. A missing non-null list arrives here as null, and its set bit
        // makes the constructor use the default instead. Adding a property means updating the
        // types, this argument list and the masks together.
        return localConstructor.newInstance(
            boundingBox,
            openHouseWithin,
            housingFormGroups,
            locationIds,
            locations,
            keywords,
            geoTiles,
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
            expandLocationsDistance,
            liveStream,
            foreclosure,
            biddingStarted,
            balcony,
            elevator,
            owned,
            floor,
            mask0,
            mask1,
            null,
        )
    }

    /**
     * Writes all 38 properties, whether null or not. A null value_ itself is refused rather than
     * written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ListingSearch?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options. If the writer does not serialize nulls,
        // it drops null properties, and reading that output back gives those properties their
        // defaults instead of null.
        writer.beginObject()
        writer.name("boundingBox")
        nullableBoundingBoxInputAdapter.toJson(writer, value_.boundingBox)
        writer.name("openHouseWithin")
        nullableStringAdapter.toJson(writer, value_.openHouseWithin)
        writer.name("housingFormGroups")
        listOfHousingFormGroupAdapter.toJson(writer, value_.housingFormGroups)
        writer.name("locationIds")
        listOfStringAdapter.toJson(writer, value_.locationIds)
        writer.name("locations")
        listOfLocationAdapter.toJson(writer, value_.locations)
        writer.name("keywords")
        nullableStringAdapter.toJson(writer, value_.keywords)
        writer.name("geoTiles")
        listOfStringAdapter.toJson(writer, value_.geoTiles)
        writer.name("geometries")
        listOfStringAdapter.toJson(writer, value_.geometries)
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
        writer.name("expandLocationsDistance")
        nullableStringAdapter.toJson(writer, value_.expandLocationsDistance)
        writer.name("liveStream")
        nullableStringAdapter.toJson(writer, value_.liveStream)
        writer.name("foreclosure")
        nullableStringAdapter.toJson(writer, value_.foreclosure)
        writer.name("biddingStarted")
        nullableStringAdapter.toJson(writer, value_.biddingStarted)
        writer.name("balcony")
        nullableStringAdapter.toJson(writer, value_.balcony)
        writer.name("elevator")
        nullableStringAdapter.toJson(writer, value_.elevator)
        writer.name("owned")
        nullableStringAdapter.toJson(writer, value_.owned)
        writer.name("floor")
        nullableStringAdapter.toJson(writer, value_.floor)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, which helps when inspecting Moshi's adapter chain.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ListingSearch)"
}
