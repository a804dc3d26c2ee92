package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ResultUnionAdapter2 : ResponseAdapter2<CodeInput.JoinListingCollection> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CodeInput.JoinListingCollection? {
        var typename: String? = null
        // Only leading __typename entries are read here. The loop stops at the first other name,
        // and the fragments below read the object again after rewind().
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without __typename no fragment can be chosen, so the error is reported and null is
        // returned.
        if (typename == null) {
            ErrorReporter.report("__typename was not found")
            return null
        }
        // Each block tests typename against one possible type. On a match it rewinds the reader to
        // the object's start, so that fragment's adapter reads the whole object. Fragments that
        // don't match stay null, so for typename AltResultLoginRequired only loginRequiredMessage
        // is set.
        val limitReachedMessage = reader.run {
            val condition = possibleTypes("AltResultCollectionLimitReached")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                LimitReachedMessageAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val entityNotFound = reader.run {
            val condition = possibleTypes("AltResultEntityNotFound")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                EntityNotFoundAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val invalidArgument = reader.run {
            val condition = possibleTypes("AltResultInvalidArgument")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                InvalidArgumentAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val loginRequiredMessage = reader.run {
            val condition = possibleTypes("AltResultLoginRequired")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                LoginRequiredMessageAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }
        val operationFailed = reader.run {
            val condition = possibleTypes("AltResultOperationFailed")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                OperationFailedAdapter2.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        // ListingCollection matches both this block and the next, so a collection result fills
        // both listingCollection and graphListingCollection from one object.
        val idListingCollection = reader.run {
            val condition = possibleTypes("ListingCollection")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                IdAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        val listingCollection = reader.run {
            val condition = possibleTypes("ListingCollection")
            if (condition.evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                rewind()
                ListingPreviewAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        }

        // The IdAdapter result goes to listingCollection and the ListingPreviewAdapter result goes
        // to graphListingCollection.
        return CodeInput.JoinListingCollection(
            __typename = typename,
            limitReachedMessage = limitReachedMessage,
            entityNotFound = entityNotFound,
            invalidArgument = invalidArgument,
            loginRequiredMessage = loginRequiredMessage,
            operationFailed = operationFailed,
            listingCollection = idListingCollection,
            graphListingCollection = listingCollection,
        )
    }

    /**
     * Fragment adapters write their fields into this same object, not into nested ones. Null
     * fragments add nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CodeInput.JoinListingCollection) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.limitReachedMessage != null) {
            LimitReachedMessageAdapter.toJson(writer, customScalarAdapters, value.limitReachedMessage)
        }
        if (value.entityNotFound != null) {
            EntityNotFoundAdapter.toJson(writer, customScalarAdapters, value.entityNotFound)
        }
        if (value.invalidArgument != null) {
            InvalidArgumentAdapter.toJson(writer, customScalarAdapters, value.invalidArgument)
        }
        if (value.loginRequiredMessage != null) {
            LoginRequiredMessageAdapter.toJson(writer, customScalarAdapters, value.loginRequiredMessage)
        }
        if (value.operationFailed != null) {
            OperationFailedAdapter2.toJson(writer, customScalarAdapters, value.operationFailed)
        }
        if (value.listingCollection != null) {
            IdAdapter.toJson(writer, customScalarAdapters, value.listingCollection)
        }
        if (value.graphListingCollection != null) {
            ListingPreviewAdapter.toJson(writer, customScalarAdapters, value.graphListingCollection)
        }
    }
}
