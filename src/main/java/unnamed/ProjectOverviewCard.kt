/*
 * Describes a new-build project summary card, holding display-ready strings such as price, room
 * range and living area range, broker and developer branding, location text, images and ids of
 * related listing collections. Most text fields are nullable, while id, housing form, images,
 * collection ids and the upcoming flag are always present, and both lists are ImmutableList. A
 * companion object supplies a sample instance.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.imageloading.Image

data class ProjectOverviewCard(
    val id: String,
    val price: String?,
    val housingForm: HousingForm,
    val roomRange: String?,
    val livingAreaRange: String?,
    val brokerAgencyLogo: String?,
    val brokerAgencyName: String?,
    val propertyDeveloperLogo: String?,
    val propertyDeveloperName: String?,
    val address: String?,
    val area: String?,
    val municipalityName: String?,
    val description: String?,
    val images: ImmutableList<Image>,
    val listingCollectionIds: ImmutableList<String>,
    val isUpcoming: Boolean,
) {
    /**
     * preview is created once and shared through the companion; it gives every nullable field a
     * value, one sample image from Image.sample and an empty listingCollectionIds, with isUpcoming
     * set to false.
     */
    companion object {
        @JvmStatic
        val preview = ProjectOverviewCard(
            id = "project-id",
            price = "fr. 1 395 000 kr",
            housingForm = HousingForm.APARTMENT,
            roomRange = "1-5 rum",
            livingAreaRange = "35-132 m²",
            brokerAgencyLogo = "https://www.agency.example/agency",
            brokerAgencyName = "Exempelmäklarna",
            propertyDeveloperLogo = "https://www.agency.example/agency",
            propertyDeveloperName = "Fastighetsutvecklare",
            address = "Sjöterrassen",
            area = "Öster Mälarstrand, Västerås",
            municipalityName = "Västerås kommun",
            description = "Sjöterrassen - ett elegant boende i ett av Öster Mälarstrands finaste lägen. I 15-våningshuset får du en fantastisk utsikt över Västerås och Mälarens glittrande vatten. Här finns också unika etagelägenheter med terrass i västerläge. Det finns också bostäder för dig som föredrar ett mindre, lågbyggt flerbostadshus framför höga byggnader och svindlande utsikter. Nyproducerade svanenmärkta bostadsrätter om 1-5 rum och kök i ett kvarter med fyra hus runt en gemensam innergård. Inflyttningarna startar i 15-våningshuset från oktober 2025.",
            images = persistentListOf(Image.sample),
            listingCollectionIds = persistentListOf(),
            isUpcoming = false
        )
    }
}
