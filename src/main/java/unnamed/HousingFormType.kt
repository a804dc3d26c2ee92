package unnamed

import com.apollographql.apollo.api.n

class HousingFormType {
    companion object {
        /**
         * Built once in the companion; the getter always returns this same instance.
         */
        private val HOUSING_FORM_TYPE = n.a("HousingForm").a()
        
        val housingFormType: n
            get() = HOUSING_FORM_TYPE
    }
}
