/*
 * Runtime-retained annotation with a required string array value and allowUnsafeNonAsciiValues,
 * false by default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValues {
    boolean allowUnsafeNonAsciiValues() default false;

    String[] value();
}
