/*
 * Converts BankParameters to and from a JSON object with Moshi, where most JSON keys differ from
 * the Kotlin property names they fill. fromJson reads keys in any order and matches each against
 * the options table by index. It decodes the value with a per-type adapter and records which
 * properties were seen in a bit mask. When all 23 were seen, it calls the primary constructor
 * directly. Otherwise it looks up the Kotlin default-argument constructor once, caches it in
 * constructorRef, and lets the mask choose defaults for the absent ones. toJson writes all 23 keys
 * back under the same JSON names that fromJson reads.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import se.torlenor.android.bank.network.dtos.MortgageRates

/**
 * Uses the Moshi instance only to resolve the delegate adapters at construction; the cached
 * constructor is the only state that lives between calls.
 */
class BankParametersJsonAdapter(moshi: Moshi) : JsonAdapter<BankParameters>() {
    /**
     * The index order here is the contract with fromJson: selectName returns the position of the
     * matched key, so "annonstext" goes to branch 0 and "MortgageRates" to branch 22. Inserting or
     * reordering a name without renumbering the when branches and their mask bits would send
     * values to the wrong property. Several keys fill differently named properties; for example,
     * "parameters" fills email and "BottenPris" fills bottomLoanPercent.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("annonstext", "ToppAmortering", "LeadReplacementURL",
            "IgnoreMinKontantinsatsMessage", "MinAmortering", "BottenAmortering", "BottenRanta",
            "BottenPris", "parameters", "visningsnamn", "IgnoreMinKontantinsats", "ToppPris",
            "ToppRanta", "ProfileColor", "ProfileLogo", "ExempelBottenlan", "ExempelRantesats",
            "ExempelBindningstid", "ExempelAmorteringstid", "ExempelEffektivranta",
            "ExempelBeskrivning", "ShowOfferTopUpLoan", "MortgageRates")

    /**
     * Each value type has one adapter, shared by every property of that type; the name passed here
     * is only used when asking Moshi for the adapter and does not tie it to that property.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "annonstext")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "topLoanAmortization")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "bottomLoanPercent")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isIgnoreMinimumDownPayment")

    /**
     * Requests a parameterized List<MortgageRates> type, so the elements are decoded with whatever
     * adapter Moshi holds for MortgageRates.
     */
    private val listOfMortgageRatesAdapter: JsonAdapter<List<MortgageRates>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MortgageRates::class.java), emptySet(), "mortgageRates"
        )

    @Volatile
    private var constructorRef: Constructor<BankParameters>? = null

    override fun toString(): String = "GeneratedJsonAdapter(BankParameters)"

    /**
     * Consumes exactly one JSON object from reader. A known key whose value is JSON null throws
     * through Util.unexpectedNull, naming both the property and the JSON key, instead of falling
     * back to a default. A repeated key keeps its last value, and its bit is simply cleared again.
     */
    override fun fromJson(reader: JsonReader): BankParameters {
        var annonstext: String? = null
        // The 0, 0.0 and false starting values never reach the object. In the direct path every
        // one is overwritten, and in the mask path the constructor ignores arguments whose bit is
        // still set. They are there because the reflective constructor has primitive parameters,
        // and reflection rejects null for those.
        var topLoanAmortization: Double? = 0.0
        var leadReplacementUrl: String? = null
        var ignoreMinimumDownPaymentMessage: String? = null
        var minimumAmortization: Double? = 0.0
        var bottomLoanAmortization: Double? = 0.0
        var bottomLoanInterest: Double? = 0.0
        var bottomLoanPercent: Int? = 0
        var email: String? = null
        var displayName: String? = null
        var isIgnoreMinimumDownPayment: Boolean? = false
        var topLoanPercent: Int? = 0
        var topLoanInterest: Double? = 0.0
        var brandColor: String? = null
        var logoURL: String? = null
        var exampleBottomLoan: Int? = 0
        var exampleInterest: Double? = 0.0
        var exampleBindingPeriod: String? = null
        var exampleAmortizationPeriod: String? = null
        var exampleEffectiveInterest: Double? = 0.0
        var exampleDescription: String? = null
        var offerTopLoan: Boolean? = false
        var mortgageRates: List<MortgageRates>? = null
        // Each property read from JSON clears its bit; the remaining set bits select constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    annonstext =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("annonstext", "annonstext", reader)
                    // Bit n stands for the property at options index n. Here -1 and 0xfffffffe
                    // leaves every bit set except bit 0, marking annonstext as read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    topLoanAmortization =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topLoanAmortization", "ToppAmortering", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    leadReplacementUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("leadReplacementUrl", "LeadReplacementURL", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    ignoreMinimumDownPaymentMessage =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ignoreMinimumDownPaymentMessage", "IgnoreMinKontantinsatsMessage", reader
                            )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    minimumAmortization =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minimumAmortization", "MinAmortering", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    bottomLoanAmortization =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bottomLoanAmortization", "BottenAmortering", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    bottomLoanInterest =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bottomLoanInterest", "BottenRanta", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    bottomLoanPercent =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bottomLoanPercent", "BottenPris", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    // The JSON key "parameters" is stored into email, and toJson writes email back
                    // under that same key.
                    email =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "parameters", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    displayName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("displayName", "visningsnamn", reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    isIgnoreMinimumDownPayment =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isIgnoreMinimumDownPayment", "IgnoreMinKontantinsats", reader
                            )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    topLoanPercent =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topLoanPercent", "ToppPris", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    topLoanInterest =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("topLoanInterest", "ToppRanta", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    brandColor =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("brandColor", "ProfileColor", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    logoURL =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logoURL", "ProfileLogo", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    exampleBottomLoan =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exampleBottomLoan", "ExempelBottenlan", reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    exampleInterest =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exampleInterest", "ExempelRantesats", reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }

                17 -> {
                    exampleBindingPeriod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exampleBindingPeriod", "ExempelBindningstid", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }

                18 -> {
                    exampleAmortizationPeriod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "exampleAmortizationPeriod", "ExempelAmorteringstid", reader
                            )
                    mask0 = mask0 and 0xfffbffff.toInt()
                }

                19 -> {
                    exampleEffectiveInterest =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "exampleEffectiveInterest", "ExempelEffektivranta", reader
                            )
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }

                20 -> {
                    exampleDescription =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("exampleDescription", "ExempelBeskrivning", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }

                21 -> {
                    offerTopLoan =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offerTopLoan", "ShowOfferTopUpLoan", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }

                22 -> {
                    mortgageRates =
                        listOfMortgageRatesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mortgageRates", "MortgageRates", reader)
                    // Bit 22 is the highest bit any branch clears, so the top nine bits of the
                    // mask stay set on every path.
                    mask0 = mask0 and 0xffbfffff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key of this object.
                    reader.skipValue()
                }
            }
        }
        // The loop ends only when hasNext reports no more keys, so the next token must be this
        // object's closing brace.
        reader.endObject()

        // 0xff800000 is -1 with bits 0 through 22 cleared, which happens only when each of the 23
        // branches ran at least once. Each branch assigns only a non-null value, so the casts
        // below cannot fail. With one key missing, say ToppRanta at index 12, the mask is
        // 0xff801000 and control goes to the else branch.
        if (mask0 == 0xff800000.toInt()) {
            // All properties were present.
            return BankParameters(
                annonstext = annonstext as String,
                topLoanAmortization = topLoanAmortization as Double,
                leadReplacementUrl = leadReplacementUrl as String,
                ignoreMinimumDownPaymentMessage = ignoreMinimumDownPaymentMessage as String,
                minimumAmortization = minimumAmortization as Double,
                bottomLoanAmortization = bottomLoanAmortization as Double,
                bottomLoanInterest = bottomLoanInterest as Double,
                bottomLoanPercent = bottomLoanPercent as Int,
                email = email as String,
                displayName = displayName as String,
                isIgnoreMinimumDownPayment = isIgnoreMinimumDownPayment as Boolean,
                topLoanPercent = topLoanPercent as Int,
                topLoanInterest = topLoanInterest as Double,
                brandColor = brandColor as String,
                logoURL = logoURL as String,
                exampleBottomLoan = exampleBottomLoan as Int,
                exampleInterest = exampleInterest as Double,
                exampleBindingPeriod = exampleBindingPeriod as String,
                exampleAmortizationPeriod = exampleAmortizationPeriod as String,
                exampleEffectiveInterest = exampleEffectiveInterest as Double,
                exampleDescription = exampleDescription as String,
                offerTopLoan = offerTopLoan as Boolean,
                mortgageRates = mortgageRates as List<MortgageRates>,
            )
        } else {
            // Some properties were missing; use the synthetic constructor that fills in defaults.
            val localConstructor: Constructor<BankParameters> = this.constructorRef
                ?: BankParameters::class.java.getDeclaredConstructor(
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the primary constructor's parameter order, then the mask, then
            // null for the marker. The default-argument constructor uses the declared default for
            // each parameter whose mask bit is set, so with 0xff801000 only topLoanInterest takes
            // its default and the 0.0 placeholder is dropped. The lookup above lists the 23
            // parameter types plus Int and the marker class. Any change to BankParameters'
            // parameters must be repeated in that list and in this call, or the lookup or
            // invocation fails.
            return localConstructor.newInstance(
                annonstext,
                topLoanAmortization,
                leadReplacementUrl,
                ignoreMinimumDownPaymentMessage,
                minimumAmortization,
                bottomLoanAmortization,
                bottomLoanInterest,
                bottomLoanPercent,
                email,
                displayName,
                isIgnoreMinimumDownPayment,
                topLoanPercent,
                topLoanInterest,
                brandColor,
                logoURL,
                exampleBottomLoan,
                exampleInterest,
                exampleBindingPeriod,
                exampleAmortizationPeriod,
                exampleEffectiveInterest,
                exampleDescription,
                offerTopLoan,
                mortgageRates,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property unconditionally, in the same order and under the same keys as options,
     * so every key that fromJson recognises is emitted.
     */
    override fun toJson(
        writer: JsonWriter, value_: BankParameters?
    ) {
        // Null values must be handled by a nullSafe() wrapper around this adapter. A null here
        // throws before anything is written to the writer.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("annonstext")
        stringAdapter.toJson(writer, value_.annonstext)
        writer.name("ToppAmortering")
        doubleAdapter.toJson(writer, value_.topLoanAmortization)
        writer.name("LeadReplacementURL")
        stringAdapter.toJson(writer, value_.leadReplacementUrl)
        writer.name("IgnoreMinKontantinsatsMessage")
        stringAdapter.toJson(writer, value_.ignoreMinimumDownPaymentMessage)
        writer.name("MinAmortering")
        doubleAdapter.toJson(writer, value_.minimumAmortization)
        writer.name("BottenAmortering")
        doubleAdapter.toJson(writer, value_.bottomLoanAmortization)
        writer.name("BottenRanta")
        doubleAdapter.toJson(writer, value_.bottomLoanInterest)
        writer.name("BottenPris")
        intAdapter.toJson(writer, value_.bottomLoanPercent)
        writer.name("parameters")
        stringAdapter.toJson(writer, value_.email)
        writer.name("visningsnamn")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("IgnoreMinKontantinsats")
        booleanAdapter.toJson(writer, value_.isIgnoreMinimumDownPayment)
        writer.name("ToppPris")
        intAdapter.toJson(writer, value_.topLoanPercent)
        writer.name("ToppRanta")
        doubleAdapter.toJson(writer, value_.topLoanInterest)
        writer.name("ProfileColor")
        stringAdapter.toJson(writer, value_.brandColor)
        writer.name("ProfileLogo")
        stringAdapter.toJson(writer, value_.logoURL)
        writer.name("ExempelBottenlan")
        intAdapter.toJson(writer, value_.exampleBottomLoan)
        writer.name("ExempelRantesats")
        doubleAdapter.toJson(writer, value_.exampleInterest)
        writer.name("ExempelBindningstid")
        stringAdapter.toJson(writer, value_.exampleBindingPeriod)
        writer.name("ExempelAmorteringstid")
        stringAdapter.toJson(writer, value_.exampleAmortizationPeriod)
        writer.name("ExempelEffektivranta")
        doubleAdapter.toJson(writer, value_.exampleEffectiveInterest)
        writer.name("ExempelBeskrivning")
        stringAdapter.toJson(writer, value_.exampleDescription)
        writer.name("ShowOfferTopUpLoan")
        booleanAdapter.toJson(writer, value_.offerTopLoan)
        writer.name("MortgageRates")
        // The list is written through the parameterized adapter, which delegates each element to
        // Moshi's MortgageRates adapter.
        listOfMortgageRatesAdapter.toJson(writer, value_.mortgageRates)
        writer.endObject()
    }
}
