/*
 * Gives a selection container its composable body, which lays the content out under the
 * container's modifier through LoginUtils.layoutContent unless the composer may skip the whole
 * group.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of a selection container: its children laid out under the container's modifier (SimpleLayout). The
 * stand-in draws no selection handles.
 */
public final class PlatformContent implements Function2<Object, Object, Object> {
    public final SelectionRegistry registry;
    public final Modifier modifier;
    public final TimelineViewModel controller;
    public final ComposableReference content;

    public PlatformContent(SelectionRegistry registry, Modifier modifier, TimelineViewModel controller, ComposableReference content) {
        this.registry = registry;
        this.modifier = modifier;
        this.controller = controller;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // The group is skipped only when the low two bits of changed are 2 (6 & 3 = 2) and the
        // composer reports skipping; a value such as 1 or 3 lays the content out again.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            LoginUtils.layoutContent(modifier, content, c, 0);
        }
        return Unit.INSTANCE;
    }
}
