package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail3.Fragments from the same reader, so the fragment fields come from the enclosing
 * Thumbnail3 object.
 */
class Thumbnail3FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail3.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail3.Fragments =
      GraphPropertyListingMedium.Thumbnail3.Fragments.invoke(responseReader)
}
