package unnamed

import com.apollographql.apollo.api.n

class CalculatorsTypes {
    companion object {
        /**
         * Created once and shared as the type named "Calculators".
         */
        val calculatorsType: n = n.a("Calculators").a()
    }
}
