/*
 * Writes the query's id into the request's input fields under the name "id", tagged with
 * CustomType.ID, so whatever adapter handles that custom type decides how it is serialized.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import se.torlenor.android.apollo.type.CustomType

class IdMarshaller(
  val query: GetPropertyForBankCalculationQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
