/*
 * Reads one element of an Image1 list by opening it as a nested object and passing it to
 * Product1ImageReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product1ImageListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image1> {
    override fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.Image1 = reader.readObject(Product1ImageReader.READER)

    companion object {
        @JvmField
        val LIST_READER = Product1ImageListReader()
    }
}
