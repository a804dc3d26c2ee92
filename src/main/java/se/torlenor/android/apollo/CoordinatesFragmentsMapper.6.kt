package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps Coordinates' Fragments by delegating to Fragments.invoke; reader consumption happens
 * entirely there.
 */
object CoordinatesFragmentsMapper : ResponseFieldMapper<GetSoldPropertyQuery.Coordinates.Fragments> {
    override fun map(responseReader: ResponseReader):
            GetSoldPropertyQuery.Coordinates.Fragments {
        return GetSoldPropertyQuery.Coordinates.Fragments.invoke(
  responseReader)
    }
}
