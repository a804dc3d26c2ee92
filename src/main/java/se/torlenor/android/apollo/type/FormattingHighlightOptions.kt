/*
 * Carries the tags placed before and after highlighted text, as a GraphQL input object.
 */
package se.torlenor.android.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class FormattingHighlightOptions(
    val postTag: String,
    val preTag: String
) : InputType {
    /**
     * Both tags are sent unchanged as string fields under their own names.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        writer.writeString("postTag", postTag)
        writer.writeString("preTag", preTag)
    }
}
