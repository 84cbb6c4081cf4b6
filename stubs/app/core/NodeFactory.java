// Stand-in for Compose UI's node factory type (the ComposeUiNode constructor, a Function0), under a renamed name
// callers declare; ComposeUpdaters' constructor is one.
package app.core;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
    /** ComposeUiNode.Companion, read by callers before they take its constructor. */
    ComposeUpdaters companion = new ComposeUpdaters();
}
