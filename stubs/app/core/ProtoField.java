// Stand-in for Firebase encoders' @Protobuf annotation, renamed: a field's protobuf tag.
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
