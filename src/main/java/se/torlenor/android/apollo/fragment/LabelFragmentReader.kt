/*
 * Singleton function that reads a GraphLabel from a ResponseReader through GraphLabel.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object LabelFragmentReader : Function1<ResponseReader, GraphLabel> {
  override operator fun invoke(reader: ResponseReader): GraphLabel = GraphLabel.invoke(reader)
}
