/*
 * Singleton usable as a (ResponseReader) -> GraphLabel function, where each invoke constructs a
 * fresh GraphLabel from the reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object LabelFragmentReader : (ResponseReader) -> GraphLabel {
    override fun invoke(reader: ResponseReader): GraphLabel {
return GraphLabel(reader)
    }
}
