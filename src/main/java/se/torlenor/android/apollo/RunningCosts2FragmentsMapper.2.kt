package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the Fragments holder of RunningCosts2; fragment field handling lives in Fragments.invoke.
 */
class RunningCosts2FragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts2.Fragments> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts2.Fragments =
        GetPropertyForImageGalleryQuery.RunningCosts2.Fragments.invoke(responseReader)
}
