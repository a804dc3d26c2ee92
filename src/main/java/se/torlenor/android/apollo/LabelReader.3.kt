package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label

/**
 * Stateless singleton exposing Label.invoke as a function value for nested reads.
 */
internal object LabelReader : Function1<ResponseReader, Label> {
  override fun invoke(reader: ResponseReader): Label {
    return Label.invoke(reader)
  }
}
