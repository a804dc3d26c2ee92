package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses the Fragments holder of RunningCosts1; fragment field handling lives in Fragments.invoke.
 */
class RunningCosts1FragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts1.Fragments> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts1.Fragments =
        GetPropertyForImageGalleryQuery.RunningCosts1.Fragments.invoke(responseReader)
}
