/*
 * Holds the schema object type named MyHomeOperationSucceeded, created once and shared.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public class MyHomeOperationSucceededType {

    public companion object {
        public val type: ObjectType = ObjectType.Builder("MyHomeOperationSucceeded").build()
    }
}
