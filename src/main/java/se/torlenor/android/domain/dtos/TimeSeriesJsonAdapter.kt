/*
 * Reads and writes TimeSeries as a JSON object through Moshi, using one string adapter for label
 * and unit and a list adapter for points. fromJson collects the three fields into locals and
 * clears one mask bit for each field it reads. It then calls the plain constructor when all three
 * were present, or Kotlin's defaults constructor otherwise. toJson writes the three fields in a
 * fixed order.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TimeSeriesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeSeries>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label",
            "points",
            "unit",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    /**
     * Built from the parameterized type List<TimeSeriesPoint>, so each element is read and written
     * as a TimeSeriesPoint.
     */
    private val pointsAdapter: JsonAdapter<List<TimeSeriesPoint>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TimeSeriesPoint::class.java,
            ),
            emptySet(),
            "points",
        )

    @Volatile
    private var constructorRef: Constructor<TimeSeries>? = null

    override fun fromJson(reader: JsonReader): TimeSeries {
        var label: String? = null
        var points: List<TimeSeriesPoint>? = null
        var unit: String? = null
        // A set bit marks a constructor parameter that keeps its default value
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch number is the index of its name in options; unknown names are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected rather than falling back to the default,
                    // since only an absent key leaves its mask bit set.
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("label", "label", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    points =
                        pointsAdapter.fromJson(reader)
                            ?: throw unexpectedNull("points", "points", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    unit =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("unit", "unit", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()

        // Example: an empty object leaves mask at -1, giving TimeSeries("", emptyList(), "");
        // label and points alone give 0xFFFFFFFC, so only unit takes its default.
        if (mask == 0xFFFFFFF8.toInt()) {
            return TimeSeries(
                label = label!!,
                points = points!!,
                unit = unit!!,
            )
        }

        // The constructor is looked up once and cached. newInstance gets the three values, then
        // the mask and a null DefaultConstructorMarker, and each value whose bit is set is
        // replaced by its default.
        val constructor =
            constructorRef ?: TimeSeries::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                Int::class.java,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        return constructor.newInstance(label, points, unit, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: TimeSeries?) {
        // Throws on a null value before writing anything.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("points")
        pointsAdapter.toJson(writer, value.points)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    /**
     * Sized to 32, the exact length of the appended text: 21 + 10 + 1.
     */
    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("TimeSeries").append(')')
        }
}
