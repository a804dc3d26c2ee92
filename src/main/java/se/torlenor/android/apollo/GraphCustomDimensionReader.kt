/*
 * Singleton Function1 that turns a ResponseReader into a GraphCustomDimension by delegating
 * unchanged to GraphCustomDimension's invoke, with no added logic.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCustomDimension

object GraphCustomDimensionReader : Function1<ResponseReader, GraphCustomDimension> {
  override operator fun invoke(reader: ResponseReader): GraphCustomDimension =
      GraphCustomDimension.invoke(reader)
}
