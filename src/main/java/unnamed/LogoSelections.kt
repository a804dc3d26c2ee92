/*
 * Describes, as compiled Apollo selections, the fields read for a logo set: __typename, two color
 * strings and three logo fields. The logo, brandedWideLogo and unbrandedWideLogo fields each take
 * their own sub-selection list. All three lists hold __typename plus a Logo fragment that uses
 * ThemeImageFields.fields. Those lists are declared before selections because object properties
 * initialize top to bottom, and selections reads them.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledFragment

public object LogoSelections {
  public val logoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Logo", listOf("Logo")).selections(ThemeImageFields.fields).build()
  )

  /**
   * This list and the one below hold the same selections as logoFields, so a change to one affects
   * only its own field.
   */
  public val brandedWideLogoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Logo", listOf("Logo")).selections(ThemeImageFields.fields).build()
  )

  public val unbrandedWideLogoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Logo", listOf("Logo")).selections(ThemeImageFields.fields).build()
  )

  /**
   * __typename is non-null, while both color fields are nullable strings.
   */
  public val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("darkModeColor", GraphQLString.type).build(),
    CompiledField.Builder("lightModeColor", GraphQLString.type).build(),
      CompiledField.Builder("logo", LogoFieldHolder.logoField)
        .selections(logoFields)
        .build(),
      CompiledField.Builder("brandedWideLogo", LogoFieldHolder.logoField)
        .selections(brandedWideLogoFields)
        .build(),
      CompiledField.Builder("unbrandedWideLogo", LogoFieldHolder.logoField)
        .selections(unbrandedWideLogoFields)
        .build()
  )
}
