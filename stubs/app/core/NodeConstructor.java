// Stand-in for Compose UI's node factory type (a Function0 making a layout node), under another renamed name.
package app.core;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
