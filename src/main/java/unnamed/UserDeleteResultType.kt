package unnamed

import com.apollographql.apollo.api.n

class UserDeleteResultType {
    companion object {
        /**
         * Built once and shared. The getter always returns this same instance.
         */
        private val USER_DELETE_RESULT_TYPE: n = n.a("UserDeleteResult").a()

        val userDeleteResultType: n
            get() = USER_DELETE_RESULT_TYPE
    }
}
