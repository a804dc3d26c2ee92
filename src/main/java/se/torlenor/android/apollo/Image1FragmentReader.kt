/*
 * Wraps GraphImage.invoke as a Function1 and delegates exactly as ImageFragmentReader does.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphImage

class Image1FragmentReader : Function1<ResponseReader, GraphImage> {
  override fun invoke(reader: ResponseReader): GraphImage = GraphImage.invoke(reader)

  companion object {
    // Holds no state, so this single object can be shared.
    val instance: Image1FragmentReader = Image1FragmentReader()
  }
}
