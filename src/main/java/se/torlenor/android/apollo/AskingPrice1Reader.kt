package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.AskingPrice1

/**
 * Singleton; each invocation returns a fresh AskingPrice1 built from the reader.
 */
object AskingPrice1Reader : (ResponseReader) -> AskingPrice1 {
    override fun invoke(reader: ResponseReader): AskingPrice1 {
return AskingPrice1(reader)
    }
}
