/*
 * When run, reports an event through the optional callback. It builds a ShownPair from the
 * captured pack id and origin, the literal tag "paket", the rule's packId, the source's priority,
 * the status code and the secure flag. With no callback it does nothing, and the rule and source
 * are then never read.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PacketEventTask implements Function0 {
    public final ActionLambda $onEvent;
    public final String $packId;
    public final String $origin;
    public final PackMatch $rule;
    public final SourceConfig $source;
    public final Integer $statusCode;
    public final boolean $secure;

    public PacketEventTask(ActionLambda actionLambda, String str, String str2, PackMatch packMatch, SourceConfig sourceConfig, Integer num, boolean z) {
        this.$onEvent = actionLambda;
        this.$packId = str;
        this.$origin = str2;
        this.$rule = packMatch;
        this.$source = sourceConfig;
        this.$statusCode = num;
        this.$secure = z;
    }

    @Override
    public final Object invoke() {
        ActionLambda actionLambda = this.$onEvent;
        if (actionLambda != null) {
            actionLambda.invoke(new ShownPair(this.$packId, this.$origin, "paket", this.$rule.packId, this.$source.priority, null, this.$statusCode, this.$secure));
        }
        return Unit.INSTANCE;
    }
}
