/*
 * Wraps GraphPropertyListingMedium construction as a function of a ResponseReader, so parsing code
 * can pass it around as a reader.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium

class SimilarListing1MediumListingReader :
    (ResponseReader) -> GraphPropertyListingMedium {

    override fun invoke(reader: ResponseReader): GraphPropertyListingMedium {
        return GraphPropertyListingMedium(reader)
    }

    companion object {
        /**
         * The class holds no state, so one shared instance can serve every caller.
         */
        val instance = SimilarListing1MediumListingReader()
    }
}
