/*
 * Wraps another adapter so parsing gives ApiResult.Success with the parsed value, or
 * ApiResult.Failure when the wrapped adapter throws BaseRuntimeException. Writing emits only
 * successful values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal class WrappedResultAdapter<T>(
  private val wrappedAdapter: Adapter<T>,
) : Adapter<ApiResult<T>> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ApiResult<T> {
    return try {
      ApiResult.Success(
        data = wrappedAdapter.fromJson(reader, customScalarAdapters)
      )
    } catch (exception: BaseRuntimeException) {
      // Only BaseRuntimeException is turned into a Failure; other exceptions propagate to the
      // caller.
      ApiResult.Failure(
        throwable = exception
      )
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ApiResult<T>) {
    // A Failure writes nothing, not even a null, so the caller gets no value at this position.
    when (value) {
      is ApiResult.Success -> wrappedAdapter.toJson(writer, customScalarAdapters, value.unwrap())
      is ApiResult.Failure -> {
        // no-op
      }
    }
  }
}
