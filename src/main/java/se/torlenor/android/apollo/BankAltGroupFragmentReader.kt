/*
 * Stateless singleton function that builds a GraphCalculatorGroup fragment from an Apollo
 * ResponseReader by delegating all parsing to GraphCalculatorGroup.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup

object BankAltGroupFragmentReader : Function1<ResponseReader, GraphCalculatorGroup> {
  override fun invoke(reader: ResponseReader): GraphCalculatorGroup =
      GraphCalculatorGroup.invoke(reader)
}
