/*
 * Reads and writes Surveys.Data as a JSON object with one key, applicationSettings, and skips any
 * other keys. fromJson notes in a bitmask whether the key appeared. If it did, it calls the plain
 * constructor. If not, it calls the defaults constructor, found by reflection and cached in
 * constructorRef.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class Surveys_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Surveys.Data>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("applicationSettings")

    private val applicationSettingsAdapter: JsonAdapter<Surveys.ApplicationSettings> =
        moshi.adapter(
            Surveys.ApplicationSettings::class.java, emptySet(), "applicationSettings"
        )

    @Volatile
    private var constructorRef: Constructor<Surveys.Data>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Surveys.Data {
        var applicationSettings: Surveys.ApplicationSettings? = null
        // Each set bit marks a parameter not yet seen. Starting at -1 sets every bit, so nothing
        // has been seen yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    applicationSettings = applicationSettingsAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key appeared, even when its value was JSON
                    // null. An explicit null is then passed through rather than replaced by the
                    // default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Key present: -1 and ~1 gives 0xfffffffe, so the plain constructor gets the value. Key
        // absent: mask0 stays -1, and the default for applicationSettings applies.
        return if (mask0 == 0xfffffffe.toInt()) {
            Surveys.Data(
                applicationSettings = applicationSettings
            )
        } else {
            // The reflective lookup runs once and is kept in the volatile field. Threads racing
            // here each store an equivalent constructor.
            val localConstructor: Constructor<Surveys.Data> = this.constructorRef ?:
                Surveys.Data::class.java.getDeclaredConstructor(Surveys.ApplicationSettings::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                applicationSettings,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Surveys.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("applicationSettings")
        applicationSettingsAdapter.toJson(writer, value_.applicationSettings)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Surveys.Data").append(')')
    }
}
