/*
 * A singleton function object that turns a ResponseReader into a GraphLabel by passing it
 * unchanged to GraphLabel.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphLabel

object Label1FragmentReader : (ResponseReader) -> GraphLabel {
  override fun invoke(reader: ResponseReader): GraphLabel = GraphLabel.invoke(reader)
}
