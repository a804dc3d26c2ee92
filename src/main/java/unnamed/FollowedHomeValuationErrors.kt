/*
 * Holds the Apollo object type for followed-home valuation service errors, built once per class
 * load.
 */
package unnamed

class FollowedHomeValuationErrors {
    companion object {
        val serviceErrorType = com.apollographql.apollo.api.ObjectType.Builder("MyHomeFollowedHomeValuationServiceError").build()
    }
}
