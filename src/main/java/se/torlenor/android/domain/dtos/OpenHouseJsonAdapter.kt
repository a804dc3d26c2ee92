/*
 * Converts OpenHouse to and from a JSON object using Moshi. fromJson reads the fields into locals
 * in any order and skips unknown names. It also keeps a bitmask of which defaultable properties
 * appeared. When all of them appeared, it calls the primary constructor. Otherwise it calls
 * Kotlin's synthetic defaults constructor, found by reflection once and then cached. toJson always
 * writes all six names in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OpenHouseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OpenHouse>() {
    /**
     * selectName returns an index into this list, so each when branch in fromJson must match this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "start", "end", "isOnlyDate", "showingBrokerUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "start")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "end")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnlyDate")

    /**
     * Caches the reflective constructor lookup; two concurrent first calls may each do the lookup,
     * and either result works.
     */
    @Volatile
    private var constructorRef: Constructor<OpenHouse>? = null

    override fun fromJson(reader: JsonReader): OpenHouse {
        // All bits start set; reading a defaultable property clears the bit at its constructor
        // parameter position (description 1, end 3, isOnlyDate 4, showingBrokerUrl 5). Bits 0 and
        // 2 stay set because id and start are required.
        var mask0 = -1
        var start: Double? = null
        // Placeholder only: while bit 4 stays set, the constructor replaces it with the declared
        // default.
        var isOnlyDate: Boolean = false
        var end: Double? = null
        var description: String? = null
        var id: String? = null
        var showingBrokerUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull, while a missing id fails
                // later with missingProperty.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces the declared default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 ->
                    start =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("start", "start", reader)
                3 -> {
                    end = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    isOnlyDate =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isOnlyDate",
                                "isOnlyDate",
                                reader
                            )
                    // Example: if only description is read, mask is 0xfffffffd, so end, isOnlyDate
                    // and showingBrokerUrl take defaults.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    showingBrokerUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names and their whole values are consumed, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaultable properties were present: call the primary constructor directly
        return if (mask0 == 0xffffffc5.toInt()) {
            OpenHouse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                description = description,
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                isOnlyDate = isOnlyDate,
                showingBrokerUrl = showingBrokerUrl
            )
        } else {
            // The parameter list mirrors the six properties, plus the Int mask and the marker that
            // Kotlin adds to constructors with default arguments.
            val localConstructor = this.constructorRef ?: OpenHouse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Double::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: if id, start and end are read, the mask is 0xfffffff7, so description,
            // isOnlyDate and showingBrokerUrl get their declared defaults.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                description,
                start ?: throw Util.missingProperty("start", "start", reader),
                end,
                isOnlyDate,
                showingBrokerUrl,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: OpenHouse?
    ) {
        if (`value` == null) {
            // Nullable values must go through a nullSafe() wrapper around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value`.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, `value`.description)
        writer.name("start")
        doubleAdapter.toJson(writer, `value`.start)
        writer.name("end")
        nullableDoubleAdapter.toJson(writer, `value`.end)
        writer.name("isOnlyDate")
        booleanAdapter.toJson(writer, `value`.isOnlyDate)
        writer.name("showingBrokerUrl")
        nullableStringAdapter.toJson(writer, `value`.showingBrokerUrl)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(OpenHouse)".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("OpenHouse").append(')')
    }
}
