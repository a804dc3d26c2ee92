package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.SimilarListing

internal object SimilarListingListReader : Function1<ResponseReader.ListItemReader, SimilarListing> {
  /**
   * Each list item is an object; readObject supplies its nested reader, shadowing this one.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): SimilarListing =
      reader.readObject<SimilarListing> { reader ->
    SimilarListingReader.invoke(reader)
  }
}
