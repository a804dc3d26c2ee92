package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.GetClassicProjectByIdQuery.AsProject

/**
 * Singleton function object; builds a new AsProject on each invocation.
 */
object AsProjectReader : (ResponseReader) -> AsProject {
    override fun invoke(reader: ResponseReader): AsProject {
return AsProject(reader)
    }
}
