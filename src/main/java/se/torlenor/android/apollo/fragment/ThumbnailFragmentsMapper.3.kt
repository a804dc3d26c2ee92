package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail.Fragments from the same reader, so the fragment fields come from the enclosing
 * Thumbnail object.
 */
class ThumbnailFragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail.Fragments =
      GraphPropertyListingMedium.Thumbnail.Fragments.invoke(responseReader)
}
