package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import se.torlenor.android.apollo.type.CustomType

/**
 * Writes the variables of a [GetProProjectByIdQuery].
 */
class VariablesMarshaller(
  private val query: GetProProjectByIdQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Written as the custom ID scalar rather than a plain string.
    writer.writeCustom("propertyId", CustomType.ID, query.propertyId)
    // These names must match the query's declared variable names exactly.
    writer.writeObject("formattingHighlightOptions",
        query.formattingHighlightOptions.marshaller())
  }
}
