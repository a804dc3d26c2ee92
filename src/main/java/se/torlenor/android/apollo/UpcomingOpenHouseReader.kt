/*
 * Builds a GraphOpenHouse from an Apollo ResponseReader by passing the reader directly to its
 * constructor.
 */
package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphOpenHouse

class UpcomingOpenHouseReader : (ResponseReader) -> GraphOpenHouse {

    override fun invoke(reader: ResponseReader): GraphOpenHouse {
        return GraphOpenHouse(reader)
    }

    companion object {
        /**
         * Reusable shared instance; with no fields, every invocation behaves the same.
         */
        val instance = UpcomingOpenHouseReader()
    }
}
