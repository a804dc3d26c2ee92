package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each label list element as an object, then delegates to LabelObjectReader.
 */
internal object LabelReader: Function1<ResponseReader.ListItemReader, GraphPropertyListingItemLarge.Label1> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): GraphPropertyListingItemLarge.Label1 = reader.readObject<GraphPropertyListingItemLarge.Label1> { reader ->
    LabelObjectReader(reader)
  }
}
