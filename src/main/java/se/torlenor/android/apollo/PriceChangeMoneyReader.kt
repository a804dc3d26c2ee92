/*
 * Function1 object whose invoke hands the ResponseReader to GraphMoney.invoke, giving a named
 * reader value for GraphMoney built from a reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

object PriceChangeMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney.invoke(reader)
    }
}
