/*
 * Runtime-retained marker annotation without elements, visible to reflection at runtime.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Exempt {
}
