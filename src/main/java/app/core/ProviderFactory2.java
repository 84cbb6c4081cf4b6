/*
 * Supplies default values keyed by a small integer. Each of the seventeen shared instances carries
 * one providerId, and invoke switches on it to return that default. Mutable results such as the
 * owner map, the boxes and the action state are built fresh on each call, while other cases return
 * shared constants, Unit or null.
 */
package app.core;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory2 extends Lambda implements Clock {
    /**
     * Selects the invoke branch. IDs 0 to 15 have their own case, and 16 or any other value
     * reaches default.
     */
    public final int providerId;

    public static final ProviderFactory2 FACTORY_0 = new ProviderFactory2(0, 0);
    public static final ProviderFactory2 FACTORY_1 = new ProviderFactory2(0, 1);
    public static final ProviderFactory2 FACTORY_2 = new ProviderFactory2(0, 2);
    public static final ProviderFactory2 FACTORY_3 = new ProviderFactory2(0, 3);
    public static final ProviderFactory2 FACTORY_4 = new ProviderFactory2(0, 4);
    public static final ProviderFactory2 FACTORY_5 = new ProviderFactory2(0, 5);
    public static final ProviderFactory2 FACTORY_6 = new ProviderFactory2(0, 6);
    public static final ProviderFactory2 FACTORY_7 = new ProviderFactory2(0, 7);
    public static final ProviderFactory2 FACTORY_8 = new ProviderFactory2(0, 8);
    public static final ProviderFactory2 FACTORY_9 = new ProviderFactory2(0, 9);
    public static final ProviderFactory2 FACTORY_10 = new ProviderFactory2(0, 10);
    public static final ProviderFactory2 FACTORY_11 = new ProviderFactory2(0, 11);
    public static final ProviderFactory2 FACTORY_12 = new ProviderFactory2(0, 12);
    public static final ProviderFactory2 FACTORY_13 = new ProviderFactory2(0, 13);
    public static final ProviderFactory2 FACTORY_14 = new ProviderFactory2(0, 14);
    public static final ProviderFactory2 FACTORY_15 = new ProviderFactory2(0, 15);
    public static final ProviderFactory2 FACTORY_16 = new ProviderFactory2(0, 16);

    /**
     * arity goes to Lambda; every shared instance passes 0, matching an invoke that takes no
     * arguments.
     */
    public ProviderFactory2(int arity, int providerId) {
        super(arity);
        this.providerId = providerId;
    }

    @Override
    public final Object invoke() {
        switch (this.providerId) {
            // IDs 0, 5 and 7 all yield null, so callers cannot tell them apart by the result.
            case 0:
                return null;
            case 1:
                return new RippleSettings();
            case 2:
                return Boolean.FALSE;
            case 3:
                return ThemeDependentValue.SECOND_VARIANT;
            case 4:
                // A new empty LinkedHashMap on each call means separate OwnerState results never
                // share entries.
                return new OwnerState(new LinkedHashMap());
            case 5:
                return null;
            case 6:
                return new LongBox(1L);
            case 7:
                return null;
            case 8:
                // Built on each call from the AppShapes sizes, in order from extraSmall to
                // extraLarge.
                return new Shapes2(AppShapes.extraSmall, AppShapes.small, AppShapes.medium, AppShapes.large, AppShapes.extraLarge);
            case 9:
                return new Dimension(0);
            case 10:
                return DefaultMarker.INSTANCE;
            case 11:
                return new PackedOffset(0L);
            case 12:
                return DefaultInsets.DEFAULT;
            case 13:
                ActionState actionState = new ActionState(IndexedAction.Action20);
                // reset runs before the state is returned, so callers receive it already reset.
                actionState.reset();
                return actionState;
            case 14:
                return new TypeScale(TypographyDefaults.headlineLarge, TypographyDefaults.headlineMedium, TypographyDefaults.headlineSmall, TypographyDefaults.titleLarge, TypographyDefaults.titleMedium, TypographyDefaults.titleSmall, TypographyDefaults.labelLarge, TypographyDefaults.labelMedium, TypographyDefaults.labelSmall, TypographyDefaults.displayLarge, TypographyDefaults.displayMedium, TypographyDefaults.displaySmall, TypographyDefaults.bodyLarge, TypographyDefaults.bodyMedium, TypographyDefaults.bodySmall);
            case 15:
                return Unit.INSTANCE;
            // Reached by FACTORY_16 and by any ID outside 0 to 15, each time with a new
            // PlaceholderFunction.
            default:
                return new PlaceholderFunction();
        }
    }
}
