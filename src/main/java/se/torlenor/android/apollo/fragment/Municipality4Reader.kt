/*
 * Reads a Municipality4 by passing the ResponseReader to Municipality4's invoke; the companion
 * holds one shared instance, so callers need not create readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Municipality4

public class Municipality4Reader : Function1<ResponseReader, Municipality4> {
  override fun invoke(reader: ResponseReader): Municipality4 = Municipality4.invoke(reader)

  public companion object {
    public val instance: Municipality4Reader = Municipality4Reader()
  }
}
