/*
 * Reads and writes ListingImage as a JSON object using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and hands its value to an Int or nullable
 * String adapter, both fetched from the Moshi instance once at construction. It tracks in a bit
 * mask which defaulted properties arrived. That mask decides between calling the primary
 * constructor directly and reflectively calling Kotlin's synthetic defaults constructor, whose
 * lookup is cached in a field shared by all calls. toJson writes all fourteen properties in
 * declaration order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ListingImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingImage>() {
  /**
   * The key order here fixes the indices selectName returns, 0 for originalWidth through 13 for
   * size3x, so reordering it without the when branches would route values into the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("originalWidth",
      "originalHeight", "sizeOne", "sizeTwo", "slideshowImageApi", "widthHd", "heightHd",
      "itemGalleryLarge", "itemGalleryCut", "itemGalleryMedium", "itemGallerySmall", "original",
      "size2x", "size3x")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "originalWidth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sizeOne")

  @Volatile
  private var constructorRef: Constructor<ListingImage>? = null

  override fun fromJson(reader: JsonReader): ListingImage {
    var originalWidth: Int? = null
    var originalHeight: Int? = null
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
    // Bit i stands for constructor parameter i, and a set bit means use the default. Bits 0 and 1,
    // the required sizes, are never cleared. Each key 2 to 13 that is found clears its own bit, so
    // sizeOne clears bit 2 through 0xfffffffb.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key's name and value are both consumed so the reader stays positioned on
          // the next property.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required size fails here, while an absent key only fails
        // after the object ends, with missingProperty.
        0 -> originalWidth = intAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("originalWidth", "originalWidth", reader)
        1 -> originalHeight = intAdapter.fromJson(reader) ?: throw
            JsonUtil.unexpectedNull("originalHeight", "originalHeight", reader)
        2 -> {
          sizeOne = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is kept and
          // the empty-string default is not used.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sizeTwo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          slideshowImageApi = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          widthHd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          heightHd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          itemGalleryLarge = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          itemGalleryCut = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          itemGalleryMedium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          itemGallerySmall = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          original = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          size2x = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          size3x = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffc003 has bits 0, 1 and 14 upward set and bits 2 to 13 clear. That happens only when
    // all twelve defaulted keys appeared; any missing key leaves its bit set and sends control to
    // the reflective branch.
    if (mask0 == 0xffffc003.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ListingImage(
          originalWidth = originalWidth ?: throw JsonUtil.missingProperty("originalWidth",
              "originalWidth", reader),
          originalHeight = originalHeight ?: throw JsonUtil.missingProperty("originalHeight",
              "originalHeight", reader),
          sizeOne = sizeOne,
          sizeTwo = sizeTwo,
          slideshowImageApi = slideshowImageApi,
          widthHd = widthHd,
          heightHd = heightHd,
          itemGalleryLarge = itemGalleryLarge,
          itemGalleryCut = itemGalleryCut,
          itemGalleryMedium = itemGalleryMedium,
          itemGallerySmall = itemGallerySmall,
          original = original,
          size2x = size2x,
          size3x = size3x
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ListingImage::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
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
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For JSON holding only the two sizes and sizeOne, mask0 is 0xfffffffb, so sizeOne keeps its
      // parsed value and the eleven other strings take their empty defaults. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(originalWidth ?: throw
          JsonUtil.missingProperty("originalWidth", "originalWidth", reader), originalHeight ?: throw
          JsonUtil.missingProperty("originalHeight", "originalHeight", reader), sizeOne, sizeTwo,
          slideshowImageApi, widthHd, heightHd, itemGalleryLarge, itemGalleryCut, itemGalleryMedium,
          itemGallerySmall, original, size2x, size3x, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: ListingImage?) {
    // A null instance cannot be written as an object; callers that need null output must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("originalWidth")
    intAdapter.toJson(writer, value.originalWidth)
    writer.name("originalHeight")
    intAdapter.toJson(writer, value.originalHeight)
    writer.name("sizeOne")
    nullableStringAdapter.toJson(writer, value.sizeOne)
    writer.name("sizeTwo")
    nullableStringAdapter.toJson(writer, value.sizeTwo)
    writer.name("slideshowImageApi")
    nullableStringAdapter.toJson(writer, value.slideshowImageApi)
    writer.name("widthHd")
    nullableStringAdapter.toJson(writer, value.widthHd)
    writer.name("heightHd")
    nullableStringAdapter.toJson(writer, value.heightHd)
    writer.name("itemGalleryLarge")
    nullableStringAdapter.toJson(writer, value.itemGalleryLarge)
    writer.name("itemGalleryCut")
    nullableStringAdapter.toJson(writer, value.itemGalleryCut)
    writer.name("itemGalleryMedium")
    nullableStringAdapter.toJson(writer, value.itemGalleryMedium)
    writer.name("itemGallerySmall")
    nullableStringAdapter.toJson(writer, value.itemGallerySmall)
    writer.name("original")
    nullableStringAdapter.toJson(writer, value.original)
    writer.name("size2x")
    nullableStringAdapter.toJson(writer, value.size2x)
    writer.name("size3x")
    nullableStringAdapter.toJson(writer, value.size3x)
    writer.endObject()
  }

  /**
   * The capacity of 34 equals the length of the finished text, GeneratedJsonAdapter(ListingImage).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("ListingImage").append(')')
  }
}
