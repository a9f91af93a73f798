/*
 * Runtime-retained annotation with a required value string and an encoded flag defaulting to
 * false.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedQuery {
    boolean encoded() default false;

    String value();
}
