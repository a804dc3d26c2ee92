/*
 * Wraps GraphImageLarge.invoke as a singleton (ResponseReader) -> GraphImageLarge function,
 * passing the reader through unchanged.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object Thumbnail1FragmentReader : Function1<ResponseReader, GraphImageLarge> {
  override fun invoke(reader: ResponseReader): GraphImageLarge {
    return GraphImageLarge.invoke(reader)
  }
}
