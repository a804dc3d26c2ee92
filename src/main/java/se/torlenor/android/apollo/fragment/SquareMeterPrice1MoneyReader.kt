/*
 * Presents GraphMoney's reader-based factory as a plain Kotlin function value.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class SquareMeterPrice1MoneyReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)

    companion object {
        // Java callers can read the shared instance as a static field.
        @JvmField
        val instance = SquareMeterPrice1MoneyReader()
    }
}
