/*
 * Reads an object key by key with selectName and records each key it finds in a bitmask. If all
 * three keys were present, it calls the constructor directly. Otherwise it finds the synthetic
 * defaults constructor by reflection, caches it, and lets that constructor fill in the missing
 * fields. Both sub-adapters come from the Moshi instance passed in at construction.
 */
package se.torlenor.android.domain.deprecated.core.models

/**
 * Moshi adapter for TorlenorLocationItem reading and writing "id", "name" and "type"; other keys are
 * skipped on read.
 */
class TorlenorLocationItemJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<TorlenorLocationItem>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that the branches in fromJson depend
     * on.
     */
    @Suppress("PrivatePropertyName")
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "name",
            "type"
        )

    @Suppress("PrivatePropertyName")
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One adapter serves both name and type.
     */
    @Suppress("PrivatePropertyName")
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached after the first reflective lookup. Volatile makes the stored reference visible across
     * threads, and concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<TorlenorLocationItem>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("TorlenorLocationItem").append(')')
        }
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): TorlenorLocationItem {
        var id: Int? = 0
        var name: String? = null
        var type: String? = null
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when id, name and type are read.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a present key throws here rather than falling
                        // back to a default.
                        throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("type", "type",
                            reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, so the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is -1 with its low three bits cleared, meaning all three keys were read. With
        // only id and name present, mask0 is 0xFFFFFFFC, so the reflective path runs.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TorlenorLocationItem(
                id = id!!,
                name = name as String,
                type = type as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            @Suppress("DEPRECATION")
            TorlenorLocationItem::class.java.getDeclaredConstructor(Int::class.java,
                String::class.java, String::class.java, Int::class.java,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing fields are passed as their current values (0 or null). The mask tells the
            // constructor which of them to replace with defaults, and the trailing null fills the
            // marker parameter.
            return localConstructor.newInstance(id, name, type, mask0, null)
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: TorlenorLocationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, in the fixed order id, name, type.
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
