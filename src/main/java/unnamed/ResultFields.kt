/*
 * Keeps one shared ObjectType for the MyHomeOperationFailed GraphQL type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class ResultFields {
    companion object {
        val OPERATION_FAILED_TYPE: ObjectType = ObjectType.Builder("MyHomeOperationFailed").build()
    }
}
