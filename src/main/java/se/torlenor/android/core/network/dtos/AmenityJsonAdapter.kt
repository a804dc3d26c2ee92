/*
 * Converts Amenity objects to and from JSON with Moshi, handing each field to a type adapter taken
 * from the given Moshi instance. fromJson records in a bitmask whether isRelevant appeared, then
 * builds the result through the primary constructor or, if it was absent, through a cached
 * defaults constructor so the declared default applies. toJson writes the fields in a fixed order.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AmenityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Amenity>() {
    /**
     * The order of names here fixes the indexes that selectName returns: title 0, kind 1,
     * isRelevant 2, isAvailable 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "kind", "isRelevant",
        "isAvailable")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableAmenityKindAdapter: JsonAdapter<AmenityKind?> =
            moshi.adapter(AmenityKind::class.java, emptySet(), "kind")

    /**
     * Uses the boxed Boolean type so null is a legal value; it serves both isRelevant and
     * isAvailable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isRelevant")

    /**
     * Looked up on first need in fromJson and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Amenity>? = null
    public override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Amenity").append(')') }

    public override fun fromJson(reader: JsonReader): Amenity {
        var title: String? = null
        var kind: AmenityKind? = null
        var isRelevant: Boolean? = null
        var isAvailable: Boolean? = null
        // Bit 2 stays set while isRelevant is absent, so the constructor default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while a wholly absent title fails later as
                    // a missing property.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    kind = nullableAmenityKindAdapter.fromJson(reader)
                }
                2 -> {
                    isRelevant = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    // isAvailable has no default, so an absent key leaves it null.
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only bit 2 is ever cleared, and -1 with bit 2 cleared gives -5, so this means isRelevant
        // was present and no default is needed.
        if (mask0 == -5) {
            return Amenity(title ?: throw Util.missingProperty("title", "title", reader), kind, isRelevant,
                isAvailable)
        }
        // The synthetic constructor takes the four values plus the mask and a marker; a set bit 2
        // makes it use false for isRelevant.
        val localConstructor: Constructor<Amenity> = this.constructorRef
            ?: Amenity::class.java.getDeclaredConstructor(String::class.java, AmenityKind::class.java,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            kind,
            isRelevant,
            isAvailable,
            mask0,
            null
        )
    }


    override public fun toJson(writer: JsonWriter, value_: Amenity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written even when their values are null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("kind")
        nullableAmenityKindAdapter.toJson(writer, value_.kind)
        writer.name("isRelevant")
        nullableBooleanAdapter.toJson(writer, value_.isRelevant)
        writer.name("isAvailable")
        nullableBooleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}
