/*
 * Turns a ResponseReader into a GraphMoney through GraphMoney.invoke, offered as a function type
 * with a shared companion instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class Fee1FragmentsReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)

    companion object {
        val instance = Fee1FragmentsReader()
    }
}
