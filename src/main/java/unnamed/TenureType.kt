package unnamed

import com.apollographql.apollo.api.n

/**
 * Class that covers the Tenure type in the Graph API.
 */
public class TenureType {
    public companion object {
        /**
         * The type name string must match the name used by the Graph API.
         */
        public val type: n = n.a("Tenure").a()
    }
}
