/*
 * Describes the generatedImageFeedback field as Apollo compiled selections. The field takes action
 * and id arguments, each bound to the operation variable of the same name. From the non-null
 * response it selects __typename and errorType.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import se.torlenor.android.apollo.type.GenerateImageFeedbackErrorType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection

object FeedbackImageFields {
    val errorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("errorType", GenerateImageFeedbackErrorType.type).build()
    )

    /**
     * Both argument values are variable references, so any operation using this selection must
     * supply variables named action and id.
     */
    val feedbackFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("generatedImageFeedback", GeneratedImageFeedbackType.RESPONSE_TYPE.notNull()).arguments(
            listOf(
                CompiledArgument.Builder(ApiFieldDefinitions.action).value(CompiledVariable("action")).build(),
                CompiledArgument.Builder(ApiFieldDefinitions.idThree).value(CompiledVariable("id")).build()
            )
        ).selections(errorFields).build()
    )
}
