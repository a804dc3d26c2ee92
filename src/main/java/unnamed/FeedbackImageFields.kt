package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object FeedbackImageFields {
    val errorFields: List<CompiledSelection> = listOf(
        CompiledField.a("__typename", GraphQLString.type.notNull()).c(),
        CompiledField.a("errorType", GenerateImageFeedbackErrorType.type).c()
    )

    val feedbackFields: List<CompiledSelection> = listOf(
        CompiledField.a("generatedImageFeedback", GeneratedImageFeedbackType.Companion.responseType.notNull()).b(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.action).value(NameHolder("action")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.idThree).value(NameHolder("id")).build()
            )
        ).e(errorFields).c()
    )
}
