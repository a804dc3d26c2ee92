package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import se.torlenor.android.apollo.type.CustomType

class QueryVariablesMarshaller(
  private val query: GetDeactivatedBeforeOpenhousePropertyQuery
) : InputFieldMarshaller {
  /**
   * The keys must match the query's GraphQL variable names. id is written as CustomType.ID so that
   * its custom scalar handling applies.
   */
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("id", CustomType.ID, query.id)
    writer.writeInt("similarSoldPropertiesLimit", query.similarSoldPropertiesLimit)
  }
}
