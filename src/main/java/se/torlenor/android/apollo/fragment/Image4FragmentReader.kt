/*
 * Singleton function that builds a GraphImageLarge from a ResponseReader by handing the reader to
 * GraphImageLarge.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Image4FragmentReader : Function1<ResponseReader, GraphImageLarge> {
  override operator fun invoke(reader: ResponseReader): GraphImageLarge = GraphImageLarge.invoke(reader)
}
