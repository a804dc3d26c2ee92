package unnamed

class LogoFieldHolder {
    companion object {
        /**
         * This is built once in the companion and shared by every caller.
         */
        val logoField: com.apollographql.apollo.api.n = com.apollographql.apollo.api.n.a("Logo").a()
    }
}
