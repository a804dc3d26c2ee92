package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts RunningCosts1 parsing to ResponseFieldMapper; all field logic stays in
 * RunningCosts1.invoke.
 */
class RunningCosts1Mapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts1> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts1 =
        GetPropertyForImageGalleryQuery.RunningCosts1.invoke(responseReader)
}
