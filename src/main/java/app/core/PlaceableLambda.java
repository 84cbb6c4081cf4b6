package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One-argument function placing target at 0,0 with HP.f, HP.d or HP.g chosen by kind. Kind 6
 * computes its own x, and unlisted kinds behave like kind 0.
 */
public final class PlaceableLambda extends Lambda implements Function1 {
    public final int kind;
    public final Placeable target;

    public PlaceableLambda(Placeable target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 1:
                HP.d((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 2:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 3:
                HP.d((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 4:
                HP.d((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 5:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 6: {
                HP scope = (HP) obj;
                ZB direction = scope.b();
                ZB leftToRight = ZB.Ltr;
                Placeable item = this.target;
                // Only a non-Ltr direction with a nonzero c() shifts x, for example c() 300 and
                // item.a 120 give x 180. Otherwise x is 0.
                if (direction != leftToRight && scope.c() != 0) {
                    int x = scope.c() - item.a;
                    // offset is always 0, so x is unchanged and the second value of the pair is 0.
                    int offset = (int) 0L;
                    long position = ComposeHelpers.packIntPair(x - offset, offset);
                    HP.a(scope, item);
                    item.d0(Delta.c(position, item.e), 0.0f, null);
                } else {
                    HP.a(scope, item);
                    item.d0(Delta.c(0L, item.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 7:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 8:
                HP.g((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 9:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 10:
                HP.d((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 11:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            case 12:
                HP.d((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
            default:
                HP.f((HP) obj, this.target, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
