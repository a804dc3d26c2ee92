/*
 * Holds a typename, name, primary group and symbol as an Apollo Fragment.Data value.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup

data class GraphHousingForm(
    val __typename: String,
    val name: String,
    val primaryGroup: HousingFormGroup,
    val symbol: HousingFormEnum
) : Fragment.Data
