package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.Label1

/**
 * Holds no state; each call returns a newly built Label1.
 */
object Label1Reader : (ResponseReader) -> Label1 {
    override fun invoke(reader: ResponseReader): Label1 {
return Label1(reader)
    }
}
