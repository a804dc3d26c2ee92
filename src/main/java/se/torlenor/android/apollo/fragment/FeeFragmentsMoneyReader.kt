/*
 * Singleton Function1 that builds a GraphMoney by passing the reader straight to
 * GraphMoney.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

public object FeeFragmentsMoneyReader : Function1<ResponseReader, GraphMoney> {
  public override fun invoke(reader: ResponseReader): GraphMoney = GraphMoney.invoke(reader)
}
