/*
 * Bridges RunningCosts3 parsing to the ResponseFieldMapper interface: map keeps no state and
 * returns RunningCosts3.invoke on the given reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RunningCosts3Mapper : ResponseFieldMapper<GetPropertyForImageGalleryQuery.RunningCosts3> {
    override fun map(responseReader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts3 =
        GetPropertyForImageGalleryQuery.RunningCosts3.invoke(responseReader)
}
