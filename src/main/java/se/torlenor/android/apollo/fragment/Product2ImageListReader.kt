/*
 * Reads one element of an Image2 list by opening it as a nested object and passing it to
 * Product2ImageReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product2ImageListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image2> {
    override fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.Image2 = reader.readObject(Product2ImageReader.READER)

    companion object {
        @JvmField
        val LIST_READER = Product2ImageListReader()
    }
}
