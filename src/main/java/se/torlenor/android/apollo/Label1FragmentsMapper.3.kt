package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Fragments mapper for Label1; its result type differs from LabelFragmentsMapper's result type.
 */
internal class Label1FragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label1.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Label1.Fragments.invoke(responseReader)
}
