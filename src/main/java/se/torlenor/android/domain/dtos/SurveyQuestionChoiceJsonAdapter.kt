/*
 * Converts SurveyQuestionChoice to and from JSON with Moshi. fromJson reads keys in any order,
 * skips unknown ones and tracks in a bit mask which of the four properties were present. With all
 * four present it calls the primary constructor; otherwise it calls a defaults-aware constructor
 * that is found by reflection and cached. toJson writes all four properties.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SurveyQuestionChoiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyQuestionChoice>() {
  /**
   * Key order fixes the indexes selectName returns: 0 title, 1 subtitle, 2 gaLabel, 3 gaValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "gaLabel",
      "gaValue")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "gaValue")

  /**
   * The reflective constructor is cached after first use; volatile makes a lookup by one thread
   * visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<SurveyQuestionChoice>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SurveyQuestionChoice").append(')') }

  override fun fromJson(reader: JsonReader): SurveyQuestionChoice {
    var title: String? = null
    var subtitle: String? = null
    var gaLabel: String? = null
    var gaValueValue: Int? = null

    // All bits set means every parameter takes its default; reading a key clears its bit.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = nullableStringAdapter.fromJson(reader)

          mask = mask and 1.inv()
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)

          mask = mask and 2.inv()
        }
        2 -> {
          gaLabel = nullableStringAdapter.fromJson(reader)

          mask = mask and 4.inv()
        }
        3 -> {
          gaValueValue = nullableIntAdapter.fromJson(reader)

          mask = mask and 8.inv()
        }
      }
    }
    reader.endObject()
    // Equality means bits 0 to 3 are all cleared, so all four keys were read. For example, JSON
    // lacking gaValue leaves bit 3 set, the mask is 0xfffffff8, and the other branch lets gaValue
    // default to 0.
    if (mask == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return SurveyQuestionChoice(
          title = title,
          subtitle = subtitle,
          gaLabel = gaLabel,
          gaValue = gaValueValue
      )
    } else {
      val localConstructor: Constructor<SurveyQuestionChoice>? = constructorRef
      return if (localConstructor == null) {
        // The int after the four properties is the mask, which tells the constructor which
        // parameters get their defaults.
        val newConstructor: Constructor<SurveyQuestionChoice> = SurveyQuestionChoice::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        newConstructor.newInstance(title, subtitle, gaLabel, gaValueValue, mask, null)
      } else {
        localConstructor.newInstance(title, subtitle, gaLabel, gaValueValue, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurveyQuestionChoice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("gaLabel")
    nullableStringAdapter.toJson(writer, value_.gaLabel)
    writer.name("gaValue")
    nullableIntAdapter.toJson(writer, value_.gaValue)
    writer.endObject()
  }
}
