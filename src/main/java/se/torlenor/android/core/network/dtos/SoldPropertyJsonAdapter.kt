/*
 * Converts SoldProperty to and from JSON with Moshi, handing each property to a child adapter that
 * is resolved once when this adapter is built. Reading walks the object's keys, matches each one
 * against a fixed name table by index, decodes the value with that property's adapter and clears
 * one bit per property seen in a mask. When every property was seen, the public constructor is
 * called directly. Otherwise the constructor Kotlin generates for default arguments is looked up
 * by reflection, cached in a volatile field and given the mask, so unseen properties take their
 * declared defaults. Writing emits all 26 keys in the table's order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.BrokerAgency
import se.torlenor.android.domain.dtos.Coordinates
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.domain.dtos.Tenure

/**
 * Moshi is used only to build the child adapters below, and every moshi.adapter call runs during
 * construction, so a type Moshi cannot adapt fails here rather than on the first parse.
 */
class SoldPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SoldProperty>() {

    @Volatile
    private var constructorRef: Constructor<SoldProperty>? = null

    /**
     * A name's index here is its case number in fromJson's when, and bit n of the mask stands for
     * the name at index n, so inserting or reordering a name means shifting both; selectName
     * returns -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "fee", "streetAddress", "broker", "coordinates", "brokerAgency", "municipality", "landArea", "livingArea", "supplementalArea", "askingPrice", "sellingPrice", "squareMeterSellingPrice", "priceChange", "runningCosts", "formattedPriceChangePercentageWithSign", "soldAt", "numberOfBedrooms", "legacyConstructionYear", "coastlineDistance", "closestWaterDistance", "area", "housingForm", "tenure", "torlenorUrl", "labels")
    /**
     * Used only for id, where fromJson turns a null result into an error; the trailing string
     * names the property in Moshi's lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"id")
    /**
     * One instance serves all six Money fields: fee, askingPrice, sellingPrice,
     * squareMeterSellingPrice, priceChange and runningCosts.
     */
    private val nullableMoneyAdapter: JsonAdapter<Money?> = moshi.adapter(Money::class.java, emptySet(),"fee")
    /**
     * Shared by all seven nullable String fields, from streetAddress through torlenorUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"streetAddress")
    private val nullableBrokerAdapter: JsonAdapter<Broker?> = moshi.adapter(Broker::class.java, emptySet(),"broker")
    private val nullableCoordinatesAdapter: JsonAdapter<Coordinates?> = moshi.adapter(Coordinates::class.java, emptySet(),"coordinates")
    private val nullableBrokerAgencyAdapter: JsonAdapter<BrokerAgency?> = moshi.adapter(BrokerAgency::class.java, emptySet(),"brokerAgency")
    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(),"municipality")
    /**
     * javaObjectType asks for boxed java.lang.Float so that a JSON null can be held; landArea,
     * livingArea, supplementalArea and numberOfBedrooms all use it.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),"landArea")
    /**
     * Boxed Double for soldAt, the only Double property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),"soldAt")
    private val nullableHousingFormAdapter: JsonAdapter<HousingForm?> = moshi.adapter(HousingForm::class.java, emptySet(),"housingForm")
    private val nullableTenureAdapter: JsonAdapter<Tenure?> = moshi.adapter(Tenure::class.java, emptySet(),"tenure")
    /**
     * Types.newParameterizedType builds List<Label>, so Moshi supplies an adapter that decodes
     * each array element as a Label rather than an untyped list.
     */
    private val nullableListOfLabelAdapter: JsonAdapter<List<Label>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Label::class.java), emptySet(),"labels")

    /**
     * Identifies this adapter when Moshi or a debugger prints it.
     */
    override fun toString() = "GeneratedJsonAdapter(SoldProperty)"

    /**
     * Consumes exactly one JSON object; a repeated key simply overwrites the earlier value, and a
     * token that is not an object makes beginObject throw before any field is read.
     */
    override fun fromJson(reader: JsonReader): SoldProperty {
        // Each property found in the JSON clears its bit; properties left set take their defaults.
        var mask0 = -1
        // Every local starts as null, so a key that is missing and one given as JSON null look the
        // same here; only mask0 tells them apart.
        var id: String? = null
        var fee: Money? = null
        var streetAddress: String? = null
        var broker: Broker? = null
        var coordinates: Coordinates? = null
        var brokerAgency: BrokerAgency? = null
        var municipality: Location? = null
        var landArea: Float? = null
        var livingArea: Float? = null
        var supplementalArea: Float? = null
        var askingPrice: Money? = null
        var sellingPrice: Money? = null
        var squareMeterSellingPrice: Money? = null
        var priceChange: Money? = null
        var runningCosts: Money? = null
        var formattedPriceChangePercentageWithSign: String? = null
        var soldAt: Double? = null
        var numberOfBedrooms: Float? = null
        var legacyConstructionYear: String? = null
        var coastlineDistance: String? = null
        var closestWaterDistance: String? = null
        var area: String? = null
        var housingForm: HousingForm? = null
        var tenure: Tenure? = null
        var torlenorUrl: String? = null
        var labels: List<Label>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws through Util.unexpectedNull, naming the property
                    // and the reader path, but an absent id is not checked here: its bit stays set
                    // and its value is settled at construction.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0x1.inv() is all ones except bit 0, so the and clears only that bit: -1
                    // becomes -2 (0xFFFFFFFE).
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    fee = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    streetAddress = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    broker = nullableBrokerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    coordinates = nullableCoordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    brokerAgency = nullableBrokerAgencyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    municipality = nullableLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    landArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    livingArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    supplementalArea = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    askingPrice = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    sellingPrice = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    squareMeterSellingPrice = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    priceChange = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    runningCosts = nullableMoneyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    formattedPriceChangePercentageWithSign = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    soldAt = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    numberOfBedrooms = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    legacyConstructionYear = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    coastlineDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    closestWaterDistance = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    area = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    housingForm = nullableHousingFormAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    tenure = nullableTenureAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    torlenorUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    labels = nullableListOfLabelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                -1 -> {
                    // For an unknown key, skipName and skipValue discard the name and its whole
                    // value, nested objects included, so extra fields are ignored rather than
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -67108864 is the inverse of 0x3FFFFFF, meaning the 26 low bits are clear and the six
        // high bits are still set, which happens only when all 26 keys appeared; a body with just
        // id and fee leaves mask0 at -4, so the reflective path below runs.
        if (mask0 == -67108864) {
            // Every key was present, so the public constructor gets the values exactly as read;
            // the id as String cast cannot fail here because case 0 already rejected null.
            return SoldProperty(
                id = id as String,
                fee = fee,
                streetAddress = streetAddress,
                broker = broker,
                coordinates = coordinates,
                brokerAgency = brokerAgency,
                municipality = municipality,
                landArea = landArea,
                livingArea = livingArea,
                supplementalArea = supplementalArea,
                askingPrice = askingPrice,
                sellingPrice = sellingPrice,
                squareMeterSellingPrice = squareMeterSellingPrice,
                priceChange = priceChange,
                runningCosts = runningCosts,
                formattedPriceChangePercentageWithSign = formattedPriceChangePercentageWithSign,
                soldAt = soldAt,
                numberOfBedrooms = numberOfBedrooms,
                legacyConstructionYear = legacyConstructionYear,
                coastlineDistance = coastlineDistance,
                closestWaterDistance = closestWaterDistance,
                area = area,
                housingForm = housingForm,
                tenure = tenure,
                torlenorUrl = torlenorUrl,
                labels = labels
            )
        }
        // Kotlin compiles a constructor with default arguments into an extra synthetic one that
        // takes the same parameters plus an Int mask and a DefaultConstructorMarker; this class
        // list must match SoldProperty's parameter types in order, with Float and Double boxed, or
        // getDeclaredConstructor throws NoSuchMethodException.
        val localConstructor: Constructor<SoldProperty> = this.constructorRef
            ?: SoldProperty::class.java.getDeclaredConstructor(
                String::class.java, Money::class.java, String::class.java, Broker::class.java,
                Coordinates::class.java, BrokerAgency::class.java, Location::class.java,
                Float::class.javaObjectType, Float::class.javaObjectType, Float::class.javaObjectType,
                Money::class.java, Money::class.java, Money::class.java, Money::class.java, Money::class.java,
                String::class.java, Double::class.javaObjectType, Float::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                HousingForm::class.java, Tenure::class.java, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Each set bit in mask0 tells the synthetic constructor to replace the null in that slot
        // with the declared default, and the final null fills the marker slot; an exception thrown
        // by the constructor reaches the caller wrapped in InvocationTargetException.
        return localConstructor.newInstance(
            id, fee, streetAddress, broker, coordinates, brokerAgency, municipality, landArea, livingArea,
            supplementalArea, askingPrice, sellingPrice, squareMeterSellingPrice, priceChange, runningCosts,
            formattedPriceChangePercentageWithSign, soldAt, numberOfBedrooms, legacyConstructionYear,
            coastlineDistance, closestWaterDistance, area, housingForm, tenure, torlenorUrl, labels, mask0, null
        )
    }

    /**
     * Writes all 26 keys in the same order as the options table, with no record of which values
     * were defaults, so a round trip turns an absent key into one that carries the default value.
     */
    override fun toJson(writer: JsonWriter, value: SoldProperty?) {
        // A null top-level value is rejected; nullSafe() wraps an adapter so that it writes a JSON
        // null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written with the same adapter that reads it, passed on as it is with no null check
        // at this point.
        stringAdapter.toJson(writer, value.id)
        writer.name("fee")
        nullableMoneyAdapter.toJson(writer, value.fee)
        writer.name("streetAddress")
        nullableStringAdapter.toJson(writer, value.streetAddress)
        writer.name("broker")
        nullableBrokerAdapter.toJson(writer, value.broker)
        writer.name("coordinates")
        nullableCoordinatesAdapter.toJson(writer, value.coordinates)
        writer.name("brokerAgency")
        nullableBrokerAgencyAdapter.toJson(writer, value.brokerAgency)
        writer.name("municipality")
        nullableLocationAdapter.toJson(writer, value.municipality)
        writer.name("landArea")
        nullableFloatAdapter.toJson(writer, value.landArea)
        writer.name("livingArea")
        nullableFloatAdapter.toJson(writer, value.livingArea)
        writer.name("supplementalArea")
        nullableFloatAdapter.toJson(writer, value.supplementalArea)
        writer.name("askingPrice")
        nullableMoneyAdapter.toJson(writer, value.askingPrice)
        writer.name("sellingPrice")
        nullableMoneyAdapter.toJson(writer, value.sellingPrice)
        writer.name("squareMeterSellingPrice")
        nullableMoneyAdapter.toJson(writer, value.squareMeterSellingPrice)
        writer.name("priceChange")
        nullableMoneyAdapter.toJson(writer, value.priceChange)
        writer.name("runningCosts")
        nullableMoneyAdapter.toJson(writer, value.runningCosts)
        writer.name("formattedPriceChangePercentageWithSign")
        nullableStringAdapter.toJson(writer, value.formattedPriceChangePercentageWithSign)
        writer.name("soldAt")
        nullableDoubleAdapter.toJson(writer, value.soldAt)
        writer.name("numberOfBedrooms")
        nullableFloatAdapter.toJson(writer, value.numberOfBedrooms)
        writer.name("legacyConstructionYear")
        nullableStringAdapter.toJson(writer, value.legacyConstructionYear)
        writer.name("coastlineDistance")
        nullableStringAdapter.toJson(writer, value.coastlineDistance)
        writer.name("closestWaterDistance")
        nullableStringAdapter.toJson(writer, value.closestWaterDistance)
        writer.name("area")
        nullableStringAdapter.toJson(writer, value.area)
        writer.name("housingForm")
        nullableHousingFormAdapter.toJson(writer, value.housingForm)
        writer.name("tenure")
        nullableTenureAdapter.toJson(writer, value.tenure)
        writer.name("torlenorUrl")
        nullableStringAdapter.toJson(writer, value.torlenorUrl)
        writer.name("labels")
        nullableListOfLabelAdapter.toJson(writer, value.labels)
        writer.endObject()
    }
}
