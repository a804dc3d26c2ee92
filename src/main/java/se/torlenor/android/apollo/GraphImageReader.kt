/*
 * Builds a GraphImage from a ResponseReader through GraphImage.invoke, as a function object that
 * can be passed around.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

import se.torlenor.android.apollo.fragment.GraphImage

object GraphImageReader : Function1<ResponseReader, GraphImage> {
  override fun invoke(reader: ResponseReader): GraphImage {
    return GraphImage.invoke(reader)
  }
}
