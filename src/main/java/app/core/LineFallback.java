package app.core;

import kotlin.jvm.functions.Function1;

/** Gives a subtitle line's text when no translation of it is known (line in, text out). */
public interface LineFallback extends Function1<Object, Object> {
}
