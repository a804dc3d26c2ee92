package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label

/**
 * Function form of Label.invoke, the shape readObject takes.
 */
public object LabelReader : Function1<ResponseReader, Label> {
  public override fun invoke(reader: ResponseReader): Label = Label.invoke(reader)
}
