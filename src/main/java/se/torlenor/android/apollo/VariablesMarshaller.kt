package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import se.torlenor.android.apollo.type.CustomType

class VariablesMarshaller(
  private val query: GetBrokerProfileQuery
): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The name "id" must match the query's declared variable; the value is written as the
    // CustomType.ID scalar.
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
