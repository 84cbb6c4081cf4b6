// Stand-in for Compose foundation's FocusableKt.FocusableInNonTouchModeElement (an anonymous element object).
package androidx.compose.foundation;

import app.core.ModifierElement;

public final class FocusableKt$FocusableInNonTouchModeElement$1 implements ModifierElement {
}
