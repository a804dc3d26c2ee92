package se.torlenor.android.core.network.jsonadapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * Marks an enum whose unknown JSON values are read as the constant called [name] instead of
 * failing; ADAPTER_FACTORY, added to Moshi, applies it.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class FallbackEnum(val name: String) {
    companion object {
        @JvmField
        val ADAPTER_FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
            val rawType = type as? Class<*>
            val fallback = rawType?.getAnnotation(FallbackEnum::class.java)
            if (annotations.isNotEmpty() || fallback == null || !rawType.isEnum) {
                null
            } else {
                create<Nothing>(rawType, fallbackName(fallback))
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Enum<T>> create(type: Class<*>, name: String): JsonAdapter<*> {
            val enumType = type as Class<T>
            val constant = enumType.enumConstants.first { it.name == name }
            return EnumJsonAdapter.create(enumType).withUnknownFallback(constant).nullSafe()
        }
    }
}

// Read outside the annotation class: inside its companion the compiler reads the value as a field.
private fun fallbackName(annotation: FallbackEnum): String = annotation.name
