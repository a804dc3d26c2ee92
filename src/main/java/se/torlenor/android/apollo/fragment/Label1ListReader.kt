/*
 * Reads one list element as an object by giving Label1Reader.instance to readObject, so each item
 * is built by Label1's invoke; listInstance is the shared reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label1

public class Label1ListReader : Function1<ResponseReader.ListItemReader, Label1> {
  override fun invoke(reader: ResponseReader.ListItemReader): Label1 = reader.readObject(Label1Reader.instance)

  public companion object {
    public val listInstance: Label1ListReader = Label1ListReader()
  }
}
