package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct

class ActiveProductListReader : (ResponseReader.ListItemReader) -> ActiveProduct {
  /**
   * Reads each list element as a nested object through the shared ActiveProductReader instance.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): ActiveProduct =
      reader.readObject(ActiveProductReader.instance)

  companion object {
    @JvmStatic
    val listInstance: ActiveProductListReader = ActiveProductListReader()
  }
}
