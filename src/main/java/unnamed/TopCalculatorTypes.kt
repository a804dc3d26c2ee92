package unnamed

class TopCalculatorTypes {
    companion object {
        /**
         * Built once in the companion and shared by every use of the TopCalculator type.
         */
        val topCalculatorType: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("TopCalculator").a()
    }
}
