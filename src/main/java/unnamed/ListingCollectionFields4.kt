/*
 * Builds the compiled selection tree for a listing collection: its id and a non-null collaborators
 * object. That object's nodes list holds collaborator objects, which select their fields through
 * the ListingCollectionCollaborator fragment. The lists are built innermost first, each used by
 * the next, and fields exposes the outermost one.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment

object ListingCollectionFields4 {
      val collaboratorNodeFields: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledFragment.Builder("ListingCollectionCollaborator", listOf("ListingCollectionCollaborator")).selections(ListingCollaboratorFields.fields)
              .build()
      )

      /**
       * Neither the nodes list nor its entries are marked notNull, so either can be null.
       */
      val nodesFields: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("nodes", ListingCollectionCollaboratorType.type.list()
              ).selections(collaboratorNodeFields).build()
      )

      val collaboratorsFields: List<CompiledSelection> = listOf(
          CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("collaborators", com.apollographql.apollo.api.ObjectType.Builder("ListingCollectionCollaborators").build().notNull()
              ).selections(nodesFields).build(),
          CompiledField.Builder("id", GraphQLID.type.notNull()).build()
      )

      val fields: List<CompiledSelection>
          get() = collaboratorsFields
  }
