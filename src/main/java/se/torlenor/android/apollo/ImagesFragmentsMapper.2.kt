package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Exposes Images.Fragments.invoke as a ResponseFieldMapper without any extra reading or checks.
 */
internal class ImagesFragmentsMapper: ResponseFieldMapper<GetProjectUnitDetailsQuery.Images.Fragments> {
    override fun map(responseReader: ResponseReader)=
        GetProjectUnitDetailsQuery.Images.Fragments.invoke(responseReader)
}
