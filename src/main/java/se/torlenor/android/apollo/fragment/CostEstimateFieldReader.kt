/*
 * Builds a GraphCostEstimateField from a response reader by delegating to that type's companion
 * invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object CostEstimateFieldReader : (ResponseReader) -> GraphCostEstimateField {
  override fun invoke(reader: ResponseReader): GraphCostEstimateField =
      GraphCostEstimateField.invoke(reader)
}
