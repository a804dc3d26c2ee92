/*
 * Converts SurveyTargeting to and from a JSON object with three keys. fromJson matches each name
 * against a fixed options table and decodes the value with an adapter for its type. It also clears
 * one bit in a mask for each key it sees. The mask then chooses between the plain constructor and
 * a cached reflective constructor that fills in Kotlin defaults for keys that were not present.
 * toJson always writes all three keys in a fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [SurveyTargeting].
 */
@Suppress("NAME_SHADOWING", "DEPRECATION")
class SurveyTargetingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyTargeting>() {
  /**
   * The position of each name here is the index selectName returns, so the order must match
   * branches 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ratio", "minSessionSeconds",
      "segmentMaxAgeSeconds")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "ratio")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "minSessionSeconds")

  /**
   * Uses the boxed Int type because segmentMaxAgeSeconds may be null, unlike the primitive adapter
   * above.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "segmentMaxAgeSeconds")

  /**
   * Set on first use of the reflective path; Volatile makes the stored reference visible to other
   * threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SurveyTargeting>? = null

  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SurveyTargeting {
    var ratio: Float = 0f
    var minSessionSeconds: Int = 0
    var segmentMaxAgeSeconds: Int? = null
    // All bits start set; bits 0, 1 and 2 are cleared when ratio, minSessionSeconds and
    // segmentMaxAgeSeconds are read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An index of -1 means the name is not in options, so the name and its whole value are
      // skipped.
      when (reader.selectName(options)) {
        // A JSON null for ratio throws instead of falling back to the default; minSessionSeconds
        // below behaves the same way.
        0 -> {
          // ratio
          ratio = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ratio",
              "ratio", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          // minSessionSeconds
          minSessionSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSessionSeconds",
              "minSessionSeconds", reader)
          mask = mask and 0x00000002.inv()
        }
        // Null is accepted here and still clears the bit, so an explicit null replaces the
        // default.
        2 -> {
          // segmentMaxAgeSeconds
          segmentMaxAgeSeconds = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning every key was present. For
    // example, input holding only ratio leaves the mask at 0xfffffffe, which takes the reflective
    // path.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SurveyTargeting(
          ratio = ratio,
          minSessionSeconds = minSessionSeconds,
          segmentMaxAgeSeconds = segmentMaxAgeSeconds
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          (SurveyTargeting::class.java.getDeclaredConstructor(
              Float::class.java,
              Int::class.java,
              Int::class.javaObjectType,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { constructorRef = it })
      // Set bits in the mask tell the synthetic constructor which parameters take their defaults,
      // so the placeholder locals passed for those parameters are not used. The trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          ratio,
          minSessionSeconds,
          segmentMaxAgeSeconds,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws; a caller that needs to write null must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: SurveyTargeting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratio")
    floatAdapter.toJson(writer, value_.ratio)

    writer.name("minSessionSeconds")
    intAdapter.toJson(writer, value_.minSessionSeconds)

    writer.name("segmentMaxAgeSeconds")
    nullableIntAdapter.toJson(writer, value_.segmentMaxAgeSeconds)

    writer.endObject()
  }

  /**
   * The capacity of 37 is the exact length of the built string.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SurveyTargeting").append(')')
  }
}
