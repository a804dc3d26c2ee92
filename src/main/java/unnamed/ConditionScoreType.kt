package unnamed

import com.apollographql.apollo.api.n

class ConditionScoreType {
    companion object {
        /**
         * Built once when the companion is first loaded and shared by every caller.
         */
        val type: n = n.a("MyHomeFollowedHomeConditionScore").a()
    }
}
