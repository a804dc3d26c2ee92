package unnamed

import com.apollographql.apollo.api.n

class BrfAnnualReportType {
    companion object {
        /**
         * Built once, so the getter returns the same instance every time.
         */
        private val TYPE = n.a("BrfAnnualReport").a()
        val type: n
            get() = TYPE
    }
}
