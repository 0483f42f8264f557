// Stand-in for the runtime-permission helper's annotation (obfuscated name i.a.a.a_2): marks a
// method to run again once every permission of its request code is granted.
package i.a.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int value();
}
