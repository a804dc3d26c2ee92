/*
 * Singleton usable wherever a (ResponseReader) -> GraphListingImageResults function is expected,
 * where each invoke constructs new GraphListingImageResults from the given reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphListingImageResults

object ImagesFragmentReader : (ResponseReader) -> GraphListingImageResults {
    override fun invoke(reader: ResponseReader): GraphListingImageResults {
return GraphListingImageResults(reader)
    }
}
