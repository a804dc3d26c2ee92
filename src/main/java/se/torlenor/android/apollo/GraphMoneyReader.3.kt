/*
 * Singleton function object that turns a ResponseReader into a GraphMoney fragment.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

object GraphMoneyReader : (ResponseReader) -> GraphMoney {
  /**
   * Each call builds a new GraphMoney from the given reader.
   */
  override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney(reader)
}
