/*
 * Builds one Image1 by passing the whole reader to the Image1 companion's invoke, and
 * Product1ImageListReader calls it for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product1ImageReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Image1> {
    override fun invoke(reader: ResponseReader):
            GraphPropertyListingItemLarge.Image1 = GraphPropertyListingItemLarge.Image1.invoke(reader)

    companion object {
        @JvmField
        val READER = Product1ImageReader()
    }
}
