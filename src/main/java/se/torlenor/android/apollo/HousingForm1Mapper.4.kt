package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * HousingForm1 is a separate type from HousingForm, so this mapper cannot be swapped for
 * HousingFormMapper.
 */
internal class HousingForm1Mapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm1> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingForm1.invoke(responseReader)
}
