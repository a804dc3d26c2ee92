package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetDeactivatedBeforeOpenhousePropertyQuery.SimilarListing

/**
 * The private constructor forces reuse of instance. Nothing is stored, so one object serves every
 * list element.
 */
internal class SimilarListingMapper private constructor() : (ResponseReader) -> SimilarListing {
    override fun invoke(reader: ResponseReader) = SimilarListing(reader)

    companion object {
        val instance = SimilarListingMapper()
    }
}
