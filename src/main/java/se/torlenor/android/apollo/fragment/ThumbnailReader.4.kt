package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Thumbnail

/**
 * Stateless adapter that hands the reader to Thumbnail's own parser; share the single instance.
 */
public class ThumbnailReader : Function1<ResponseReader, Thumbnail> {
  override fun invoke(reader: ResponseReader): Thumbnail = Thumbnail.invoke(reader)

  public companion object {
    public val instance: ThumbnailReader = ThumbnailReader()
  }
}
