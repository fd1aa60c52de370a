/*
 * Type annotation kept at runtime, so reflection can read the name and Category given to a module
 * class.
 */
package club.renvolia.cursa.common.annotations;

import club.renvolia.cursa.module.Category;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Module {
    String name();

    Category category();
}
