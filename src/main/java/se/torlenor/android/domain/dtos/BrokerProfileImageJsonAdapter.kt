package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BrokerProfileImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrokerProfileImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<BrokerProfileImage>? = null

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("BrokerProfileImage").append(')')
  }

  override fun fromJson(reader: JsonReader): BrokerProfileImage {
    var url: String? = null
    // A cleared bit marks a property read from JSON; otherwise the default is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is kept and still counts as present, so the declared default is not
          // used.
          url = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so "url" was present, even when its value was null.
    if (mask == -2) {
      return BrokerProfileImage(
        url = url,
      )
    } else {
      // When "url" is absent, the mask stays -1 and the defaults constructor fills url with its
      // declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BrokerProfileImage> = this.constructorRef ?:
          BrokerProfileImage::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BrokerProfileImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
