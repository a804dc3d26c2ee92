/*
 * Builds one Image4 by passing the whole reader to the Image4 companion's invoke, and
 * Product4ImageListReader calls it for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product4ImageReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Image4> {
    override fun invoke(reader: ResponseReader):
            GraphPropertyListingItemLarge.Image4 = GraphPropertyListingItemLarge.Image4.invoke(reader)

    companion object {
        @JvmField
        val READER = Product4ImageReader()
    }
}
