/*
 * Stateless function object that turns an Apollo ResponseReader into a GraphCalculatorGroup by
 * handing the reader straight to GraphCalculatorGroup.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCalculatorGroup

object BankGroupFragmentReader : Function1<ResponseReader, GraphCalculatorGroup> {
  override fun invoke(reader: ResponseReader): GraphCalculatorGroup =
      GraphCalculatorGroup.invoke(reader)
}
