/*
 * Reads and writes TopBannerRemoteConfig JSON, where id, title, body, button and url are required
 * and imageUrl is optional. fromJson records in a bit mask whether imageUrl was supplied. If it
 * was, the public constructor is called directly. If it was not, a cached reflective handle to
 * Kotlin's default-arguments constructor lets the class fill in its own default. toJson writes
 * every property, imageUrl included.
 */
package se.torlenor.android.core.topbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class TopBannerRemoteConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopBannerRemoteConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "body", "button",
      "url", "imageUrl")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  @Volatile
  private var constructorCache: Constructor<TopBannerRemoteConfig>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TopBannerRemoteConfig").append(')') }

  public override fun fromJson(reader: JsonReader): TopBannerRemoteConfig {
    var id: Int? = null
    var title: String? = null
    var body: String? = null
    var button: String? = null
    var url: String? = null
    var imageUrl: String? = null
    // A set bit n means parameter n still needs its default. The value -1 starts with every bit
    // set, and only bit 5 (imageUrl, the sixth parameter) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        }
        2 -> {
          body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        }
        3 -> {
          button = stringAdapter.fromJson(reader) ?: throw unexpectedNull("button", "button",
              reader)
        }
        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        }
        5 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf is -1 with bit 5 cleared. The bit is cleared even when the value read is
          // JSON null, so an explicit null is kept rather than defaulted.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with imageUrl leaves mask0 at 0xffffffdf, so no default is needed and the
    // normal constructor runs. Input without it keeps mask0 at -1 and falls through to the
    // reflective path.
    if (mask0 == 0xffffffdf.toInt()) {
      return TopBannerRemoteConfig(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title ?: throw missingProperty("title", "title", reader),
          body = body ?: throw missingProperty("body", "body", reader),
          button = button ?: throw missingProperty("button", "button", reader),
          url = url ?: throw missingProperty("url", "url", reader),
          imageUrl = imageUrl
      )
    }
    // The parameter list is the six properties, then the Int mask, then the marker type, matching
    // the extra constructor Kotlin provides for classes with default arguments.
    val localConstructor: Constructor<TopBannerRemoteConfig> = this.constructorCache ?:
        TopBannerRemoteConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    // The marker slot takes null. Required fields are still checked here because the mask covers
    // only imageUrl.
    return localConstructor.newInstance(
        id ?: throw missingProperty("id", "id", reader),
        title ?: throw missingProperty("title", "title", reader),
        body ?: throw missingProperty("body", "body", reader),
        button ?: throw missingProperty("button", "button", reader),
        url ?: throw missingProperty("url", "url", reader),
        imageUrl,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TopBannerRemoteConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("button")
    stringAdapter.toJson(writer, value_.button)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
