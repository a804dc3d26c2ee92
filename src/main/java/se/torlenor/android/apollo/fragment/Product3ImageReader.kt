/*
 * Builds one Image3 by passing the whole reader to the Image3 companion's invoke, and
 * Product3ImageListReader calls it for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product3ImageReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Image3> {
    override fun invoke(reader: ResponseReader):
            GraphPropertyListingItemLarge.Image3 = GraphPropertyListingItemLarge.Image3.invoke(reader)

    companion object {
        @JvmField
        val READER = Product3ImageReader()
    }
}
