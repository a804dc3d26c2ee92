/*
 * Reads and writes Bank objects as JSON with Moshi, mapping the keys "id", "namn" and "parameters"
 * to id, name and bankParameters. fromJson records in a bit mask which keys appeared. When all
 * three are present it calls the primary constructor; otherwise it calls Bank's default-arguments
 * constructor through reflection, so missing keys get Bank's defaults. toJson always writes all
 * three keys.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Bank>() {
    /**
     * The option order (0 id, 1 namn, 2 parameters) must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "namn", "parameters")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBankParametersAdapter: JsonAdapter<BankParameters?> =
            moshi.adapter(BankParameters::class.java, emptySet(), "bankParameters")

    /**
     * Reflective constructor, looked up on first use and cached; it is volatile so other threads
     * see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Bank>? = null

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Bank").append(')')
    }

    override fun fromJson(reader: JsonReader): Bank {
        var id = 0
        // All bits start set, and each key read clears its bit (1 id, 2 name, 4 parameters). When
        // all three are cleared, mask equals -8.
        var mask = -1
        var name: String? = null
        var bankParameters: BankParameters? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of falling back to the default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // An explicit null still clears the bit, so name stays null rather than taking
                    // the default empty string.
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    bankParameters = nullableBankParametersAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -8) {
            return Bank(
                id = id,
                name = name,
                bankParameters = bankParameters
            )
        } else {
            // For example, if only "namn" is present the mask is -3. Bits 1 and 4 stay set, so the
            // constructor fills id with INVALID_BANK and bankParameters with null, and the local
            // id of 0 is ignored.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                    ?: Bank::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, BankParameters::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // The trailing null fills the default-constructor marker parameter.
            return constructor.newInstance(id, name, bankParameters, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bank?) {
        // Null values are refused; callers must wrap the adapter with nullSafe to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("namn")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("parameters")
        nullableBankParametersAdapter.toJson(writer, value_.bankParameters)
        writer.endObject()
    }
}
