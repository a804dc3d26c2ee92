/*
 * Converts Article to and from JSON with Moshi. fromJson reads the five known keys by index,
 * ignores all other keys, and records in a bit mask which keys appeared. If all five appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, found
 * by reflection, so each missing field takes the class default. toJson always writes all five
 * keys.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class ArticleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Article>() {
    /**
     * The order of these names sets the index that selectName returns, so the branches in fromJson
     * must follow it, from title at 0 to categoryName at 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "articleImageUrl", "path", "sponsored",
            "categoryName"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
            "title"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "articleImageUrl"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "sponsored"
        )

    /**
     * Holds the constructor after the first reflective lookup so later partial objects skip
     * getDeclaredConstructor. Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Article>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Article)"

    override fun fromJson(reader: JsonReader): Article {
        var title: String? = null
        var articleImageUrl: String? = null
        var path: String? = null
        // sponsored starts at false, not null. If the key is absent, its bit stays set and the
        // defaults constructor uses the class default instead of this value.
        var sponsored: Boolean? = false
        var categoryName: String? = null
        // Starts with every bit set. Each key read clears its own bit, title bit 0 through
        // categoryName bit 4, so a bit that is still set means the field takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is kept as null and still clears the bit, so the property ends
                    // up null rather than the empty-string default.
                    title =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    // An explicit JSON null for a non-null property throws; it does not fall back
                    // to the default.
                    articleImageUrl =
                        stringAdapter.fromJson(
                            reader
                        )
                        ?: throw JsonUtil.unexpectedNull(
                            "articleImageUrl",
                            "articleImageUrl", reader
                        )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    path =
                        stringAdapter.fromJson(
                            reader
                        )
                        ?: throw JsonUtil.unexpectedNull(
                            "path", "path",
                            reader
                        )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    sponsored =
                        booleanAdapter.fromJson(
                            reader
                        ) ?: throw JsonUtil.unexpectedNull(
                            "sponsored",
                            "sponsored", reader
                        )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    categoryName =
                        nullableStringAdapter.fromJson(
                            reader
                        )
                    mask = mask and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared. For example, if only title and path are
        // present, mask is 0xfffffffa. Bits 1, 3 and 4 are still set, so articleImageUrl,
        // sponsored and categoryName get their defaults.
        if (mask == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Article(
                title = title,
                articleImageUrl = articleImageUrl!!,
                path = path!!,
                sponsored = sponsored!!,
                categoryName = categoryName
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Article> =
                this.constructorRef ?: Article::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the five values, then the mask that marks which ones to replace with
            // defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                title, articleImageUrl, path, sponsored, categoryName,
                mask, null
            )
        }
    }

    /**
     * Writes every property in a fixed order, nulls included. A null Article throws instead of
     * being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Article?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("articleImageUrl")
        stringAdapter.toJson(writer, value_.articleImageUrl)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("sponsored")
        booleanAdapter.toJson(writer, value_.sponsored)
        writer.name("categoryName")
        nullableStringAdapter.toJson(writer, value_.categoryName)
        writer.endObject()
    }
}
