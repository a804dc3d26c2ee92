/*
 * Reads one element of an Image5 list by opening it as a nested object and passing it to
 * Product5ImageReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product5ImageListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image5> {
    override fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.Image5 = reader.readObject(Product5ImageReader.READER)

    companion object {
        @JvmField
        val LIST_READER = Product5ImageListReader()
    }
}
