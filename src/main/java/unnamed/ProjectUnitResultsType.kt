package unnamed

import com.apollographql.apollo.api.n

class ProjectUnitResultsType {
    companion object {
        /**
         * Built once, on first access to the companion.
         */
        val projectUnitResultsType: n = n.a("ProjectUnitResults").a()
    }
}
