/*
 * Reads and writes ListingImageResults as a JSON object with an images array and a total count.
 * Moshi resolves a List<ListingImage> adapter that parses each array element. A two-bit mask
 * chooses between the direct constructor and a cached reflective call to the synthetic defaults
 * constructor.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ListingImageResultsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ListingImageResults>() {
  private val options: JsonReader.Options = JsonReader.Options.of("images", "total")

  private val nullableListOfListingImageAdapter: JsonAdapter<List<ListingImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ListingImage::class.java),
      emptySet(), "images")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "total")

  @Volatile
  private var constructorRef: Constructor<ListingImageResults>? = null

  override fun fromJson(reader: JsonReader): ListingImageResults {
    var images: List<ListingImage>? = null
    // The starting 0 is only a placeholder. An absent total gets the constructor default, and an
    // explicit JSON null throws rather than staying 0.
    var total: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          images = nullableListOfListingImageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          total = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("total", "total",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both keys appeared. With only images
    // present, mask0 is 0xfffffffe and the reflective path supplies the default 0 for total.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ListingImageResults(
          images = images,
          total = total ?: 0
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ListingImageResults::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(images, total ?: 0, mask0, null)
    }
  }

  /**
   * Both keys are always written; a null images list goes to the list adapter and is not left out.
   */
  override fun toJson(writer: JsonWriter, value: ListingImageResults?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    nullableListOfListingImageAdapter.toJson(writer, value.images)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("ListingImageResults").append(')')
  }
}
