package app.core;

import app.core.ZJ;
import kotlin.Unit;

/**
 * Click action that navigates the owner to a route chosen by index. Every route call passes null
 * and 6 unchanged.
 */
public final class ScreenNavigationAction implements ClickAction2 {
    public final int index;

    public final ZJ owner;

    public ScreenNavigationAction(ZJ navigator, int i) {
        this.index = i;
        this.owner = navigator;
    }

    @Override
    public final Object run() {
        // Indices 1, 4 and 10 all open target, 3 and 11 open packs, and 7 and 12 open profile.
        // Index 0 and any unlisted index open settings.
        switch (this.index) {
            case 0:
                ZJ.n(this.owner, "settings", null, 6);
                return Unit.INSTANCE;
            case 1:
                ZJ.n(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 2:
                ZJ.n(this.owner, "psn", null, 6);
                return Unit.INSTANCE;
            case 3:
                ZJ.n(this.owner, "packs", null, 6);
                return Unit.INSTANCE;
            case 4:
                ZJ.n(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 5:
                ZJ.n(this.owner, "tvinstall", null, 6);
                return Unit.INSTANCE;
            case 6:
                ZJ.n(this.owner, "platform", null, 6);
                return Unit.INSTANCE;
            case 7:
                ZJ.n(this.owner, "profile", null, 6);
                return Unit.INSTANCE;
            case 8:
                ZJ.n(this.owner, "xboxlogin", null, 6);
                return Unit.INSTANCE;
            case 9:
                ZJ.n(this.owner, "history", null, 6);
                return Unit.INSTANCE;
            case 10:
                ZJ.n(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 11:
                ZJ.n(this.owner, "packs", null, 6);
                return Unit.INSTANCE;
            case 12:
                ZJ.n(this.owner, "profile", null, 6);
                return Unit.INSTANCE;
            default:
                ZJ.n(this.owner, "settings", null, 6);
                return Unit.INSTANCE;
        }
    }
}
