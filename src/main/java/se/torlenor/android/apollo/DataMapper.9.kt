package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the whole response root; it delegates entirely to Data.invoke.
 */
class DataMapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.Data> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.Data =
        GetPropertyForImageGalleryQuery.Data.invoke(responseReader)
}
