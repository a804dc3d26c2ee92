/*
 * Singleton function that builds a GraphLabel from a ResponseReader by delegating to
 * GraphLabel.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Label3FragmentReader : Function1<ResponseReader, GraphLabel> {
  override operator fun invoke(reader: ResponseReader): GraphLabel = GraphLabel.invoke(reader)
}
