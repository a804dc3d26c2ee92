package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses only GaPageViewCustomDimension's Fragments; callers must cast the untyped Any? result.
 */
class GaPageViewCustomDimensionFragmentsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.GaPageViewCustomDimension.Fragments.invoke(responseReader)
}
