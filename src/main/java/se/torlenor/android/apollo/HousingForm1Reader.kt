package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.HousingForm1

/**
 * Stateless singleton; a new HousingForm1 is built on every invocation.
 */
object HousingForm1Reader : (ResponseReader) -> HousingForm1 {
    override fun invoke(reader: ResponseReader): HousingForm1 {
return HousingForm1(reader)
    }
}
