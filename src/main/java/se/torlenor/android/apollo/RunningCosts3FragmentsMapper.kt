/*
 * Adapts the RunningCosts3 Fragments factory to Apollo's ResponseFieldMapper interface, so an
 * instance can be passed wherever the library expects a mapper.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCosts3FragmentsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts3.Fragments> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts3.Fragments =
        GetPropertyForImageGalleryQuery.RunningCosts3.Fragments.invoke(responseReader)
}
