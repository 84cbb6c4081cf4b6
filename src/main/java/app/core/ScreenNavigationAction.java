/*
 * Click action that navigates a NavRouter to a fixed route chosen by the index given at
 * construction. Every branch passes the route with null and 6, then returns Unit.
 */
package app.core;

import app.core.NavRouter;
import kotlin.Unit;

public final class ScreenNavigationAction implements ClickAction2 {
    public final int index;

    public final NavRouter owner;

    public ScreenNavigationAction(NavRouter navigator, int i) {
        this.index = i;
        this.owner = navigator;
    }

    /**
     * Several indices share a route: 1, 4 and 10 go to target, 3 and 11 to packs, 7 and 12 to
     * profile. Each of 2, 5, 6, 8 and 9 has a route no other index uses.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                NavRouter.navigate(this.owner, "settings", null, 6);
                return Unit.INSTANCE;
            case 1:
                NavRouter.navigate(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 2:
                NavRouter.navigate(this.owner, "psn", null, 6);
                return Unit.INSTANCE;
            case 3:
                NavRouter.navigate(this.owner, "packs", null, 6);
                return Unit.INSTANCE;
            case 4:
                NavRouter.navigate(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 5:
                NavRouter.navigate(this.owner, "tvinstall", null, 6);
                return Unit.INSTANCE;
            case 6:
                NavRouter.navigate(this.owner, "platform", null, 6);
                return Unit.INSTANCE;
            case 7:
                NavRouter.navigate(this.owner, "profile", null, 6);
                return Unit.INSTANCE;
            case 8:
                NavRouter.navigate(this.owner, "xboxlogin", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavRouter.navigate(this.owner, "history", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavRouter.navigate(this.owner, "target", null, 6);
                return Unit.INSTANCE;
            case 11:
                NavRouter.navigate(this.owner, "packs", null, 6);
                return Unit.INSTANCE;
            case 12:
                NavRouter.navigate(this.owner, "profile", null, 6);
                return Unit.INSTANCE;
            // Index 0 and every index outside 1 to 12, negatives included, land on settings
            // instead of failing.
            default:
                NavRouter.navigate(this.owner, "settings", null, 6);
                return Unit.INSTANCE;
        }
    }
}
