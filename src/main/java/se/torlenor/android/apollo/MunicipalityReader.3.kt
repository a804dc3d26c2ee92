package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Municipality

/**
 * Stateless singleton exposing Municipality.invoke as a function value for nested reads.
 */
internal object MunicipalityReader : Function1<ResponseReader, Municipality> {
  override fun invoke(reader: ResponseReader): Municipality {
    return Municipality.invoke(reader)
  }
}
