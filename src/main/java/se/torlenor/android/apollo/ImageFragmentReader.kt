/*
 * Wraps GraphImage.invoke as a Function1 from ResponseReader to GraphImage.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

class ImageFragmentReader : Function1<ResponseReader, GraphImage> {
  override fun invoke(reader: ResponseReader): GraphImage = GraphImage.invoke(reader)

  companion object {
    // Holds no state, so one shared object can serve all callers.
    val instance: ImageFragmentReader = ImageFragmentReader()
  }
}
