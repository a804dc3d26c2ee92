/*
 * Converts the Apollo consent fragments into the app's ConsentItem, ConsentLink and ConsentStep
 * models and classifies ConsentItemIdType values. Items whose id fails isValid are dropped. A main
 * item is built first and then given its valid sub-items, each of which holds the main item as
 * primaryConsent, so the tree is two levels deep.
 */
package se.torlenor.android.consent.data

import se.torlenor.android.apollo.fragment.GraphConsentLink
import se.torlenor.android.apollo.fragment.GraphConsentMain
import se.torlenor.android.apollo.fragment.GraphConsentStep
import se.torlenor.android.apollo.fragment.GraphConsentSub
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.consent.model.ConsentHeader
import se.torlenor.android.consent.model.ConsentItem
import se.torlenor.android.consent.model.ConsentLink
import se.torlenor.android.consent.model.ConsentStep

/**
 * True only for analytics and marketing; the when has no else branch, so a new constant in the
 * generated enum will not compile until it is listed here and in isValid.
 */
val ConsentItemIdType.isPrimary: Boolean
    get() {
        return when (this) {
            ConsentItemIdType.analytics -> true
            ConsentItemIdType.marketing -> true
            ConsentItemIdType.UNKNOWN__ -> false
            ConsentItemIdType.xandr -> false
            ConsentItemIdType.hotjar -> false
            ConsentItemIdType.snowplow -> false
            ConsentItemIdType.signifi -> false
            ConsentItemIdType.kantar_sifo -> false
            ConsentItemIdType.google_ads -> false
            ConsentItemIdType.ga -> false
        }
    }

/**
 * UNKNOWN__, xandr and hotjar are invalid, which removes them from the mapped items and from the
 * optional set that validateChoices checks.
 */
val ConsentItemIdType.isValid: Boolean
    get() {
        return when (this) {
            ConsentItemIdType.UNKNOWN__ -> false
            ConsentItemIdType.xandr -> false
            ConsentItemIdType.hotjar -> false
            ConsentItemIdType.snowplow -> true
            ConsentItemIdType.signifi -> true
            ConsentItemIdType.kantar_sifo -> true
            ConsentItemIdType.google_ads -> true
            ConsentItemIdType.ga -> true
            ConsentItemIdType.analytics -> true
            ConsentItemIdType.marketing -> true
        }
    }

fun GraphConsentMain.toConsentItem(): ConsentItem? {
    if (!id.isValid) {
        return null
    }

    val item =
        ConsentItem(
            id = id,
            title = title,
            description = description,
            link = link?.fragments?.graphConsentLink?.toConsentLink(),
            secondaryConsents = listOf(),
            primaryConsent = null,
        )

    // Children are assigned after the parent exists because each child stores the parent as
    // primaryConsent; invalid subs are skipped, and a null items list gives an empty list.
    item.secondaryConsents =
        items?.mapNotNull {
            it.fragments.graphConsentSub.toConsentItem(item)
        } ?: listOf()

    return item
}

fun GraphConsentLink.toConsentLink(): ConsentLink {
    return ConsentLink(
        label = label,
        url = url,
        external = external,
    )
}

fun GraphConsentStep.toConsentStep(): ConsentStep {
    return ConsentStep(
        header =
            header?.let { header ->
                ConsentHeader(
                    text = header.text,
                    readMore =
                        header.readMore?.let { readMore ->
                            ConsentHeader.ReadMore(
                                text = readMore.text,
                                links = readMore.links.map { it.fragments.graphConsentLink.toConsentLink() },
                            )
                        },
                )
            },
        mainText = mainText,
        finalText = finalText,
    )
}

/**
 * Sub-items always get an empty secondaryConsents, so nesting stops at one level.
 */
fun GraphConsentSub.toConsentItem(parent: ConsentItem): ConsentItem? {
    if (!id.isValid) {
        return null
    }

    return ConsentItem(
        id = id,
        title = title,
        description = description,
        link = link?.fragments?.graphConsentLink?.toConsentLink(),
        secondaryConsents = listOf(),
        primaryConsent = parent,
    )
}
