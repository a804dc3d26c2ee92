/*
 * Exposes GraphMoney construction from a ResponseReader as a function type.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice2MoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)

    companion object {
        // @JvmField makes the single shared instance a plain static field for Java.
        @JvmField
        val instance = SquareMeterPrice2MoneyReader()
    }
}
