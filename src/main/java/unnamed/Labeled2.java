/*
 * Run-time annotation giving a label text and a required flag that defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Labeled2 {
    public abstract String label();

    public abstract boolean required() default false;
}
