/*
 * Reads and writes a count result as a JSON object with a single total key. Because total has a
 * default, reading records in a bit mask whether the key appeared. It then calls either the plain
 * constructor or Kotlin's synthetic defaults constructor, which is looked up by reflection once
 * and cached.
 */
package se.torlenor.android.root.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountSearchResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountSearchResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

  /**
   * Volatile so that a constructor found on one thread is seen by others; a race at worst repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CountSearchResult>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountSearchResult").append(')')
    }

  override fun fromJson(reader: JsonReader): CountSearchResult {
    var total: Int? = 0
    // All bits set means every defaulted parameter is still missing; bit 0 stands for total.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for total throws instead of taking the default, since only an absent key
          // counts as missing.
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
          // Clearing bit 0 marks total as present: -1 becomes -2, which equals 0xfffffffe as an
          // Int.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CountSearchResult(
          total = total!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<CountSearchResult> = this.constructorRef ?:
          CountSearchResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is passed along, so if bit 0 is still set the constructor ignores the placeholder
      // 0 and applies the declared default; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CountSearchResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
