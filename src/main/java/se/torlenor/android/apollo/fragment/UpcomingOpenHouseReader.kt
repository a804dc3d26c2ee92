/*
 * A singleton function that builds a new GraphOpenHouse from an Apollo response reader on each
 * call.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

object UpcomingOpenHouseReader : (ResponseReader) -> GraphOpenHouse {
    override fun invoke(reader: ResponseReader): GraphOpenHouse {
        return GraphOpenHouse(reader)
    }
}
