package unnamed

import com.apollographql.apollo.api.ObjectType

class SearchProfileHolder {
    companion object {
        /**
         * Built once with the companion; JvmStatic also exposes it to Java callers as a static
         * member.
         */
        @JvmStatic
        val searchProfileNode = ObjectType.Builder("SearchProfile")
            .build()
    }
}
