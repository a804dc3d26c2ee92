/*
 * Converts Occupancy to and from JSON with Moshi, passing each field to a nested adapter taken
 * from the Moshi instance at construction. fromJson accepts keys in any order and records in a bit
 * mask which of the three fields appeared. When all three appeared it calls the constructor
 * directly; otherwise it reflectively calls the defaults constructor so Kotlin defaults fill the
 * gaps. toJson always writes all three names.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress(
    "DECLARATION_TYPE_MISMATCH",
    "FunctionName",
    "ImplicitNullableNothingType",
    "INVISIBLE_MEMBER",
    "IntroduceWhenSubject",
    "MemberVisibilityCanBePrivate",
    "OVERRIDE_DEPRECATION",
    "PackageDirectoryMismatch",
    "PRIVATE_IN_FILE_EXPOSED_IN_PUBLIC_INLINE",
    "PrivateApiCompilation118",
    "RedundantCompanionReference",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
    "UNREACHABLE_CODE",
    "UnreachableCode",
    "Unused",
    "UnusedImport",
    "UNUSED_PARAMETER",
    "unused"
)
public class OccupancyJsonAdapter(moshi: Moshi) : JsonAdapter<Occupancy>() {
  /**
   * The key order fixes the indexes that selectName returns: 0 formattedReadyAt, 1 isReady, 2
   * readyAt; unlisted keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formattedReadyAt", "isReady",
      "readyAt")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formattedReadyAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isReady")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "readyAt")

  /**
   * Holds the defaults constructor after the first partial read; volatile so other threads see it,
   * and a concurrent first read only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Occupancy>? = null

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Occupancy").append(')')
  }

  public override fun fromJson(reader: JsonReader): Occupancy {
    // When the key is absent, this placeholder false is still passed along, but bit 1 stays set,
    // so the defaults constructor uses the declared default instead.
    var isReady: Boolean? = false
    reader.beginObject()
    // All 32 bits start set, and bit n is cleared once parameter n is read, so a bit still set
    // means that parameter takes its default.
    var _mask0 = -1
    var formattedReadyAt: String? = null
    var readyAt: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formattedReadyAt = stringAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null is rejected for isReady only; nulls for the other two fields are
          // kept as values.
          isReady = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReady",
              "isReady", reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          readyAt = doubleAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys, bits 0 to 2 are cleared, giving 0xfffffff8; with only isReady
    // the mask is 0xfffffffd, so the reflective path runs. The !! below holds because bit 1 is
    // cleared only after a non-null assignment.
    return if (_mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Occupancy(
        formattedReadyAt = formattedReadyAt,
        isReady = isReady!!,
        readyAt = readyAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Occupancy> = this.constructorRef ?:
          Occupancy::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the signature looked up above: the three fields, then the mask, then
      // null for the marker parameter.
      localConstructor.newInstance(
        formattedReadyAt,
        isReady,
        readyAt,
        _mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Occupancy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formattedReadyAt")
    stringAdapter.toJson(writer, value_.formattedReadyAt)
    writer.name("isReady")
    booleanAdapter.toJson(writer, value_.isReady)
    writer.name("readyAt")
    doubleAdapter.toJson(writer, value_.readyAt)
    writer.endObject()
  }
}
