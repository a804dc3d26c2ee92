/*
 * Annotation matcher specialised for JUnit Jupiter's EnabledIf annotation, with no members of its
 * own.
 */
package unnamed;

import org.junit.jupiter.api.condition.EnabledIf;

public class EnabledIfMatcher extends AnnotationMatcher<EnabledIf> {
}
