/*
 * Converts FeedbackBanner to and from a JSON object with six named fields. fromJson collects each
 * value into a local slot and throws if a required field is absent or null. A bitmask records
 * whether imageUrl appeared at all. If it did, the public constructor is called; if not, a cached
 * reflective default-argument constructor lets Kotlin apply the declared default. toJson writes
 * all six names in a fixed order.
 */
package se.torlenor.android.core.feedbackbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as FormAction
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FeedbackBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedbackBanner>() {

    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * below depend on it. Reordering this list would bind values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "button", "url", "imageUrl")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * This adapter is kept separate from stringAdapter because a null result is a valid value for
     * imageUrl rather than an error.
     */
    private val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "imageUrl"
    )

    /**
     * Holds the default-argument constructor after the first lookup. It is volatile so a value
     * written by one thread is visible to others; if two threads race, the same lookup simply runs
     * twice.
     */
    @Volatile
    private var constructorRef: Constructor<FeedbackBanner>? = null

    override fun fromJson(reader: JsonReader): FeedbackBanner {
        var result0: Int? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        // Every bit starts set, meaning "use the default". Bit 5 (0x20), which stands for the
        // sixth parameter, is cleared as soon as imageUrl is read, even when its value is null.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                }
                2 -> {
                    result2 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                }
                3 -> {
                    result3 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("button", "button", reader)
                }
                4 -> {
                    result4 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                }
                5 -> {
                    result5 = imageUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }

        reader.endObject()

        // 0xffffffdf is -1 with only bit 5 cleared, so this branch runs exactly when imageUrl was
        // present. An explicit null is passed through as is, and a missing required field still
        // throws.
        if (mask0 == 0xffffffdf.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return FeedbackBanner(
                result0 ?: throw missingProperty("id", "id", reader),
                result1 ?: throw missingProperty("title", "title", reader),
                result2 ?: throw missingProperty("body", "body", reader),
                result3 ?: throw missingProperty("button", "button", reader),
                result4 ?: throw missingProperty("url", "url", reader),
                result5
            )
        } else {
            // This synthetic constructor takes the six values, the bitmask and a marker parameter.
            // Its signature must match FeedbackBanner's parameter list, so adding or reordering
            // properties needs the same change here and in the mask bits.
            val constructor = constructorRef ?: FeedbackBanner::class.java.getDeclaredConstructor(
                Int::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                FormAction.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // While mask0 is still -1, the set bit 5 makes Kotlin ignore result5 and use the
            // declared default, null. The trailing null fills the marker parameter.
            @Suppress("UNCHECKED_CAST")
            return constructor.newInstance(
                result0 ?: throw missingProperty("id", "id", reader),
                result1 ?: throw missingProperty("title", "title", reader),
                result2 ?: throw missingProperty("body", "body", reader),
                result3 ?: throw missingProperty("button", "button", reader),
                result4 ?: throw missingProperty("url", "url", reader),
                result5,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedbackBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("body")
        stringAdapter.toJson(writer, value.body)

        writer.name("button")
        stringAdapter.toJson(writer, value.button)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FeedbackBanner").append(')')
    }
}
