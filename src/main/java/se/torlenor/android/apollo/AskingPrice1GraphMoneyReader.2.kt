/*
 * Singleton (ResponseReader) -> GraphMoney function that passes each reader straight to
 * GraphMoney.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

public object AskingPrice1GraphMoneyReader : Function1<ResponseReader, GraphMoney> {
 override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)
}
