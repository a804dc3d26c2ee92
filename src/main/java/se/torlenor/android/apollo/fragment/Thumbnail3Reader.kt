/*
 * Reads a Thumbnail3 by passing the ResponseReader to Thumbnail3's invoke; the companion holds one
 * shared instance for all callers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Thumbnail3

public class Thumbnail3Reader : Function1<ResponseReader, Thumbnail3> {
  override fun invoke(reader: ResponseReader): Thumbnail3 = Thumbnail3.invoke(reader)

  public companion object {
    public val instance: Thumbnail3Reader = Thumbnail3Reader()
  }
}
