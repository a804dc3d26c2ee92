package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Label3.Fragments from the same reader, so the fragment fields come from the enclosing
 * Label3 object.
 */
class Label3FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label3.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label3.Fragments =
      GraphPropertyListingMedium.Label3.Fragments.invoke(responseReader)
}
