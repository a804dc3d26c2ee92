package unnamed

import com.apollographql.apollo.api.n

class MapPolygonType {
    companion object {
        /**
         * Created once, when the companion initializes, and shared by every reader.
         */
        val mapPolygonType: n =
            n.a("MapPolygon").a()
    }
}
