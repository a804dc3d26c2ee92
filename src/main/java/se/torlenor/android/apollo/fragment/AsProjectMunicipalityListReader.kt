/*
 * Builds one GraphPropertyListingItemLarge.Municipality3 from a whole ResponseReader, not a list
 * item, by calling that type's companion invoke; READER is one shared, stateless instance.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class AsProjectMunicipalityListReader : (ResponseReader) -> GraphPropertyListingItemLarge.Municipality3 {
    override fun invoke(reader: ResponseReader): GraphPropertyListingItemLarge.Municipality3 = GraphPropertyListingItemLarge.Municipality3.invoke(reader)

    companion object {
        val READER: AsProjectMunicipalityListReader = AsProjectMunicipalityListReader()
    }
}
