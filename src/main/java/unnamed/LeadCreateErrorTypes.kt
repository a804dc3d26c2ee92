package unnamed

import com.apollographql.apollo.api.n

public class LeadCreateErrorTypes {
    public companion object {
        /**
         * Built once, when the class is first initialised.
         */
        public val operation: n = n.a("LeadCreateError").a()
    }
}
