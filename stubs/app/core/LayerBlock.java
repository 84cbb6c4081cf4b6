// Stand-in for Compose UI's layer block (GraphicsLayerScope.() -> Unit) that placeAt takes, renamed. No layer is drawn here.
package app.core;

import kotlin.jvm.functions.Function1;

public interface LayerBlock extends Function1 {
}
