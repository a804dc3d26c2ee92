/*
 * Describes, as compiled GraphQL selection trees, which image fields a listing query requests. The
 * root asks for a listing by id and for sales by a one-element id list. Each listing variant gets
 * its own images branch, built from the smaller lists above it: active, deactivated before open
 * house, project and project unit. The lists are built bottom-up, so each val must stay below the
 * ones it references, because object properties initialise in declaration order and a forward
 * reference would still be null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

/** Compiled GraphQL field selections. */
internal object ListingImageSelections {
  /**
   * Requests the typename plus two fragments on ListingImage: the type-condition fields and the
   * reimagined image fields. An item of any other type yields only its typename.
   */
  val listingImageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ListingImageTypeCondition.fields())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ImageSelections.reimaginedImagesFields)
        .build(),
    )

  /**
   * images is a non-null list of non-null items, each selected with listingImageFields.
   */
  val imagesFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "images",
          FloorPlanImageTypes.type().notNull().list().notNull(),
        )
        .selections(listingImageFields)
        .build(),
    )

  /**
   * The variable names "limit" and "offset" must match the operation's declared variables. The
   * argument definitions come from ListingArguments.
   */
  val imagesWithLimitOffset: List<CompiledSelection> =
    listOf(
      CompiledField
        .Builder("images", ListingImageResultsType.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(ListingArguments.limitArgument).value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(ListingArguments.offsetArgument).value(CompiledVariable("offset")).build(),
          )
        )
        .selections(imagesFields)
        .build()
    )

  /**
   * Same as listingImageFields without the reimagined image fields, used for a single thumbnail.
   */
  val thumbnailImageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ListingImageTypeCondition.fields())
        .build(),
    )

  /**
   * The thumbnail type has no notNull, so this field may come back null.
   */
  val thumbnailFields: List<CompiledSelection> =
    listOf(CompiledField.Builder("thumbnail", FloorPlanImageTypes.type()).selections(thumbnailImageFields).build())

  /**
   * Its contents equal listingImageFields, kept as a separate list for the project branch.
   */
  val listingImageTypeFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ListingImageTypeCondition.fields())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ImageSelections.reimaginedImagesFields)
        .build(),
    )

  /**
   * Mirrors imagesFields, but each image uses listingImageTypeFields.
   */
  val imagesFragmentFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "images",
          FloorPlanImageTypes.type().notNull().list().notNull(),
        )
        .selections(listingImageTypeFields)
        .build(),
    )

  /**
   * Same shape and variables as imagesWithLimitOffset, but the argument definitions come from
   * ProjectQueryFields.
   */
  val imagesWithPagination: List<CompiledSelection> =
    listOf(
      CompiledField
        .Builder("images", ListingImageResultsType.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(ProjectQueryFields.limitField).value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(ProjectQueryFields.offsetField).value(CompiledVariable("offset")).build(),
          )
        )
        .selections(imagesFragmentFields)
        .build()
    )

  /**
   * Contents again equal listingImageFields, kept separate for the project unit branch.
   */
  val projectImageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ListingImageTypeCondition.fields())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ImageSelections.reimaginedImagesFields)
        .build(),
    )

  /**
   * Non-null list of non-null images for a project unit, each selected with projectImageFields.
   */
  val unitImageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "images",
          FloorPlanImageTypes.type().notNull().list().notNull(),
        )
        .selections(projectImageFields)
        .build(),
    )

  /**
   * Same limit and offset variables, with argument definitions from LivingCostGroupTypes.
   */
  val unitImagesPaged: List<CompiledSelection> =
    listOf(
      CompiledField
        .Builder("images", ListingImageResultsType.type.notNull())
        .arguments(
          listOf(
            CompiledArgument.Builder(LivingCostGroupTypes.limitArgument).value(CompiledVariable("limit")).build(),
            CompiledArgument.Builder(LivingCostGroupTypes.offsetArgument).value(CompiledVariable("offset")).build(),
          )
        )
        .selections(unitImageFields)
        .build()
    )

  /**
   * Chooses a branch by the listing's concrete type. ActivePropertyListing, Project and
   * ProjectUnit each get paged images with their own argument definitions.
   * DeactivatedBeforeOpenHousePropertyListing gets only a thumbnail, and other types yield just
   * the typename.
   */
  val listingTypeFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ActivePropertyListing",
          listOf(
            "ActivePropertyListing"
          ),
        )
        .selections(imagesWithLimitOffset)
        .build(),
      CompiledFragment.Builder(
          "DeactivatedBeforeOpenHousePropertyListing",
          listOf(
            "DeactivatedBeforeOpenHousePropertyListing"
          ),
        )
        .selections(thumbnailFields)
        .build(),
      CompiledFragment.Builder(
          "Project",
          listOf(
            "Project"
          ),
        )
        .selections(imagesWithPagination)
        .build(),
      CompiledFragment.Builder(
          "ProjectUnit",
          listOf(
            "ProjectUnit"
          ),
        )
        .selections(unitImagesPaged)
        .build(),
    )

  /**
   * Each node carries only its typename and the ListingImage type-condition fields, without the
   * reimagined image fields.
   */
  val nodeImageFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledFragment.Builder(
          "ListingImage",
          listOf(
            "ListingImage"
          ),
        )
        .selections(ListingImageTypeCondition.fields())
        .build(),
    )

  /**
   * node has no notNull, so an edge may hold a null node.
   */
  val edgeNodeFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder("node", FloorPlanImageTypes.type()).selections(nodeImageFields).build(),
    )

  /**
   * Connection-style paging: edges is a non-null list of non-null edges.
   */
  val edgesFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "edges",
          EdgeTypes.type.notNull().list().notNull(),
        )
        .selections(edgeNodeFields)
        .build(),
    )

  /**
   * Only one argument is sent: ImageFragments.firstArgument bound to the "limit" variable. No
   * offset is passed on this path.
   */
  val attributedImagesFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "images",
          ListingImageConnectionType.type.notNull(),
        )
        .arguments(
          listOf(
            CompiledArgument.Builder(ImageFragments.firstArgument).value(CompiledVariable("limit")).build()
          )
        )
        .selections(edgesFields)
        .build(),
    )

  /**
   * attributedImages is non-null and selected through the edges path above.
   */
  val attributedImagesRoot: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull())
        .build(),
      CompiledField.Builder(
          "attributedImages",
          ImageFragments.attributedImagesType.notNull(),
        )
        .selections(attributedImagesFields)
        .build(),
    )

  /**
   * listing is nullable, while sales is a non-null list. Both bind the same "id" variable, and
   * sales wraps it in a one-element list, so id "x" is sent as ids ["x"].
   */
  val rootFields: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("listing", PropertyListingFields.propertyListingType)
        .arguments(
          listOf(
            CompiledArgument.Builder(ObjectTypes.idArg3).value(CompiledVariable("id")).build()
          )
        )
        .selections(listingTypeFields)
        .build(),
      CompiledField.Builder(
          "sales",
          ListingGraphQlConstants.soldPropertyListingType.notNull().list().notNull(),
        )
        .arguments(
          listOf(
            CompiledArgument.Builder(ObjectTypes.idsArg4).value(listOf(CompiledVariable("id"))).build()
          )
        )
        .selections(attributedImagesRoot)
        .build(),
    )
}
