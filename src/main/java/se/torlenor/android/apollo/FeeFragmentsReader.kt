/*
 * Performs the same GraphMoney read as Fee1FragmentsReader: invoke forwards the reader to
 * GraphMoney.invoke, and the companion holds one reusable instance.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphMoney

class FeeFragmentsReader : (ResponseReader) -> GraphMoney {
    override fun invoke(reader: ResponseReader) = GraphMoney.invoke(reader)

    companion object {
        val instance = FeeFragmentsReader()
    }
}
