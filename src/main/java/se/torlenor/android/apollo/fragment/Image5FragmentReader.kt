/*
 * Singleton function that reads a GraphImageLarge from a ResponseReader, passing the reader
 * straight to GraphImageLarge.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Image5FragmentReader : Function1<ResponseReader, GraphImageLarge> {
  override operator fun invoke(reader: ResponseReader): GraphImageLarge = GraphImageLarge.invoke(reader)
}
