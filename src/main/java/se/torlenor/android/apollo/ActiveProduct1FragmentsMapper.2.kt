package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct1.Fragments

/**
 * Fragments here is ActiveProduct1.Fragments, per the import, not ActiveProduct.Fragments.
 */
class ActiveProduct1FragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments? = Fragments.invoke(responseReader)
}
