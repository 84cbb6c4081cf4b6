package app.core;

/**
 * One-argument function placing target at 0,0 with HP.f, HP.d or HP.g chosen by kind. Kind 6
 * computes its own x, and unlisted kinds behave like kind 0.
 */
public final class PlaceableLambda extends AbstractFunction implements mv {
    public final int kind;
    public final IP target;

    public PlaceableLambda(IP target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.kind) {
            case 0:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 1:
                HP.d((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 2:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 3:
                HP.d((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 4:
                HP.d((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 5:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 6: {
                HP scope = (HP) obj;
                ZB direction = scope.b();
                ZB leftToRight = ZB.Ltr;
                IP item = this.target;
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
                return ne0.a;
            }
            case 7:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 8:
                HP.g((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 9:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 10:
                HP.d((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 11:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
            case 12:
                HP.d((HP) obj, this.target, 0, 0);
                return ne0.a;
            default:
                HP.f((HP) obj, this.target, 0, 0);
                return ne0.a;
        }
    }
}
