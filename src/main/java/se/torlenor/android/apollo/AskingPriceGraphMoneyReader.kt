/*
 * Reads a GraphMoney fragment from an Apollo ResponseReader, adding no logic beyond the call to
 * GraphMoney.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphMoney

object AskingPriceGraphMoneyReader {
    fun graphMoneyReader(reader: ResponseReader): GraphMoney =
        GraphMoney.invoke(reader)
}
