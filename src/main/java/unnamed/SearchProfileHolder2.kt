package unnamed

class SearchProfileHolder2 {
    companion object {
        /**
         * Built once when the companion is first used, then shared by all readers.
         */
        val searchProfile = CompiledObjectType(
            "SearchProfileCreateUserIntentResult",
            SearchProfileFilterFields.type,
            AltResultOperationFailed.type,
            SearchProfileHolder.searchProfileNode
        )
    }
}
