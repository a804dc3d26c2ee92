package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label5

/**
 * Wraps Label5.invoke as a function value; LabelListReader delegates to it.
 */
object LabelReader : Function1<ResponseReader, Label5> {
  override fun invoke(reader: ResponseReader): Label5 = Label5.invoke(reader)
}
