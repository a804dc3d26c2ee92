package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper; HousingForm.invoke does all the reading from the given reader.
 */
internal class HousingFormMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.HousingForm> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.HousingForm.invoke(responseReader)
}
