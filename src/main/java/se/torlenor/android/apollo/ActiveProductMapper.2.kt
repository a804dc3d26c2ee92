package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct

class ActiveProductMapper : ResponseFieldMapper<ActiveProduct> {
  /**
   * Delegates to ActiveProduct.invoke; the parsing logic lives there, not in this adapter.
   */
  override fun map(responseReader: ResponseReader): ActiveProduct? = ActiveProduct.invoke(responseReader)
}
