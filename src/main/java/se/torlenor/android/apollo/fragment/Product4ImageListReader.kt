/*
 * Reads one element of an Image4 list by opening it as a nested object and passing it to
 * Product4ImageReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product4ImageListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image4> {
    override fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.Image4 = reader.readObject(Product4ImageReader.READER)

    companion object {
        @JvmField
        val LIST_READER = Product4ImageListReader()
    }
}
