package app.core;

import app.core.lv;
import app.core.ne0;

/**
 * Reports the captured match once, with the kind fixed to "paket". A null listener makes this a
 * no-op; ne0.a is always returned.
 */
public final class PacketEventTask implements lv {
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
    public final Object a() {
        ActionLambda actionLambda = this.$onEvent;
        if (actionLambda != null) {
            actionLambda.invoke(new ShownPair(this.$packId, this.$origin, "paket", this.$rule.packId, this.$source.priority, null, this.$statusCode, this.$secure));
        }
        return ne0.a;
    }
}
