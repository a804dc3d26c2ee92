/*
 * Reads one element of an Image3 list by opening it as a nested object and passing it to
 * Product3ImageReader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class Product3ImageListReader : Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Image3> {
    override fun invoke(reader: ResponseReader.ListItemReader):
            GraphPropertyListingItemLarge.Image3 = reader.readObject(Product3ImageReader.READER)

    companion object {
        @JvmField
        val LIST_READER = Product3ImageListReader()
    }
}
