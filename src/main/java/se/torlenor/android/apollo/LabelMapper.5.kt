package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless mapper that hands the given reader straight to Label.invoke.
 */
internal class LabelMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Label.invoke(responseReader)
}
