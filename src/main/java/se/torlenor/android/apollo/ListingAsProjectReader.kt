package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless adapter that exposes AsProject parsing as a plain function value.
 */
object ListingAsProjectReader : (ResponseReader) -> GetPropertyForImageGalleryQuery.AsProject {
    override fun invoke(reader: ResponseReader): GetPropertyForImageGalleryQuery.AsProject =
        GetPropertyForImageGalleryQuery.AsProject.invoke(reader)
}
