/*
 * Adapts GraphLabel.invoke into a stateless singleton usable as a (ResponseReader) -> GraphLabel
 * function.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Label1FragmentReader : Function1<ResponseReader, GraphLabel> {
    override fun invoke(reader: ResponseReader): GraphLabel {
        return GraphLabel.invoke(reader)
    }
}
