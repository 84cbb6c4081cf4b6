// Stand-in for Error Prone's ResultIgnorabilityUnspecified annotation (com.google.errorprone.annotations), which
// is not on the build's class path.
package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.PACKAGE, ElementType.TYPE})
public @interface ResultIgnorabilityUnspecified {
}
