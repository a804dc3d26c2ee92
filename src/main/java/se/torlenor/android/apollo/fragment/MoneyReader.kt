/*
 * Adapts GraphMoney parsing to a plain function type by forwarding each call; the class holds no
 * state, so one shared instance serves every caller.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class MoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney.invoke(reader)
    }

    companion object {
        val instance: MoneyReader = MoneyReader()
    }
}
