/*
 * Wraps the GraphPriceChange constructor as a reusable function object that builds one fragment
 * from each ResponseReader passed in.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPriceChange

object GraphPriceChangeReader : Function1<ResponseReader, GraphPriceChange> {
    override fun invoke(reader: ResponseReader): GraphPriceChange {
        return GraphPriceChange(reader)
    }
}
