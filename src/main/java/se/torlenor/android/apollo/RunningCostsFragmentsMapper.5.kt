package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the Fragments holder of RunningCosts; fragment field handling lives in Fragments.invoke.
 */
class RunningCostsFragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts.Fragments> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts.Fragments =
        GetPropertyForImageGalleryQuery.RunningCosts.Fragments.invoke(responseReader)
}
