/*
 * Reads the MyHomeFollowedHome branch of the follow-by-normalized-address result and describes
 * that field's compiled selections. HomeFollowedHomeAdapter takes __typename and id from the
 * object, rewinds, and lets GraphMyHomeFollowedHomeAdapter read the fragment's fields from the
 * same object. On writing, it puts all of them flat into one object. The selections object builds
 * the result union and one inline fragment for each type, each with its own aliased message field.
 * It also builds the root field, which passes the normalizedAddress variable.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.UnionType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull

/*
 * The adapter and selections of AndroidFollowHomeByNormalizedAddressMutation that its result
 * adapter and rootField name but the tree does not hold.
 */

/** `... on MyHomeFollowedHome { __typename ...GraphMyHomeFollowedHome id }` */
object HomeFollowedHomeAdapter : Adapter<AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeFollowedHome> {
  private val RESPONSE_NAMES = listOf("__typename", "id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeFollowedHome {
    var typename: String? = null
    var id: String? = null
    while (true) {
      // Reads only __typename and id here; the loop ends on the first selectName result other than
      // 0 or 1.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind needs a reader that buffers the current object, so whoever wraps this adapter has to
    // read the object buffered; the fragment adapter then starts again from the first field.
    reader.rewind()
    val home = GraphMyHomeFollowedHomeAdapter.fromJson(reader, customScalarAdapters)
    // __typename and id are required: missingField throws if either is absent, even after the
    // fragment read has succeeded.
    return AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeFollowedHome(
      __typename = typename ?: missingField(reader, "__typename"),
      id = id ?: missingField(reader, "id"),
      graphMyHomeFollowedHome = home,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidFollowHomeByNormalizedAddressMutation.OnMyHomeFollowedHome) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // No name() comes before this call, so the fragment's fields land in the same object beside
    // __typename and id.
    GraphMyHomeFollowedHomeAdapter.toJson(writer, customScalarAdapters, value.graphMyHomeFollowedHome)
  }
}

object AndroidFollowHomeByNormalizedAddressMutationSelections {
  /**
   * Builds a non-null message field renamed by the alias, so each branch's message arrives under
   * its own key, such as loginRequiredMessage.
   */
  private fun message(alias: String): List<CompiledSelection> =
    listOf(CompiledField.Builder("message", GraphQLString.type.notNull()).alias(alias).build())

  /**
   * The five object types the result may take; MyHomeTooManyFollowedHomes is built inline while
   * the other four come from shared holders.
   */
  private val resultType: UnionType = UnionType(
    "MyHomeFollowHomeResult",
    MyHomeAlreadyFollowedHomeType.MY_HOME_ALREADY_FOLLOWED_HOME,
    MyHomeQueryArguments.followedHomeType,
    MyHomeLoginRequiredHolder.myHomeLoginRequiredType,
    ResultFields.OPERATION_FAILED_TYPE,
    ObjectType.Builder("MyHomeTooManyFollowedHomes").build(),
  )

  /**
   * __typename comes first so the branch can be known; MyHomeFollowedHome has two fragments, one
   * with the shared fields and one with id, and both select on the same object, which
   * HomeFollowedHomeAdapter reads.
   */
  private val resultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MyHomeAlreadyFollowedHome", listOf("MyHomeAlreadyFollowedHome")).selections(message("alreadyFollowedMessage")).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(SimilarListingsQueryFields.fields).build(),
    CompiledFragment.Builder("MyHomeLoginRequired", listOf("MyHomeLoginRequired")).selections(message("loginRequiredMessage")).build(),
    CompiledFragment.Builder("MyHomeOperationFailed", listOf("MyHomeOperationFailed")).selections(message("operationErrorMessage")).build(),
    CompiledFragment.Builder("MyHomeTooManyFollowedHomes", listOf("MyHomeTooManyFollowedHomes")).selections(message("tooManyFollowedMessage")).build(),
    CompiledFragment.Builder("MyHomeFollowedHome", listOf("MyHomeFollowedHome")).selections(
      listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build()),
    ).build(),
  )

  /**
   * The single root field; its normalizedAddress argument takes its value from the operation
   * variable of the same name.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("myHomeFollowHomeByNormalizedAddress", resultType.notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("normalizedAddress").build()).value(CompiledVariable("normalizedAddress")).build()))
      .selections(resultSelections)
      .build(),
  )
}
