/*
 * Adapts Label3.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of a
 * Label3 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label3

class Label3FragmentsMapper : ResponseFieldMapper<Label3.Fragments> {
  override fun map(responseReader: ResponseReader): Label3.Fragments =
      Label3.Fragments.invoke(responseReader)
}
