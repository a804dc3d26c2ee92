/*
 * Adapts Label4.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of a
 * Label4 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label4

class Label4FragmentsMapper : ResponseFieldMapper<Label4.Fragments> {
  override fun map(responseReader: ResponseReader): Label4.Fragments =
      Label4.Fragments.invoke(responseReader)
}
