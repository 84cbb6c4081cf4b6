// Stand-in for AnimatedContent's per-state content lambda, renamed: composes the content for one state of the
// transition in its scope (the stand-in shows it without enter/exit animation).
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemContent extends Lambda implements Function2 {
    public final AnimTransition transition;
    public final Object state;
    public final Function1 transitionSpec;
    public final ContentScopeState scope;
    public final List<Object> visible;
    public final ComposableReference content;

    public ItemContent(AnimTransition transition, Object state, Function1 transitionSpec, ContentScopeState scope, List<Object> visible, ComposableReference content) {
        super(2);
        this.transition = transition;
        this.state = state;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visible = visible;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(scope, state, composer, 0);
        return Unit.INSTANCE;
    }
}
