package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.e
import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType

object FeedbackImageFields {
    val errorFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", CompiledGraphQL._notNull(StringType.FormattedTextSchemaType.type)).c(),
        CompiledField.a("errorType", GenerateImageFeedbackErrorType.type).c()
    )

    val feedbackFields: List<CompiledSelection> = listOf(
        CompiledField.a("generatedImageFeedback", CompiledGraphQL._notNull(GeneratedImageFeedbackType.Companion.responseType)).b(
            listOf(
                e.a(ApiFieldDefinitions.action).b(NameHolder("action")).a(),
                e.a(ApiFieldDefinitions.idThree).b(NameHolder("id")).a()
            )
        ).e(errorFields).c()
    )
}
