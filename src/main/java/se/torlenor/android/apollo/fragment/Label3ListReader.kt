/*
 * Reads one list element as an object by giving Label3Reader.instance to readObject, so each item
 * is built by Label3's invoke; listInstance is the shared reader.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingMedium.Label3

public class Label3ListReader : Function1<ResponseReader.ListItemReader, Label3> {
  override fun invoke(reader: ResponseReader.ListItemReader): Label3 = reader.readObject(Label3Reader.instance)

  public companion object {
    public val listInstance: Label3ListReader = Label3ListReader()
  }
}
