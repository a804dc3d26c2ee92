/*
 * Adapts the listing's Label to Apollo's ResponseFieldMapper, forwarding each response reader to
 * Label's companion invoke operator to parse it.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label

class LabelMapper : ResponseFieldMapper<Label> {
  override fun map(responseReader: ResponseReader): Label = Label.invoke(responseReader)
}
