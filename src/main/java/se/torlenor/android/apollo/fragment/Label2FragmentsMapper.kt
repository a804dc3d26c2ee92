/*
 * Adapts Label2.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of a
 * Label2 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label2

class Label2FragmentsMapper : ResponseFieldMapper<Label2.Fragments> {
  override fun map(responseReader: ResponseReader): Label2.Fragments =
      Label2.Fragments.invoke(responseReader)
}
