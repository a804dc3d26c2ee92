/*
 * Wraps the Fragments holder nested in Thumbnail1 as an Apollo ResponseFieldMapper.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Thumbnail1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingItemLarge.Thumbnail1.Fragments> {
    /**
     * Forwards the reader unchanged to the nested invoke operator.
     */
    override fun map(responseReader: ResponseReader) = GraphPropertyListingItemLarge.Thumbnail1.Fragments.invoke(responseReader)
}
