/*
 * Reads a HousingForm3 by passing the ResponseReader to HousingForm3's invoke; the companion holds
 * one shared instance, so callers need not create readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.HousingForm3

public class HousingForm3Reader : Function1<ResponseReader, HousingForm3> {
  override fun invoke(reader: ResponseReader): HousingForm3 = HousingForm3.invoke(reader)

  public companion object {
    public val instance: HousingForm3Reader = HousingForm3Reader()
  }
}
