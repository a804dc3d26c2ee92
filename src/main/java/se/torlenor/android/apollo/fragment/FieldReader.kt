/*
 * Builds a GraphCostEstimate.Field from a response reader by delegating to Field's companion
 * invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCostEstimate.Field

object FieldReader : (ResponseReader) -> Field {
  override fun invoke(reader: ResponseReader): Field = Field.invoke(reader)
}
