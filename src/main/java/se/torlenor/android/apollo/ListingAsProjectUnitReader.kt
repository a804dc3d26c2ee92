/*
 * Exposes AsProjectUnit parsing as a reusable function object by passing each ResponseReader
 * straight to AsProjectUnit.invoke.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader

object ListingAsProjectUnitReader : (ResponseReader) -> GetPropertyForImageGalleryQuery.AsProjectUnit {
    override fun invoke(reader: ResponseReader): GetPropertyForImageGalleryQuery.AsProjectUnit =
        GetPropertyForImageGalleryQuery.AsProjectUnit.invoke(reader)
}
