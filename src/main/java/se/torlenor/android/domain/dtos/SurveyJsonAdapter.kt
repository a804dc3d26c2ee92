/*
 * Converts Survey to and from JSON with Moshi, delegating each field to an adapter chosen by its
 * type. fromJson reads the object once and rejects an explicit null for every field except title.
 * It clears a mask bit when title, lastSeen or lastUpdated appears. If all three appeared it calls
 * the Survey constructor directly; otherwise it uses a cached reflective constructor that applies
 * Survey's declared defaults to the fields still marked. toJson always writes all six fields.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SurveyJsonAdapter(moshi: Moshi) : JsonAdapter<Survey>() {
    /**
     * Positions 0 to 5 here must match the when branches in fromJson; any other name makes
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "targeting", "questions", "lastSeen", "lastUpdated")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    private val surveyTargetingAdapter: JsonAdapter<SurveyTargeting> = moshi.adapter(SurveyTargeting::class.java, emptySet(), "targeting")

    private val listOfSurveyQuestionAdapter: JsonAdapter<List<SurveyQuestion>> = moshi.adapter(Types.newParameterizedType(List::class.java, SurveyQuestion::class.java),
            emptySet(), "questions")

    /**
     * Shared by lastSeen and lastUpdated; it yields boxed Longs, so a JSON null comes back as null
     * and is rejected.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "lastSeen")

    @Volatile
    private var constructorRef: Constructor<Survey>? = null

    /**
     * Capacity 28 is the exact result length: 21 characters for the prefix, 6 for the name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Survey").append(')')
    }

    override fun fromJson(reader: JsonReader): Survey {
        // Bits 0x2, 0x10 and 0x20 match title, lastSeen and lastUpdated at parameter positions 1,
        // 4 and 5; id, targeting and questions get no bit because they have no default.
        @Suppress("LocalVariableName", "NAME_SHADOWING") var mask0 = -1

        var id: String? = null
        var title: String? = null
        var targeting: SurveyTargeting? = null
        var questions: List<SurveyQuestion>? = null
        // These 0L start values never become defaults: an unread field keeps its mask bit set, and
        // the constructor then uses -1L instead.
        var lastSeen: Long? = 0L
        var lastUpdated: Long? = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    targeting = surveyTargetingAdapter.fromJson(reader)
                    if (targeting == null) {
                        throw unexpectedNull("targeting", "targeting", reader)
                    }
                }
                3 -> {
                    questions = listOfSurveyQuestionAdapter.fromJson(reader)
                    if (questions == null) {
                        throw unexpectedNull("questions", "questions", reader)
                    }
                }
                4 -> {
                    lastSeen = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastSeen", "lastSeen", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    lastUpdated = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdated", "lastUpdated", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffcd is -1 with 0x32 cleared, so all three defaulted fields were read; a document
        // holding only id, targeting and questions leaves mask0 at -1 and takes the reflective
        // path.
        if (mask0 == 0xffffffcd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Survey(
                    id = id ?: throw missingProperty("id", "id", reader),
                    title = title,
                    targeting = targeting ?: throw missingProperty("targeting", "targeting", reader),
                    questions = questions ?: throw missingProperty("questions", "questions", reader),
                    lastSeen = lastSeen!!,
                    lastUpdated = lastUpdated!!
            )
        } else {
            val localConstructor = constructorRef
                    ?: Survey::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    SurveyTargeting::class.java, List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // With mask0 at -1, Survey gets a null title and -1L for lastSeen and lastUpdated.
            return localConstructor.newInstance(
                    id ?: throw missingProperty("id", "id", reader),
                    title,
                    targeting ?: throw missingProperty("targeting", "targeting", reader),
                    questions ?: throw missingProperty("questions", "questions", reader),
                    lastSeen,
                    lastUpdated,
                    mask0,
                    /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * Fields are written in the order id, title, targeting, questions, lastSeen, lastUpdated; a
     * null survey is rejected rather than written as null.
     */
    override fun toJson(writer: JsonWriter, value_: Survey?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("targeting")
        surveyTargetingAdapter.toJson(writer, value_.targeting)
        writer.name("questions")
        listOfSurveyQuestionAdapter.toJson(writer, value_.questions)
        writer.name("lastSeen")
        longAdapter.toJson(writer, value_.lastSeen)
        writer.name("lastUpdated")
        longAdapter.toJson(writer, value_.lastUpdated)
        writer.endObject()
    }
}
