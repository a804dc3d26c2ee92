/*
 * Maps a response to the AsThumbnailsProduct4 shape. The result is typed Any, so the caller has to
 * cast it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Product4Mapper : ResponseFieldMapper<Any> {
    override fun map(responseReader: ResponseReader):
            Any {
        return GraphPropertyListingItemLarge.AsThumbnailsProduct4.invoke(responseReader)
    }
}
