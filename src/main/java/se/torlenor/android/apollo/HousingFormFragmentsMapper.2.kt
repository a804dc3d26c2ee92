package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes HousingForm.Fragments.invoke through ResponseFieldMapper; it adds no reading or checks
 * itself.
 */
internal class HousingFormFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingForm.Fragments.invoke(responseReader)
}
