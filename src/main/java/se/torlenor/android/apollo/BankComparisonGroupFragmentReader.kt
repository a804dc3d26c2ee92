/*
 * Singleton Function1 that maps an Apollo ResponseReader to a GraphCalculatorGroup, holding no
 * state and leaving all field reading to GraphCalculatorGroup.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup

object BankComparisonGroupFragmentReader : Function1<ResponseReader, GraphCalculatorGroup> {
  override fun invoke(reader: ResponseReader): GraphCalculatorGroup =
      GraphCalculatorGroup.invoke(reader)
}
