/*
 * Lets Apollo build the housing form fragments holder through ResponseFieldMapper; each map call
 * hands the reader to the holder's companion invoke operator.
 */
package se.torlenor.android.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import se.torlenor.android.apollo.fragment.GraphPropertyListingItemLarge.HousingForm

class HousingFormFragmentsMapper : ResponseFieldMapper<HousingForm.Fragments> {
    override fun map(responseReader: ResponseReader): HousingForm.Fragments {
        return HousingForm.Fragments.invoke(responseReader)
    }
}
