/*
 * Converts MetaSearchVariables to and from JSON with Moshi, using one field adapter per property
 * obtained from the Moshi instance at construction. Reading rejects a null or missing searchInput
 * or limit, and a bit mask records whether offset appeared. That mask picks either the plain
 * constructor or a cached reflective constructor that fills in offset's default. Writing emits all
 * three names in a fixed order.
 */
package se.torlenor.android.search.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.domain.dtos.ListingSearchInput

internal class MetaSearchVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MetaSearchVariables>() {
  /**
   * The position of each name is the selectName index handled in fromJson: 0 is searchInput, 1 is
   * limit, 2 is offset.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("searchInput",
      "limit", "offset")

  private val listingSearchInputAdapter: JsonAdapter<ListingSearchInput> =
      moshi.adapter(ListingSearchInput::class.java, emptySet(), "searchInput")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "limit")

  /**
   * Uses the boxed Int type, so an explicit JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "offset")

  @Volatile
  private var constructorRef: Constructor<MetaSearchVariables>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MetaSearchVariables").append(')') }

  override fun fromJson(reader: JsonReader): MetaSearchVariables {
    var searchInput: ListingSearchInput? = null
    var limit: Int? = null
    var offset: Int? = null
    // Starts with all bits set, meaning defaults are still wanted; bit 2 stands for offset.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // searchInput
          searchInput = listingSearchInputAdapter.fromJson(reader)
          if (searchInput == null) {
            throw Util.unexpectedNull("searchInput", "searchInput", reader)
          }
        }
        1 -> {
          // limit
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
        }
        2 -> {
          // offset
          offset = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even when offset is JSON null, so a null that is present is passed
          // on as is rather than replaced by the default.
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so this test passes exactly when offset appeared. When
    // offset is absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MetaSearchVariables(
          searchInput = searchInput ?: throw Util.missingProperty("searchInput",
              "searchInput", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          offset = offset
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<MetaSearchVariables> =
          this.constructorRef ?: MetaSearchVariables::class.java.getDeclaredConstructor(
              ListingSearchInput::class.java, Int::class.java, Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The trailing arguments are the mask, whose set bit 2 tells the constructor to use offset's
      // default, and null for the marker slot.
      return localConstructor.newInstance(
          searchInput ?: throw Util.missingProperty("searchInput", "searchInput", reader),
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          offset,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MetaSearchVariables?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searchInput")
    listingSearchInputAdapter.toJson(writer, value_.searchInput)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("offset")
    // A null offset goes to the writer as null, and whether the pair is written then depends on
    // the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
