/*
 * Stateless function object that builds a GraphLabel from an Apollo ResponseReader through its
 * constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object Label1FragmentReader : (ResponseReader) -> GraphLabel {
  override fun invoke(reader: ResponseReader) = GraphLabel(reader)
}
