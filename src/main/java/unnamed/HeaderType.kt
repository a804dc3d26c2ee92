package unnamed

import com.apollographql.apollo.api.n

class HeaderType {
    companion object {
        /**
         * Built once, on first access to the companion.
         */
        val headerType: n = n.a("Header").a()
    }
}
