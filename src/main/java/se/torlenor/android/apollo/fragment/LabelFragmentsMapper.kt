/*
 * Adapts the label fragments holder to Apollo's ResponseFieldMapper; map passes the reader
 * straight to the holder's companion invoke and adds no parsing of its own.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label

class LabelFragmentsMapper : ResponseFieldMapper<Label.Fragments> {
  override fun map(responseReader: ResponseReader): Label.Fragments =
      Label.Fragments.invoke(responseReader)
}
