/*
 * A function object that builds a GraphImage3X from an Apollo response reader; its companion's
 * shared instance is exposed to Java as a static field.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class ThumbnailFragmentsImageReader : Function1<ResponseReader, GraphImage3X> {
  override fun invoke(reader: ResponseReader): GraphImage3X = GraphImage3X(reader)

  companion object {
    @JvmField
    val instance: ThumbnailFragmentsImageReader = ThumbnailFragmentsImageReader()
  }
}
