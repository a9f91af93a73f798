/*
 * Runtime-retained annotation with one optional string element, value, readable by reflection.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Path2 {
    String value() default "";
}
