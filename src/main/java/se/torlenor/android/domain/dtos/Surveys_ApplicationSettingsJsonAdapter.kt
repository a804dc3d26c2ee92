/*
 * Converts Surveys.ApplicationSettings to and from a JSON object whose only known key, surveys,
 * holds a list of Survey. The list is decoded by an adapter built for ArrayList<Survey>, so each
 * element goes through whatever Survey adapter the Moshi instance supplies. A mask records whether
 * surveys was present and chooses between the direct constructor and the reflective one. toJson
 * always writes the surveys key.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.ArrayList

/**
 * [JsonAdapter] for [Surveys.ApplicationSettings].
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class Surveys_ApplicationSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Surveys.ApplicationSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("surveys")

  /**
   * Types.newParameterizedType keeps the element type, so elements are decoded as Survey objects
   * rather than generic maps.
   */
  private val surveysAdapter:
      JsonAdapter<ArrayList<Survey>?> = moshi.adapter(Types.newParameterizedType(
      ArrayList::class.java, Survey::class.java), emptySet(), "surveys")

  @Volatile
  private var constructorRef: Constructor<Surveys.ApplicationSettings>? = null

  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun fromJson(reader: JsonReader): Surveys.ApplicationSettings {
    var surveys: ArrayList<Survey>? = null

    // Bit 0 stays set unless surveys is read, which tells the defaults constructor to use the
    // declared default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is accepted and clears the bit, so surveys stays null rather than taking the
        // default.
        0 -> {
          // surveys
          surveys = surveysAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"surveys": []} clears bit 0, which makes the mask 0xfffffffe, so the
    // constructor is called directly with an empty list.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Surveys.ApplicationSettings(
          surveys = surveys
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          (Surveys.ApplicationSettings::class.java.getDeclaredConstructor(
              ArrayList::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it })
      // With bit 0 still set, the synthetic constructor ignores the passed null and applies the
      // declared default for surveys.
      return localConstructor.newInstance(
          surveys,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws; wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Surveys.ApplicationSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surveys")
    surveysAdapter.toJson(writer, value_.surveys)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the built string.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("Surveys.ApplicationSettings").append(')')
  }
}
