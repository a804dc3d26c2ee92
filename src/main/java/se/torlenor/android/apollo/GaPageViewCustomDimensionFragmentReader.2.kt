/*
 * Wraps the GraphCustomDimension constructor as a function value, giving callers one shared object
 * that builds the custom dimension fragment from a reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphCustomDimension

internal object GaPageViewCustomDimensionFragmentReader : Function1<ResponseReader, GraphCustomDimension> {
  public override fun invoke(reader: ResponseReader): GraphCustomDimension =
      GraphCustomDimension(reader)
}
