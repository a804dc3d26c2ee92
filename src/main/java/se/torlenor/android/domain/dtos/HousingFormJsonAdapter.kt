/*
 * Converts HousingForm to and from a JSON object with the keys "name", "symbol" and
 * "primaryGroup". fromJson records in a bitmask which keys were read. When all three appear it
 * calls the constructor directly. Otherwise it looks up the Kotlin synthetic defaults constructor
 * by reflection, caches it, and passes the mask so the missing properties take their declared
 * defaults. toJson always writes all three keys.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HousingFormJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HousingForm>() {
    /**
     * This order fixes the indices that selectName returns: 0 for name, 1 for symbol and 2 for
     * primaryGroup. The mask bits follow the constructor's parameter order instead, so symbol uses
     * bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "symbol",
            "primaryGroup")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val housingFormEnumAdapter: JsonAdapter<HousingFormEnum> =
            moshi.adapter<HousingFormEnum>(HousingFormEnum::class.java, emptySet(), "symbol")

    private val housingFormGroupAdapter: JsonAdapter<HousingFormGroup> =
            moshi.adapter<HousingFormGroup>(HousingFormGroup::class.java, emptySet(),
            "primaryGroup")

    @Volatile
    private var constructorRef: Constructor<HousingForm>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HousingForm").append(')')
    }

    override fun fromJson(reader: JsonReader): HousingForm {
        var name1: String? = null
        var symbol1: HousingFormEnum? = null
        var primaryGroup1: HousingFormGroup? = null
        // All bits start set. Reading a property clears its bit: name is bit 0, primaryGroup bit 1,
        // symbol bit 2. For example, with only "name" present, mask0 is 0xFFFFFFFE, so
        // symbol and primaryGroup take OTHER and HOUSES.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name1 = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    symbol1 = this.housingFormEnumAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("symbol", "symbol", reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                2 -> {
                    primaryGroup1 = this.housingFormGroupAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("primaryGroup", "primaryGroup", reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The right side is -8, which is all bits set except the low three, so it matches only
        // when every key was read. The non-null casts then hold because each branch throws on
        // null; a repeated key just clears the same bit again and keeps the last value.
        if (mask0 == (0x00000001 or 0x00000002 or 0x00000004).inv()) {
            return HousingForm(
                name = name1 as String,
                symbol = symbol1 as HousingFormEnum,
                primaryGroup = primaryGroup1 as HousingFormGroup
            )
        }
        // The synthetic constructor lists the properties in declaration order (name, primaryGroup,
        // symbol), then the Int mask and the default-constructor marker. That order is why
        // symbol's bit is 2.
        val localConstructor: Constructor<HousingForm> = this.constructorRef ?: HousingForm::class.java.getDeclaredConstructor(
                String::class.java,
                HousingFormGroup::class.java,
                HousingFormEnum::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Any missing property is still null here; its set mask bit tells the constructor to use
        // that property's default value instead of the null argument.
        return localConstructor.newInstance(
            name1,
            primaryGroup1,
            symbol1,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: HousingForm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order name, symbol, primaryGroup, including values that
        // came from defaults when the object was read.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("symbol")
        housingFormEnumAdapter.toJson(writer, value.symbol)
        writer.name("primaryGroup")
        housingFormGroupAdapter.toJson(writer, value.primaryGroup)
        writer.endObject()
    }
}
