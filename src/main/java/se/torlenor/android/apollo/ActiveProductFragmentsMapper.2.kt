package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct.Fragments

/**
 * Fragments here is ActiveProduct.Fragments, per the import; this class only delegates.
 */
class ActiveProductFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments? = Fragments.invoke(responseReader)
}
