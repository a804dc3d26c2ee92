package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts RunningCosts2 parsing to ResponseFieldMapper; all field logic stays in
 * RunningCosts2.invoke.
 */
class RunningCosts2Mapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts2> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts2 =
        GetPropertyForImageGalleryQuery.RunningCosts2.invoke(responseReader)
}
