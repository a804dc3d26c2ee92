package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Label2.Fragments from the same reader, so the fragment fields come from the enclosing
 * Label2 object.
 */
class Label2FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label2.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label2.Fragments =
      GraphPropertyListingMedium.Label2.Fragments.invoke(responseReader)
}
