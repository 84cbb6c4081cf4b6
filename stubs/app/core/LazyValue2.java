// Stand-in for Compose UI's Modifier.Element under another renamed name (what layout modifiers, pointer-interop
// filters and modifier-local providers implement): one link of a modifier chain.
package app.core;

public interface LazyValue2 extends ModifierElement {
}
