package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes BankAltGroup.Fragments.invoke as a mapper object and adds no reading or checks of its
 * own.
 */
class BankAltGroupFragmentsMapper : ResponseFieldMapper<GetProjectUnitDetailsQuery.BankAltGroup.Fragments?> {
  override fun map(responseReader: ResponseReader): GetProjectUnitDetailsQuery.BankAltGroup.Fragments? = GetProjectUnitDetailsQuery.BankAltGroup.Fragments.invoke(responseReader)
}
