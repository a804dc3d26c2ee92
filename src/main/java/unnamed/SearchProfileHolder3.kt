package unnamed

class SearchProfileHolder3 {
    companion object {
        /**
         * Built once, on first access to the companion, and shared by all callers.
         */
        val instance = CompiledObjectType(
            name = "SearchProfileSearchResult",
            implementationType = AltResultEntityNotFoundType.type,
            SearchProfileFilterFields.type,
            SearchProfileSource.type
        )
    }
}
