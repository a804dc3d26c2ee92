package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail2.Fragments from the same reader, so the fragment fields come from the enclosing
 * Thumbnail2 object.
 */
class Thumbnail2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail2.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail2.Fragments =
      GraphPropertyListingMedium.Thumbnail2.Fragments.invoke(responseReader)
}
