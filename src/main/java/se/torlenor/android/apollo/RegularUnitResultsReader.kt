/*
 * Exposes GraphRegularProjectUnitResults.invoke(reader) as a stateless singleton function value
 * for code expecting that function type.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphRegularProjectUnitResults

internal object RegularUnitResultsReader : (ResponseReader) -> GraphRegularProjectUnitResults {
  /**
   * Hands the same reader straight through and returns its result.
   */
  override fun invoke(reader: ResponseReader): GraphRegularProjectUnitResults =
      GraphRegularProjectUnitResults.invoke(reader)
}
