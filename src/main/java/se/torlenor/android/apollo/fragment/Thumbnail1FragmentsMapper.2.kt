package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Thumbnail1.Fragments from the same reader, so the fragment fields come from the enclosing
 * Thumbnail1 object.
 */
class Thumbnail1FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Thumbnail1.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Thumbnail1.Fragments =
      GraphPropertyListingMedium.Thumbnail1.Fragments.invoke(responseReader)
}
