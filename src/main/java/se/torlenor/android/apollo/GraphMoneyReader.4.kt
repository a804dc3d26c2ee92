/*
 * Singleton (ResponseReader) -> GraphMoney function that forwards to GraphMoney.invoke, the same
 * delegation as AskingPrice1GraphMoneyReader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

public object GraphMoneyReader : Function1<ResponseReader, GraphMoney> {
 override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)
}
