/*
 * Adapts Image4.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of an
 * Image4 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Image4

class Image4FragmentsMapper : ResponseFieldMapper<Image4.Fragments> {
  override fun map(responseReader: ResponseReader): Image4.Fragments =
      Image4.Fragments.invoke(responseReader)
}
