/*
 * Holds the state behind the consent selection list: the current step, the visible rows, the last
 * clicked link and a map of approval choices by consent id. updateData seeds rows and choices from
 * the given items and the repository. Row callbacks then call chooseConsent, link and
 * toggleExpanded, which rewrite these LiveData values for the fragment to observe.
 */
package se.torlenor.android.consent

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.EnumMap
import javax.inject.Inject
import se.torlenor.android.apollo.type.ConsentItemIdType
import se.torlenor.android.consent.model.ConsentExpandable
import se.torlenor.android.consent.model.ConsentItem
import se.torlenor.android.consent.model.ConsentStep
import se.torlenor.android.core.consent.ConsentSettingsRepository

@HiltViewModel
internal class ConsentSelectionViewModel @Inject constructor(
    val consentSettingsRepository: ConsentSettingsRepository
) : ViewModel() {

    private val _stepTwo = MutableLiveData<ConsentStep>()
    val stepTwo: LiveData<ConsentStep> = _stepTwo

    private val _consents = MutableLiveData<List<ConsentExpandable>>()
    val consents: LiveData<List<ConsentExpandable>> = _consents

    private val _link = MutableLiveData<String>()
    val link: LiveData<String> = _link

    /**
     * chooseConsent updates this map in place and sets it again so observers fire.
     */
    private val _choices = MutableLiveData<EnumMap<ConsentItemIdType, Boolean?>>()
    val choices: LiveData<EnumMap<ConsentItemIdType, Boolean?>> = _choices

    @VisibleForTesting
    fun chooseConsent(changedConsent: ConsentExpandable, isApproved: Boolean?) {
        // A primary's choice cascades to all its secondaries, while a secondary's choice clears
        // its primary to null. For example, approving primary A with secondaries B and C gives
        // {A=true, B=true, C=true}, and rejecting B alone gives {B=false, A=null}.
        val changes: EnumMap<ConsentItemIdType, Boolean?> =
            EnumMap<ConsentItemIdType, Boolean?>(ConsentItemIdType::class.java)
                .apply {
                    changedConsent.consent.let { item ->
                        put(item.id, isApproved)
                        if (item.isPrimary) {
                            item.secondaryConsents.forEach { child -> put(child.id, isApproved) }
                        } else {
                            item.primaryConsent?.id?.let {
                                put(it, null)
                            }
                        }
                    }
                }
        (choices.value ?: EnumMap(ConsentItemIdType::class.java))
            .apply { putAll(changes) }
            .let { _choices.value = it }
        // Only rows currently in the list are rebuilt with chosen; hidden secondaries take their
        // value from choices when they are next expanded.
        _consents.value = mutableListOf<ConsentExpandable>().apply {
            consents.value?.forEach { item ->
                if (changes.containsKey(item.consent.id)) {
                    add(item.chosen(changes[item.consent.id]))
                } else {
                    add(item)
                }
            }
        }
    }

    @VisibleForTesting
    fun link(link: String) {
        _link.value = link
    }

    @VisibleForTesting
    fun toggleExpanded(changedConsent: ConsentExpandable) {
        // Expanded items are followed by their secondary consents; collapsed secondary items are dropped.
        consents.value.orEmpty().fold(mutableListOf<ConsentExpandable>()) { acc, current ->
            val item = if (current == changedConsent) current.toggledExpanded() else current
            // On every call, secondary rows are recreated after their expanded primary from the
            // current choices. This is why existing secondary rows that are not expanded are
            // dropped rather than kept.
            if (item.isExpanded) {
                acc.add(item)
                acc.addAll(item.consent.secondaryConsents.map {
                    ConsentExpandable(
                        isApproved = choices.value?.get(it.id),
                        consent = it,
                        onLinkClick = this::link,
                        onChoiceChanged = this::chooseConsent
                    )
                })
            } else if (item.consent.isPrimary) {
                acc.add(item)
            }
            acc
        }
            .let { _consents.value = it }
    }

    fun updateData(step: ConsentStep) {
        _stepTwo.value = step
    }

    fun updateData(consents: List<ConsentItem>) {
        // Replaces every row with fresh ones built from the given items; approvals are read from
        // the repository.
        _consents.value = consents.map { item ->
            ConsentExpandable(
                onExpandToggleClick = this::toggleExpanded,
                consent = item,
                onLinkClick = this::link,
                isApproved = item.isApproved(consentSettingsRepository),
                onChoiceChanged = this::chooseConsent
            )
        }

        // Flattens each item with its secondaries, so [A(B, C), D] becomes [A, B, C, D]; toMap
        // keeps the last value for a repeated id.
        val choices = mutableListOf<ConsentItem>()
        consents.forEach { consent ->
            choices.addAll(listOf(consent) + consent.secondaryConsents)
        }
        // Replaces the whole map, dropping any choices made earlier through chooseConsent.
        _choices.value = EnumMap<ConsentItemIdType, Boolean?>(ConsentItemIdType::class.java)
            .apply { putAll(choices.map { it.id to it.isApproved(consentSettingsRepository) }.toMap()) }
    }
}
