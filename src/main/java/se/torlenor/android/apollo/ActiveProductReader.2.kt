package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetProjectUnitDetailsQuery.ActiveProduct

class ActiveProductReader : (ResponseReader) -> ActiveProduct {
  override fun invoke(reader: ResponseReader): ActiveProduct = ActiveProduct.invoke(reader)

  /**
   * Stateless, so a single instance serves here and in ActiveProductListReader.
   */
  companion object {
    @JvmStatic
    val instance: ActiveProductReader = ActiveProductReader()
  }
}
