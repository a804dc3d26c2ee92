package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds Label4.Fragments from the same reader, so the fragment fields come from the enclosing
 * Label4 object.
 */
class Label4FragmentsMapper : ResponseFieldMapper<GraphPropertyListingMedium.Label4.Fragments> {
  override fun map(responseReader: ResponseReader): GraphPropertyListingMedium.Label4.Fragments =
      GraphPropertyListingMedium.Label4.Fragments.invoke(responseReader)
}
