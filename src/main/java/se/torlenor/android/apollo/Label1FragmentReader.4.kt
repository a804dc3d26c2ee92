/*
 * Turns a ResponseReader into a GraphLabel through a singleton function object.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

internal object Label1FragmentReader: Function1<ResponseReader, GraphLabel> {
    /**
     * Forwards the reader to GraphLabel.invoke; no reading happens here.
     */
    override fun invoke(reader: ResponseReader): GraphLabel  = GraphLabel.invoke(reader)
}
