/*
 * Lets Apollo build the listing's HousingForm through ResponseFieldMapper by forwarding each
 * response reader to HousingForm's companion invoke operator, which returns the parsed object.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm

class HousingFormMapper : ResponseFieldMapper<HousingForm> {
    override fun map(responseReader: ResponseReader): HousingForm {
        return HousingForm.invoke(responseReader)
    }
}
