/*
 * Wraps GraphListingSearch.BoundingBox.invoke as a function object, so it can go wherever a
 * ResponseReader-to-object function is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object BoundingBoxReader : Function1<ResponseReader, GraphListingSearch.BoundingBox> {
  override fun invoke(reader: ResponseReader): GraphListingSearch.BoundingBox = GraphListingSearch.BoundingBox.invoke(reader)
}
