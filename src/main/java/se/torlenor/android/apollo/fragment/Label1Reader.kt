/*
 * Builds a Label1 by passing the reader to Label1's invoke; its shared instance is what
 * Label1ListReader hands to readObject.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label1

public class Label1Reader : Function1<ResponseReader, Label1> {
  override fun invoke(reader: ResponseReader): Label1 = Label1.invoke(reader)

  public companion object {
    public val instance: Label1Reader = Label1Reader()
  }
}
