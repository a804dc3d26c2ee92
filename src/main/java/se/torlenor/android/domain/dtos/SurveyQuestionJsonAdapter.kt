/*
 * Converts SurveyQuestion to and from JSON with Moshi, using the same mask scheme as the choice
 * adapter. Only type, header and choices have defaults, so only they get mask bits. Title and
 * gaCategory must be present and non-null. Header and choices may be absent, but they must not be
 * JSON null. Missing required keys raise an error only after the whole object has been read.
 */
package se.torlenor.android.domain.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import se.torlenor.android.domain.constants.SurveyQuestionType
import java.lang.reflect.Constructor

internal class SurveyQuestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SurveyQuestion>() {
  /**
   * Index order: 0 "__typename", 1 header, 2 title, 3 gaCategory, 4 choices; mask bit n matches
   * index n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("__typename", "header", "title",
      "gaCategory", "choices")

  private val nullableSurveyQuestionTypeAdapter: JsonAdapter<SurveyQuestionType?> =
      moshi.adapter(SurveyQuestionType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * The adapter is built from a parameterized List type, so each element is parsed as a
   * SurveyQuestionChoice.
   */
  private val listOfSurveyQuestionChoiceAdapter:
      JsonAdapter<List<SurveyQuestionChoice>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SurveyQuestionChoice::class.java), emptySet(), "choices")

  @Volatile
  private var constructorRef: Constructor<SurveyQuestion>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SurveyQuestion").append(')') }

  override fun fromJson(reader: JsonReader): SurveyQuestion {
    var typeValue: SurveyQuestionType? = null
    var header: String? = null
    var titleValue: String? = null
    var gaCategoryValue: String? = null
    var choices: List<SurveyQuestionChoice>? = null

    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          typeValue = nullableSurveyQuestionTypeAdapter.fromJson(reader)

          mask = mask and 1.inv()
        }
        1 -> {
          // Null is rejected here, even though an absent header is allowed and defaults to an
          // empty string.
          header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header",
              reader)

          mask = mask and 2.inv()
        }
        2 -> {
          // No mask bit is cleared because title has no default; if it is absent, that is caught
          // when the object is built.
          titleValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)

        }
        3 -> {
          gaCategoryValue = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("gaCategory", "gaCategory", reader)

        }
        4 -> {
          choices = listOfSurveyQuestionChoiceAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("choices", "choices", reader)

          mask = mask and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffec has bits 0, 1 and 4 cleared, meaning "__typename", header and choices were all
    // read. Without choices the mask is 0xfffffffc, so the defaults path supplies an empty list.
    if (mask == 0xffffffec.toInt()) {

      return SurveyQuestion(
          type = typeValue,
          header = header as String,
          title = titleValue ?: throw Util.missingProperty("title", "title", reader),
          gaCategory = gaCategoryValue ?: throw Util.missingProperty("gaCategory", "gaCategory",
              reader),
          choices = choices as List<SurveyQuestionChoice>
      )
    } else {
      // The constructor is looked up once and then reused; its parameters are the five properties,
      // then the mask and a marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SurveyQuestion> = this.constructorRef ?:
          SurveyQuestion::class.java.getDeclaredConstructor(SurveyQuestionType::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are still checked here, so a missing title fails the same way on both
      // paths.
      return localConstructor.newInstance(
          typeValue,
          header,
          titleValue ?: throw Util.missingProperty("title", "title", reader),
          gaCategoryValue ?: throw Util.missingProperty("gaCategory", "gaCategory", reader),
          choices,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SurveyQuestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("__typename")
    nullableSurveyQuestionTypeAdapter.toJson(writer, value_.type)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("gaCategory")
    stringAdapter.toJson(writer, value_.gaCategory)
    writer.name("choices")
    listOfSurveyQuestionChoiceAdapter.toJson(writer, value_.choices)
    writer.endObject()
  }
}
