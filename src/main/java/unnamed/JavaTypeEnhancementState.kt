/*
 * Holds the JSR-305 settings and a lookup of the report level for each annotation, used for Java
 * nullability handling. The factory derives both from a single Kotlin version.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.JSPECIFY_ANNOTATIONS_PACKAGE
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.getDefaultJsr305Settings
import kotlin.reflect.jvm.internal.impl.load.java.getDefaultReportLevelForAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName

public class JavaTypeEnhancementState(
    public val jsr305: Jsr305Settings,
    public val getReportLevelForAnnotation: (fqName: FqName) -> ReportLevel,
) {
    /**
     * Evaluated once, at construction, by calling the lookup with the JSpecify package. It is true
     * when JSR-305 handling is disabled or when that lookup returns IGNORE.
     */
    public val nullabilityIgnored: Boolean =
        jsr305.isDisabled || getReportLevelForAnnotation(JSPECIFY_ANNOTATIONS_PACKAGE) == ReportLevel.IGNORE

    override fun toString(): String = "JavaTypeEnhancementState(jsr305=$jsr305, getReportLevelForAnnotation=$getReportLevelForAnnotation)"

    public companion object {
        public fun create(configuredKotlinVersion: KotlinVersion): JavaTypeEnhancementState {
            return JavaTypeEnhancementState(
                getDefaultJsr305Settings(configuredKotlinVersion)
            ) { fqName -> getDefaultReportLevelForAnnotation(fqName, configuredKotlinVersion) }
        }
    }
}
