/*
 * Works exactly like Label1FragmentReader, passing the ResponseReader to GraphLabel.invoke and
 * returning whatever it builds.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object LabelFragmentReader : (ResponseReader) -> GraphLabel {
  override fun invoke(reader: ResponseReader): GraphLabel = GraphLabel.invoke(reader)
}
