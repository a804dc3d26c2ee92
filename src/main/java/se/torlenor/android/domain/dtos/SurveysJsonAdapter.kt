/*
 * Converts Surveys to and from a JSON object with a single data key and skips all other keys.
 * fromJson clears bit 0 of a mask when data is seen. It then calls the plain constructor if data
 * was present, or a cached reflective defaults constructor if it was not. toJson writes only data,
 * so the derived surveys property is never written.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Surveys].
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class SurveysJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Surveys>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val dataAdapter: JsonAdapter<Surveys.Data?> = moshi.adapter(Surveys.Data::class.java, emptySet(), "data")
  @Volatile
  private var constructorRef: Constructor<Surveys>? = null


  override fun fromJson(reader: JsonReader): Surveys {
    reader.beginObject()
    var data: Surveys.Data? = null
    // Bit 0 stays set until data is read, which tells the defaults constructor to use the default
    // value for data.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is kept and still counts as present.
          data = (dataAdapter.fromJson(reader))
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
    // 0xfffffffe means only bit 0 was cleared. An object without data, such as {}, keeps the mask
    // at -1 and takes the reflective path.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Surveys(
        data = data,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      var constructorRef = this.constructorRef

      // The first use looks up the constructor and stores it in the field; concurrent first calls
      // may each repeat the lookup.
      if (constructorRef == null) {
        constructorRef = Surveys::class.java.getDeclaredConstructor(
          Surveys.Data::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        )
        this.constructorRef = constructorRef
      }

      // The trailing null fills the constructor's marker parameter.
      constructorRef.newInstance(
        data,
        mask,
        null,
      )
    }
  }

  /**
   * A null value throws; wrap this adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: Surveys?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 29 is the exact length of the built string.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Surveys").append(')')
  }
}
