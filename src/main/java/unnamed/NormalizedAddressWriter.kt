package unnamed

import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters

internal object NormalizedAddressWriter {
  fun write(
    writer: JsonWriter,
    value: AndroidFollowHomeByNormalizedAddressMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    // withDefaultValues is ignored. Only normalizedAddress is written, always under this name.
    writer.name("normalizedAddress")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.normalizedAddress)
  }
}
