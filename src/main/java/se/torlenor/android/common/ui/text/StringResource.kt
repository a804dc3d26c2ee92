/*
 * Describes UI text as literal text or as a plain, format or plural string resource, and resolves
 * it against Resources only when asString is called. Each variant is a data class, so equal inputs
 * compare equal, and the companion factories return the sealed base type.
 */
package se.torlenor.android.common.ui.text

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class StringResource {

    data class TextStringResource(
        val text: String
    ) : StringResource()

    data class ResStringResource(
        @StringRes val id: Int
    ) : StringResource()


    data class FormatStringResource(
        @StringRes val id: Int,
        val params: List<Any>
    ) : StringResource()


    data class PluralStringResource(
        @PluralsRes val pluralId: Int,
        val quantity: Int
    ) : StringResource()


    /**
     * The when needs no else because the class is sealed, so adding a variant forces a new branch
     * here.
     */
    fun asString(resources: Resources): String {
        return when (this) {
            is TextStringResource -> this.text
            is ResStringResource -> resources.getString(this.id)
            is FormatStringResource -> resources.getString(this.id, *this.params.toTypedArray())
            is PluralStringResource -> resources.getQuantityString(
                this.pluralId,
                this.quantity,
                this.quantity
            )

        }
    }

    companion object {
        fun fromText(text: String): StringResource = TextStringResource(text)

        fun fromResId(@StringRes id: Int): StringResource = ResStringResource(id)

        fun fromFormat(@StringRes id: Int, params: List<Any>): StringResource =
            FormatStringResource(
                id = id,
                params = params
            )


        fun fromPlural(@PluralsRes id: Int, pluralValue: Int): StringResource =
            PluralStringResource(
                pluralId = id,
                quantity = pluralValue
            )
    }
}
