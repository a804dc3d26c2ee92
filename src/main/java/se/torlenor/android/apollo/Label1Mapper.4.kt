package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Label1 is a separate type from Label, so LabelMapper cannot stand in for this one.
 */
internal class Label1Mapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label1> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Label1.invoke(responseReader)
}
