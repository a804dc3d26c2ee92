package unnamed

import com.apollographql.apollo.api.n

class MyHomeMeasurementOperation {
    companion object {
        /**
         * Built once, when the companion is first initialized, then shared.
         */
        val operation: n = n.a("MyHomeMeasurement").a()
    }
}
