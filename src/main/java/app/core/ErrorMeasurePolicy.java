package app.core;

import java.util.List;

/**
 * All four overrides throw IllegalStateException with message. Any call to them fails, so a
 * subclass can only be used through the other IntrinsicMeasurePolicy2 members.
 */
public abstract class ErrorMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final String message;

    public ErrorMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHost scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHost scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost scope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
