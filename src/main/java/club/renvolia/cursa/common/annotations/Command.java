/*
 * Type annotation kept at runtime, so reflection can read its command string and description.
 */
package club.renvolia.cursa.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {
    String command();

    String description();
}
