/*
 * Wraps GraphImage.invoke as a singleton Function1, usable wherever a ResponseReader-to-GraphImage
 * function is expected.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

object ThumbnailFragmentReader : Function1<ResponseReader, GraphImage> {
  override fun invoke(reader: ResponseReader): GraphImage = GraphImage.invoke(reader)
}
