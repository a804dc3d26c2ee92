package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import se.torlenor.android.apollo.type.CustomType

class VariablesMarshaller(
  val query: GetDeactivatedPropertyQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Keys must match the variable names the query declares. id is written through the adapter
    // registered for CustomType.ID.
    writer.writeCustom("id", CustomType.ID, query.id)
    writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)
  }
}
