/*
 * Converts between JSON objects and `Image` values, mapping the JSON key "filename" to `fileName`
 * and every other key to the property of the same name. `fromJson` reads the keys in any order,
 * recording in a bit mask which defaulted properties appeared. When all of them appeared it calls
 * the primary constructor. Otherwise it calls the defaults constructor through reflection and
 * caches that constructor in `constructorRef`. `toJson` writes all fifteen properties in a fixed
 * order.
 */
package se.torlenor.android.domain.deprecated.core.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {

    /**
     * The order of these names fixes the indexes that `selectName` returns, so 0 is "filename" and
     * 14 is "size3x", matching the branches of `fromJson`; inserting or reordering a name shifts
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "filename", "width", "height", "sizeOne", "sizeTwo", "slideshowImageApi", "widthHd",
        "heightHd", "itemGalleryLarge", "itemGalleryCut", "itemGalleryMedium", "itemGallerySmall",
        "original", "size2x", "size3x"
    )

    /**
     * One nullable-string adapter serves all thirteen string properties; the trailing name only
     * labels the adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "fileName"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(Image)", which is 21 + 5 + 1
     * characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }

    override fun fromJson(reader: JsonReader): Image {
        var fileName: String? = null
        var width: Int? = 0
        var height: Int? = 0
        var sizeOne: String? = null
        var sizeTwo: String? = null
        var slideshowImageApi: String? = null
        var widthHd: String? = null
        var heightHd: String? = null
        var itemGalleryLarge: String? = null
        var itemGalleryCut: String? = null
        var itemGalleryMedium: String? = null
        var itemGallerySmall: String? = null
        var original: String? = null
        var size2x: String? = null
        var size3x: String? = null

        reader.beginObject()
        // Starts with all bits set; each defaulted property clears its own bit when read, bit 1
        // for width up to bit 14 for size3x, so a set bit means the key was absent. `fileName` has
        // no bit, and a missing "filename" just leaves it null.
        var mask = -1

        loop@while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fileName = stringAdapter.fromJson(reader)
                1 -> {
                    width = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                    // The bit is cleared before this check, but the throw ends parsing, so a JSON
                    // null for width never produces an `Image`.
                    if (width == null) throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    height = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                    if (height == null) throw Util.unexpectedNull("height", "height", reader)
                }
                3 -> {
                    sizeOne = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    sizeTwo = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    slideshowImageApi = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    widthHd = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    heightHd = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    itemGalleryLarge = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    itemGalleryCut = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    itemGalleryMedium = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    itemGallerySmall = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    original = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    size2x = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    size3x = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so the primary constructor can be used directly
        if (mask == 0xffff8001.toInt()) {
            return Image(
                fileName, width!!, height!!, sizeOne, sizeTwo, slideshowImageApi, widthHd, heightHd,
                itemGalleryLarge, itemGalleryCut, itemGalleryMedium, itemGallerySmall, original, size2x, size3x
            )
        }

        // The defaults constructor takes the fifteen properties, then the mask as an int, then a
        // marker passed as null. Each parameter whose mask bit is still set gets its declared
        // default instead of the passed value. For example, JSON without "height" leaves bit 2
        // set, so the 0 held in `height` is ignored.
        return (constructorRef ?: Image::class.java.getDeclaredConstructor(
            java.lang.String::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        ).newInstance(
            fileName, width, height, sizeOne, sizeTwo, slideshowImageApi, widthHd, heightHd,
            itemGalleryLarge, itemGalleryCut, itemGalleryMedium, itemGallerySmall, original, size2x, size3x,
            mask, null
        )
    }

    /**
     * Only non-null values are accepted; a null `Image` must go through an adapter wrapped with
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filename")
        stringAdapter.toJson(writer, value_.fileName)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.name("sizeOne")
        stringAdapter.toJson(writer, value_.sizeOne)
        writer.name("sizeTwo")
        stringAdapter.toJson(writer, value_.sizeTwo)
        writer.name("slideshowImageApi")
        stringAdapter.toJson(writer, value_.slideshowImageApi)
        writer.name("widthHd")
        stringAdapter.toJson(writer, value_.widthHd)
        writer.name("heightHd")
        stringAdapter.toJson(writer, value_.heightHd)
        writer.name("itemGalleryLarge")
        stringAdapter.toJson(writer, value_.itemGalleryLarge)
        writer.name("itemGalleryCut")
        stringAdapter.toJson(writer, value_.itemGalleryCut)
        writer.name("itemGalleryMedium")
        stringAdapter.toJson(writer, value_.itemGalleryMedium)
        writer.name("itemGallerySmall")
        stringAdapter.toJson(writer, value_.itemGallerySmall)
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("size2x")
        stringAdapter.toJson(writer, value_.size2x)
        writer.name("size3x")
        stringAdapter.toJson(writer, value_.size3x)
        writer.endObject()
    }
}
