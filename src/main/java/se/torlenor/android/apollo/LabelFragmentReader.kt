/*
 * Usable wherever a (ResponseReader) -> GraphLabel function is expected; it constructs a
 * GraphLabel from the reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object LabelFragmentReader : (ResponseReader) -> GraphLabel {
  override fun invoke(reader: ResponseReader) = GraphLabel(reader)
}
