/*
 * Builds one Image5 by passing the whole reader to the Image5 companion's invoke, and
 * Product5ImageListReader calls it for each list element.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product5ImageReader : Function1<ResponseReader, GraphPropertyListingItemLarge.Image5> {
    override fun invoke(reader: ResponseReader):
            GraphPropertyListingItemLarge.Image5 = GraphPropertyListingItemLarge.Image5.invoke(reader)

    companion object {
        @JvmField
        val READER = Product5ImageReader()
    }
}
