package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Delegates to GaPageViewCustomDimension's invoke; the Any? result needs a cast.
 */
class GaPageViewCustomDimensionMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? =
       SearchForSaleListingsQuery.GaPageViewCustomDimension.invoke(responseReader)
}
