package unnamed

import com.apollographql.apollo.api.n

class MyHomeFollowedHomeTypes {

    companion object {
        /**
         * Built once, when the companion object is first loaded, and shared by every caller.
         */
        val typeCondition: n = n.a("MyHomeFollowedHomeCondition").a()
    }
}
