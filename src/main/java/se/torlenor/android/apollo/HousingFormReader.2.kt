package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.HousingForm

/**
 * Stateless singleton exposing HousingForm.invoke as a function value for nested reads.
 */
internal object HousingFormReader : Function1<ResponseReader, HousingForm> {
  override fun invoke(reader: ResponseReader): HousingForm {
    return HousingForm.invoke(reader)
  }
}
