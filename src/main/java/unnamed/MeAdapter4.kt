package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

internal object MeAdapter4: ResponseAdapter2<MeQuery.Data2> {
    private val RESPONSE_NAMES = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeQuery.Data2 {
      var me: MeQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The field is absent until the name "me" is read; the loop ends at the first other
          // name.
          0 -> me = MeObjectAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null or absent me throws, because Data2 requires it.
      if (me == null) missingField(reader, "me")

      return MeQuery.Data2(
        me = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeQuery.Data2) {
      writer.name("me")

      MeObjectAdapter.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }
