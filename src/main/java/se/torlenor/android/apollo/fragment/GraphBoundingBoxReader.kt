/*
 * Wraps GraphBoundingBox.invoke as a function object that turns a ResponseReader into a
 * GraphBoundingBox.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object GraphBoundingBoxReader : Function1<ResponseReader, GraphBoundingBox> {
  override fun invoke(reader: ResponseReader): GraphBoundingBox = GraphBoundingBox.invoke(reader)
}
