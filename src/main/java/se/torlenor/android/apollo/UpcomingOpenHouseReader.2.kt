package se.torlenor.android.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphOpenHouse

/**
 * Companion invoke as a function value producing a GraphOpenHouse from the reader.
 */
internal val UpcomingOpenHouseReader: (ResponseReader) -> GraphOpenHouse = GraphOpenHouse.Companion::invoke
