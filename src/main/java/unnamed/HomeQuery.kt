package unnamed

import com.apollographql.apollo.api.n

class HomeQuery {

    companion object {

        /**
         * Built once when the companion loads, from the literal "Home", and shared by all callers.
         */
        val OPERATION_NAME: n = n.a("Home").a()
    }
}
