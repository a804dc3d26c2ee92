package se.torlenor.android.myhome.data

import javax.inject.Inject
import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.core.network.AuthenticationException
import se.torlenor.android.corehome.data.repository.UpdateHomeError
import se.torlenor.android.domain.dtos.HousingFormEnum
import unnamed.HomeUpdate
import unnamed.MyHomeGraphService

/**
 * MyHomeRepository on the API's followed homes: the form's details of a saved home are changed
 * through the followed home's details (an expired login is raised as AuthenticationException, as
 * the form expects). The API follows a new home only by its normalized address and gives a
 * building's units only by normalized address too, neither of which the form holds (it has the
 * street's id), so registering gives false and no building data comes back: the form then shows
 * its save error, and keeps what the user typed.
 */
class FollowedHomeMyHomeRepository @Inject constructor(
    private val service: MyHomeGraphService,
) : MyHomeRepository {

    override suspend fun saveHome(homeInput: HomeInput): Boolean = false

    override suspend fun updateHome(homeInput: HomeInput, homeId: String): Boolean =
        when (val result = service.updateHome(homeInput.toHomeUpdate(), homeId)) {
            is NetworkResult.Success -> true
            is NetworkResult.Error ->
                if (result.error == UpdateHomeError.LOGIN_REQUIRED) throw AuthenticationException() else false
        }

    override suspend fun fetchBuildingData(
        street: String,
        postalCode: String,
        streetNumber: String,
    ): List<BuildingInfo.BuildingData> = emptyList()

    private fun HomeInput.toHomeUpdate() = HomeUpdate(
        apartmentNumber = apartmentNumber.orEmpty(),
        constructionYear = constructionYear,
        housingForm = HousingFormEnum.safeValueOf(housingForm.rawValue),
        landArea = landArea,
        livingArea = livingArea,
        monthlyFee = monthlyFee,
        numberOfRooms = numberOfRooms,
        streetNumber = streetNumber,
        supplementalArea = supplementalArea,
        tenure = tenure,
        condition = homeCondition,
        streetName = "",
        postalArea = postalCode,
    )
}
