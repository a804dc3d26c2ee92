package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts RunningCosts parsing to ResponseFieldMapper; all field logic stays in
 * RunningCosts.invoke.
 */
class RunningCostsMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts =
        GetPropertyForImageGalleryQuery.RunningCosts.invoke(responseReader)
}
