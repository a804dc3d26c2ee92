/*
 * Builds one Image2 by passing the whole reader to the Image2 companion's invoke, and
 * Product2ImageListReader calls it for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product2ImageReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Image2> {
    override fun invoke(reader: ResponseReader):
            GraphPropertyListingItemLarge.Image2 = GraphPropertyListingItemLarge.Image2.invoke(reader)

    companion object {
        @JvmField
        val READER = Product2ImageReader()
    }
}
