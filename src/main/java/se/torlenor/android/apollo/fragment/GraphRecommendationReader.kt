/*
 * Exposes GraphRecommendation.invoke as a function object, which readFragment in Fragments takes
 * as its reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object GraphRecommendationReader : Function1<ResponseReader,GraphRecommendation> {
  override fun invoke(reader: ResponseReader): GraphRecommendation = GraphRecommendation.invoke(reader)
}
