/*
 * Stateless singleton function that produces a new GraphLabel by passing the given ResponseReader
 * to its constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object Label1FragmentReader : (ResponseReader) -> GraphLabel {
    override fun invoke(reader: ResponseReader): GraphLabel {
return GraphLabel(reader)
    }
}
