/*
 * Holds mortgage-related display content as plain data: groups of cost lines plus three optional
 * sections, each with a title, a style and lists of bank entries carrying a name, an image and a
 * link. The companion keeps one fixed Swedish sample, DEFAULT, describing costs and lenders for a
 * single example home.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Equality and copy() come from the data class, so a caller can derive a variant of DEFAULT by
 * replacing one section. All three section properties are nullable, letting a caller omit any of
 * them. costs is required, but nothing here checks that it holds any group.
 */
data class BankProducts(
    val costs: ImmutableList<BankCostGroup>,
    val topBanks: BankSection?,
    val alternativeBanks: BankSection?,
    val comparisonBanks: BankSection?,
) {
    /**
     * Arguments are passed by position, so the first BankSection becomes topBanks, the second
     * alternativeBanks and the third comparisonBanks; reordering them moves the titles and banks
     * to other properties. The third section lists two banks, and the first two list three each.
     * The outer cost list and every bank list are persistent lists, but each group's own items
     * come from listOf, a read-only List. All BankItem entries share one imageUrl value.
     */
    companion object {
        /**
         * Built once with the companion object. Persistent lists cannot be changed in place, so
         * the shared instance stays as built. Cost values are preformatted text, not numbers. 329
         * 250 kr is 15 % of the first amount (2 195 000 × 0.15 = 329 250), so edit the two
         * together. Costs form two groups of two label/value pairs. Only the first section has moreBanks entries
         * (three); the other two pass an empty list. All sections use BankSectionStyle.standard.
         */
        val DEFAULT = BankProducts(
            persistentListOf(
                BankCostGroup(
                    listOf(
                        BankCostItem(
                            "Utgångspris",
                            "2 195 000 kr",
                        ),
                        BankCostItem(
                            "Minsta kontantinsats",
                            "329 250 kr",
                        ),
                    ),
                ),
                BankCostGroup(
                    listOf(
                        BankCostItem(
                            "Avgift",
                            "3 100 kr/mån",
                        ),
                        BankCostItem(
                            "Driftkostnad",
                            "600 kr/mån"
                        ),
                    ),
                ),
            ),
            BankSection(
                title = "Se vad Exempelgatan 1 skulle kosta per månad och skaffa lånelöfte:",
                banks = persistentListOf(
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Alfabanken",
                        url = "https://www.alfabanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Betabanken",
                        url = "https://www.betabanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Gammabanken",
                        url = "https://www.gammabanken.example/bolan/kalkyl",
                    ),
                ),
                moreBanks = persistentListOf(
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Deltabanken",
                        url = "https://www.deltabanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Epsilonbanken",
                        url = "https://www.epsilonbanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Zetabanken",
                        url = "https://www.zetabanken.example/bolan/kalkyl",
                    ),
                ),
                style = BankSectionStyle.standard,
            ),
            BankSection(
                title = "Har du svårt att få bolån hos de traditionella bankerna finns andra alternativ:",
                banks = persistentListOf(
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Etabanken",
                        url = "https://www.etabanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Thetabanken",
                        url = "https://www.thetabanken.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Iotabanken",
                        url = "https://www.iotabanken.example/bolan/kalkyl",
                    ),
                ),
                moreBanks = persistentListOf(),
                style = BankSectionStyle.standard,
            ),
            BankSection(
                title = "Jämför bolån från olika banker:",
                banks = persistentListOf(
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Kappa Jämför",
                        url = "https://www.kappajamfor.example/bolan/kalkyl",
                    ),
                    BankItem(
                        imageUrl = "https://www.homes.example/bank",
                        name = "Lambda Finans",
                        url = "https://www.lambdafinans.example/bolan/kalkyl",
                    ),
                ),
                moreBanks = persistentListOf(),
                style = BankSectionStyle.standard,
            ),
        )
    }
}
