package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledGraphQL

import se.torlenor.android.apollo.type.ListingCollectionCollaboratorRole

object ListingCollectionFields {
  /**
   * Each image selects __typename, plus the CardImage fields only when its type is CardImage.
   */
  public val imageFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(),
      FragmentSelection.InlineFragmentBuilder("CardImage", listOf(
          "CardImage"
      )).selections(GraphListingCardFieldsKt.fields).build()
  )

  /**
   * Must stay below imageFields, because object properties initialize in order and images reads
   * imageFields. images is a non-null list of non-null items.
   */
  public val fields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename",
      CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("collaboratorsTotal",
      CompiledGraphQL._notNull(CountMetricType.type)).build(),
      CompiledField.Builder("createdAt",
      CompiledGraphQL._notNull(DateTimeScalar.type)).build(),
      CompiledField.Builder("id", CompiledGraphQL._notNull(IdType.type)).build(),
      CompiledField.Builder("images",
          CompiledGraphQL._notNull(
          CompiledGraphQL._list_2(CompiledGraphQL._notNull(CardImage.type))))
          .selections(imageFields).build(),
      CompiledField.Builder("isDefault",
      CompiledGraphQL._notNull(BooleanType.booleanType)).build(),
      CompiledField.Builder("name", CompiledGraphQL._notNull(StringType.type)).build(),
      CompiledField.Builder("role",
      CompiledGraphQL._notNull(ListingCollectionCollaboratorRole.type)).build(),
      CompiledField.Builder("updatedAt",
      CompiledGraphQL._notNull(DateTimeScalar.type)).build()
  )
}
