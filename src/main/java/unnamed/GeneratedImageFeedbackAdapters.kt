/*
 * Serializes the variables and parses the data of AndroidSendGeneratedImageFeedbackMutation, and
 * also converts its error-type enum. The variables adapter writes the image id as a string and
 * passes the action to FeedbackActionAdapter. The data adapter reads the one required
 * generatedImageFeedback object through FeedbackErrorAdapter. The enum adapter turns the raw
 * string into a GenerateImageFeedbackErrorType and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType

/** Writes the mutation's two variables: the generated image's id and the feedback action. */
internal object GeneratedImageFeedbackVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: AndroidSendGeneratedImageFeedbackMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The names must match the mutation's $-variables. id is sent as a plain string, and
        // action goes through its own adapter.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("action")
        FeedbackActionAdapter.toJson(writer, customScalarAdapters, value.action)
    }
}

/** Reads the mutation's data: its one field, generatedImageFeedback. */
internal object GeneratedImageFeedbackDataAdapter :
    Adapter<AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackData> {
    private val FIELD_NAMES = listOf("generatedImageFeedback")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackData {
        var generatedImageFeedback: AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackPayload? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> generatedImageFeedback = FeedbackErrorAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // generatedImageFeedback is required, so a response without it throws through missingField
        // after the object has been read.
        return AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackData(
            generatedImageFeedback ?: missingField(reader, "generatedImageFeedback"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AndroidSendGeneratedImageFeedbackMutation.GeneratedImageFeedbackData,
    ) {
        writer.name("generatedImageFeedback")
        FeedbackErrorAdapter.obj().toJson(writer, customScalarAdapters, value.generatedImageFeedback)
    }
}

/** The error type of the feedback response, read and written as its raw value. */
internal object GenerateImageFeedbackErrorTypeAdapter : Adapter<GenerateImageFeedbackErrorType> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GenerateImageFeedbackErrorType = GenerateImageFeedbackErrorType.safeValueOf(reader.nextString()!!)

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenerateImageFeedbackErrorType,
    ) {
        // Writes the constant's rawValue string, the same form that fromJson reads.
        writer.value(value.rawValue)
    }
}
