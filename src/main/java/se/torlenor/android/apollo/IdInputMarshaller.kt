/*
 * Writes the query's id into the request variables as one input field named "id".
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import se.torlenor.android.apollo.type.CustomType

class IdInputMarshaller(private val query: GetSoldPropertyQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The CustomType.ID tag picks the scalar adapter used to serialize the value.
    writer.writeCustom("id", CustomType.ID, query.id)
  }
}
