/*
 * Turns an Apollo ResponseReader into a GraphMoney fragment by passing it straight to
 * GraphMoney.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

object AskingPrice1GraphMoneyReader {
    fun graphMoneyReader(reader: ResponseReader): GraphMoney =
        GraphMoney.invoke(reader)
}
