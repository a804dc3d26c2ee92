/*
 * Adapts Label5.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of a
 * Label5 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label5

class Label5FragmentsMapper : ResponseFieldMapper<Label5.Fragments> {
  override fun map(responseReader: ResponseReader): Label5.Fragments =
      Label5.Fragments.invoke(responseReader)
}
