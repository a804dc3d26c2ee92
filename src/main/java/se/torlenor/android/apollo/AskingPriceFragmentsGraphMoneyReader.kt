/*
 * Wraps GraphMoney parsing in a singleton function object, so a ResponseReader-to-GraphMoney
 * callback can be passed directly.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1
import se.torlenor.android.apollo.fragment.GraphMoney

object AskingPriceFragmentsGraphMoneyReader : Function1<ResponseReader, GraphMoney> {
    override fun invoke(reader: ResponseReader): GraphMoney {
        // All field reading is delegated to GraphMoney's own invoke.
        return GraphMoney.invoke(reader)
    }
}
