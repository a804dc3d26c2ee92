/*
 * Reads a Municipality1 by passing the ResponseReader to Municipality1's invoke; the companion
 * holds one shared instance, so callers need not create readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Municipality1

public class Municipality1Reader : Function1<ResponseReader, Municipality1> {
  override fun invoke(reader: ResponseReader): Municipality1 = Municipality1.invoke(reader)

  public companion object {
    public val instance: Municipality1Reader = Municipality1Reader()
  }
}
