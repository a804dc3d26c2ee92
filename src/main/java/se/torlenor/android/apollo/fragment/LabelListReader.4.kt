package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.Label

/**
 * Per-element reader that turns each list entry into one Label via LabelReader.
 */
public object LabelListReader : Function1<ResponseReader.ListItemReader,
    Label> {
  public override fun invoke(reader: ResponseReader.ListItemReader): Label =
      reader.readObject(LabelReader)
}
