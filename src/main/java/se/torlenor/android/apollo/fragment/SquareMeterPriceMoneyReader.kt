/*
 * Makes GraphMoney's reader-based factory usable wherever a ResponseReader-to-GraphMoney function
 * is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPriceMoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)

    companion object {
        // Stateless, so sharing this one instance is enough.
        @JvmField
        val instance = SquareMeterPriceMoneyReader()
    }
}
