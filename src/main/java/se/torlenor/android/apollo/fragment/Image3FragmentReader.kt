/*
 * Singleton function that turns a ResponseReader into a GraphImageLarge by delegating to
 * GraphImageLarge.invoke.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Image3FragmentReader : Function1<ResponseReader, GraphImageLarge> {
  override operator fun invoke(reader: ResponseReader): GraphImageLarge = GraphImageLarge.invoke(reader)
}
