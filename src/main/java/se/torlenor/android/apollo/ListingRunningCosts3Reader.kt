/*
 * Singleton function value that builds a RunningCosts3 by passing the given reader straight to
 * RunningCosts3.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ListingRunningCosts3Reader : (ResponseReader) -> GetPropertyForImageGalleryQuery.RunningCosts3 {
    override fun invoke(reader: ResponseReader): GetPropertyForImageGalleryQuery.RunningCosts3 =
        GetPropertyForImageGalleryQuery.RunningCosts3.invoke(reader)
}
