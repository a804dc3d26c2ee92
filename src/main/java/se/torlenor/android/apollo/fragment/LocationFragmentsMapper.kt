/*
 * Adapts GraphListingSearch.Location.Fragments.invoke to Apollo's ResponseFieldMapper, passing the
 * reader through and returning the built fragments as Any.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocationFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      GraphListingSearch.Location.Fragments.invoke(responseReader)
}
