package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Coordinates1

/**
 * Singleton function object building a fresh Coordinates1 from each reader.
 */
object Coordinates1Reader : (ResponseReader) -> Coordinates1 {
    override fun invoke(reader: ResponseReader): Coordinates1 {
return Coordinates1(reader)
    }
}
