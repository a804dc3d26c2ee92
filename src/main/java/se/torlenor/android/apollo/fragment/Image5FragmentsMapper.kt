/*
 * Adapts Image5.Fragments.invoke to Apollo's ResponseFieldMapper interface, so the fragments of an
 * Image5 can be read wherever a mapper is expected.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Image5

class Image5FragmentsMapper : ResponseFieldMapper<Image5.Fragments> {
  override fun map(responseReader: ResponseReader): Image5.Fragments =
      Image5.Fragments.invoke(responseReader)
}
