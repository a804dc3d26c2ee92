// Written for the build: the compiled selections of OffMarketDetailsQuery, which its
// ROOT_FIELD takes and the tree did not hold. They follow the query document field by field (fragments
// as typed fragments), so the normalized cache stores what the document selects.
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * Holds only root, the selection tree for the offMarketDetails query; the list is built once, when
 * the object is first used.
 */
object OffMarketDetailsSelections {
  /**
   * One top-level field, offMarketDetails, takes its normalizedAddress argument from the query
   * variable of the same name. Under it sit __typename and four typed fragments (apartment,
   * apartment building, house and not found), each listing only its own type as possible. The
   * three property fragments repeat the same address, housingForm, streetViewImageUrl and details
   * shapes. Only the building selects floors, with a literal limit of 100 rather than a variable,
   * and only the house selects landArea. Arguments form part of each cached field's key, so each
   * normalizedAddress or streetViewOptions value is stored under its own key.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("offMarketDetails", ObjectType.Builder("OffMarketDetails").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("normalizedAddress").build()).value(CompiledVariable("normalizedAddress")).build())).selections(listOf(
      CompiledField.Builder("__typename", GraphQLString.type).build(),
      CompiledFragment.Builder("OffMarketDetailsApartment", listOf("OffMarketDetailsApartment")).selections(listOf(
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("OffMarketDetailsAddress", listOf("OffMarketDetailsAddress")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("streetAddress", GraphQLString.type).build(),
            CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
            CompiledField.Builder("normalizedAddress", GraphQLString.type).build(),
            CompiledField.Builder("locationDescription", GraphQLString.type).build(),
            CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(listOf(
                CompiledField.Builder("__typename", GraphQLString.type).build(),
                CompiledField.Builder("lat", GraphQLString.type).build(),
                CompiledField.Builder("long", GraphQLString.type).build()
              )).build()
            )).build()
          )).build()
        )).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build()).value(CompiledVariable("streetViewOptions")).build())).build(),
        CompiledField.Builder("details", ObjectType.Builder("Details").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("constructionYearSpan", ObjectType.Builder("ConstructionYearSpan").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("livingArea", ObjectType.Builder("LivingArea").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("numberOfRooms", GraphQLString.type).build(),
          CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build()
      )).build(),
      CompiledFragment.Builder("OffMarketDetailsApartmentBuilding", listOf("OffMarketDetailsApartmentBuilding")).selections(listOf(
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("OffMarketDetailsAddress", listOf("OffMarketDetailsAddress")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("streetAddress", GraphQLString.type).build(),
            CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
            CompiledField.Builder("normalizedAddress", GraphQLString.type).build(),
            CompiledField.Builder("locationDescription", GraphQLString.type).build(),
            CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(listOf(
                CompiledField.Builder("__typename", GraphQLString.type).build(),
                CompiledField.Builder("lat", GraphQLString.type).build(),
                CompiledField.Builder("long", GraphQLString.type).build()
              )).build()
            )).build()
          )).build()
        )).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build()).value(CompiledVariable("streetViewOptions")).build())).build(),
        CompiledField.Builder("details", ObjectType.Builder("Details").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("constructionYearSpan", ObjectType.Builder("ConstructionYearSpan").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("numberOfApartments", GraphQLString.type).build(),
          CompiledField.Builder("numberOfFloors", GraphQLString.type).build(),
          CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("floors", ObjectType.Builder("Floors").build()).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("limit").build()).value(100).build())).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("hits", ObjectType.Builder("Hits").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("level", GraphQLString.type).build(),
            CompiledField.Builder("entrances", ObjectType.Builder("Entrances").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledField.Builder("formattedPlacement", GraphQLString.type).build(),
              CompiledField.Builder("apartment", ObjectType.Builder("Apartment").build()).selections(listOf(
                CompiledField.Builder("__typename", GraphQLString.type).build(),
                CompiledField.Builder("id", GraphQLString.type).build(),
                CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
                CompiledField.Builder("normalizedAddress", GraphQLString.type).build(),
                CompiledField.Builder("livingArea", ObjectType.Builder("LivingArea").build()).selections(listOf(
                  CompiledField.Builder("__typename", GraphQLString.type).build(),
                  CompiledField.Builder("formatted", GraphQLString.type).build()
                )).build(),
                CompiledField.Builder("numberOfRooms", ObjectType.Builder("NumberOfRooms").build()).selections(listOf(
                  CompiledField.Builder("__typename", GraphQLString.type).build(),
                  CompiledField.Builder("formatted", GraphQLString.type).build()
                )).build()
              )).build()
            )).build()
          )).build()
        )).build()
      )).build(),
      CompiledFragment.Builder("OffMarketDetailsHouse", listOf("OffMarketDetailsHouse")).selections(listOf(
        CompiledField.Builder("id", GraphQLString.type).build(),
        CompiledField.Builder("address", ObjectType.Builder("Address").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("OffMarketDetailsAddress", listOf("OffMarketDetailsAddress")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("streetAddress", GraphQLString.type).build(),
            CompiledField.Builder("apartmentNumber", GraphQLString.type).build(),
            CompiledField.Builder("normalizedAddress", GraphQLString.type).build(),
            CompiledField.Builder("locationDescription", GraphQLString.type).build(),
            CompiledField.Builder("coordinates", ObjectType.Builder("Coordinates").build()).selections(listOf(
              CompiledField.Builder("__typename", GraphQLString.type).build(),
              CompiledFragment.Builder("GeometryPoint", listOf("GeometryPoint")).selections(listOf(
                CompiledField.Builder("__typename", GraphQLString.type).build(),
                CompiledField.Builder("lat", GraphQLString.type).build(),
                CompiledField.Builder("long", GraphQLString.type).build()
              )).build()
            )).build()
          )).build()
        )).build(),
        CompiledField.Builder("housingForm", ObjectType.Builder("HousingForm").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledFragment.Builder("HousingForm", listOf("HousingForm")).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("primaryGroup", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build(),
        CompiledField.Builder("streetViewImageUrl", GraphQLString.type).arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build()).value(CompiledVariable("streetViewOptions")).build())).build(),
        CompiledField.Builder("details", ObjectType.Builder("Details").build()).selections(listOf(
          CompiledField.Builder("__typename", GraphQLString.type).build(),
          CompiledField.Builder("constructionYearSpan", ObjectType.Builder("ConstructionYearSpan").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("landArea", ObjectType.Builder("LandArea").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("livingArea", ObjectType.Builder("LivingArea").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("formatted", GraphQLString.type).build()
          )).build(),
          CompiledField.Builder("numberOfRooms", GraphQLString.type).build(),
          CompiledField.Builder("tenure", ObjectType.Builder("Tenure").build()).selections(listOf(
            CompiledField.Builder("__typename", GraphQLString.type).build(),
            CompiledField.Builder("name", GraphQLString.type).build(),
            CompiledField.Builder("symbol", GraphQLString.type).build()
          )).build()
        )).build()
      )).build(),
      CompiledFragment.Builder("OffMarketDetailsNotFound", listOf("OffMarketDetailsNotFound")).selections(listOf(
        CompiledField.Builder("message", GraphQLString.type).build()
      )).build()
    )).build()
  )
}
