/*
 * Exposes GraphMoney.invoke as a stateless Function1 over ResponseReader, with one shared instance
 * held in the companion object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Fee2FragmentsMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        return GraphMoney.invoke(reader)
    }

    companion object {
        val instance: Fee2FragmentsMoneyReader = Fee2FragmentsMoneyReader()
    }
}
