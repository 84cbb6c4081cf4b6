// Stand-in for PointerInteropFilter's onTouchEvent function type as Compose UI holds it, renamed: a
// (MotionEvent) -> Boolean function (whether the view consumed the event).
package app.core;

public interface TouchCallback extends kotlin.jvm.functions.Function1 {
}
