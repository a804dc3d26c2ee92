package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Label.Fragments.invoke as a ResponseFieldMapper; it adds no reading of its own.
 */
internal class LabelFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Label.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Label.Fragments.invoke(responseReader)
}
