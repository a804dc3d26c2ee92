/*
 * Adapts Label1.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of a
 * Label1 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label1

class Label1FragmentsMapper : ResponseFieldMapper<Label1.Fragments> {
  override fun map(responseReader: ResponseReader): Label1.Fragments =
      Label1.Fragments.invoke(responseReader)
}
