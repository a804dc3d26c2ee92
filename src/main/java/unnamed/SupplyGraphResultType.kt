/*
 * Defines the SupplyGraphResult union of the invalid-argument result type and a SupplyGraph object
 * type built here.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.UnionType

public class SupplyGraphResultType {

    public companion object {
        public val type: UnionType = UnionType("SupplyGraphResult", AltResultInvalidArgumentType.type,
                ObjectType.Builder("SupplyGraph").build())
    }
}
