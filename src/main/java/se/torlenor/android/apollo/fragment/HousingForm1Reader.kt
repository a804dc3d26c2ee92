/*
 * Reads a HousingForm1 by passing the ResponseReader to HousingForm1's invoke; the companion holds
 * one shared instance, so callers need not create readers.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.HousingForm1

public class HousingForm1Reader : Function1<ResponseReader, HousingForm1> {
  override fun invoke(reader: ResponseReader): HousingForm1 = HousingForm1.invoke(reader)

  public companion object {
    public val instance: HousingForm1Reader = HousingForm1Reader()
  }
}
