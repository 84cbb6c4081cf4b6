// Stand-in for the Compose UI node setter type (a (node, value) -> Unit function), renamed; ComposeUpdaters.Setter is one.
package app.core;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
