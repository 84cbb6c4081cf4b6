// Stand-in for Compose UI's onPreviewKeyEvent callback type, renamed: a (KeyEvent) -> Boolean handler.
package app.core;

import kotlin.jvm.functions.Function1;

public interface KeyListener extends Function1 {
}
