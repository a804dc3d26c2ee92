package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragments mapper for HousingForm1; its result type differs from HousingFormFragmentsMapper's
 * result type.
 */
internal class HousingForm1FragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm1.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingForm1.Fragments.invoke(responseReader)
}
