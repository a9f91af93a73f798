/*
 * Runtime-retained annotation with a required value string and allowUnsafeNonAsciiValues, false by
 * default.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiValue {
    boolean allowUnsafeNonAsciiValues() default false;

    String value();
}
