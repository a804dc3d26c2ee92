/*
 * Wraps GraphMoney.invoke as a function value, mapping each ResponseReader it receives into a
 * GraphMoney.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object MoneyFragmentReader : Function1<ResponseReader, GraphMoney> {
  override operator fun invoke(reader: ResponseReader): GraphMoney =
      GraphMoney.invoke(reader)
}
