package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarSoldListing

internal object SimilarSoldListingListReader : Function1<ResponseReader.ListItemReader, SimilarSoldListing> {
  /**
   * Each list item is an object; readObject supplies its own nested reader, shadowing this one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SimilarSoldListing =
      reader.readObject<SimilarSoldListing> { reader ->
    SimilarSoldListingReader.invoke(reader)
  }
}
