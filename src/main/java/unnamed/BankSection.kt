package unnamed

import kotlinx.collections.immutable.ImmutableList

/**
 * One section of bank calculators on a listing (top, alternative or comparison banks): its title,
 * the banks shown at first, the banks shown when expanded, and its style.
 */
data class BankSection(
    val title: String?,
    val banks: ImmutableList<BankItem>,
    val moreBanks: ImmutableList<BankItem>,
    val style: BankSectionStyle,
    val premiumPlacement: BankPremiumItem? = null,
)

enum class BankSectionStyle {
    standard,
}
