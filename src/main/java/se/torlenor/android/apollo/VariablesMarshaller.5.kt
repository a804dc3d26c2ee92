package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import se.torlenor.android.apollo.type.CustomType

class VariablesMarshaller(private val query: GetProjectUnitDetailsQuery) : InputFieldMarshaller {
  /**
   * Each key must match a variable name declared in the query text.
   */
  override fun marshal(writer: InputFieldWriter) {
    // Written as the custom ID scalar so its registered adapter serializes the value.
    writer.writeCustom("id", CustomType.ID, query.id)
    // The nested input object writes its own fields through its marshaller.
    writer.writeObject("formattingHighlightOptions", query.formattingHighlightOptions.marshaller())
    writer.writeInt("imagesLimit", query.imagesLimit)
    writer.writeInt("imagesOffset", query.imagesOffset)
    writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)
  }
}
