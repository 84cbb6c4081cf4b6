/*
 * A one-argument function whose behaviour is chosen by kind, with up to five captured objects
 * whose types depend on that kind. Kind 0 registers an activity result launcher under a key, kind
 * 1 fills a lifecycle holder, kind 2 attaches and shows a popup window, and kind 3 restores state
 * for a navigation entry. Any other kind draws a text cursor line. Kinds 0 and 2 return an
 * ActionDisposable, and the rest return Unit.
 */
package app.core;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
/** Generic lambda block with a discriminating {@code kind} int. */

public final class LambdaBlock extends Lambda implements Function1 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Fixes kind 2. The popup options go to arg4 and the transition string to arg3, matching the
     * casts in that branch.
     */
    public LambdaBlock(PopupHostView win, Clock r, PopupOptions result, String transition, LayoutDirection direction) {
        super(1);
        this.kind = 2;
        this.arg1 = win;
        this.arg2 = r;
        this.arg4 = result;
        this.arg3 = transition;
        this.arg5 = direction;
    }

    public LambdaBlock(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        super(1);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fifth = this.arg5;
        Object fourth = this.arg4;
        Object second = this.arg2;
        Object third = this.arg3;
        Object first = this.arg1;
        switch (this.kind) {
            case 0:
                NodeScope registerWrapper = (NodeScope) arg;
                InstanceFactory lifecycleEvent = new InstanceFactory((MutableValue) fifth, 0);
                ActivityResultContract activityResultLauncher = (ActivityResultContract) fourth;
                RegistryBase activityResultRegistry = (ActivityRegistry) second;
                String key = (String) third;
                activityResultRegistry.getClass();
                Intrinsics.checkNotNullParameter(key, "key");
                // The key is validated before registering, and the pending entry is added before
                // any stored result is delivered to it.
                activityResultRegistry.validateKey(key);
                LinkedHashMap map = activityResultRegistry.pending;
                map.put(key, new PendingEntry(activityResultLauncher, lifecycleEvent));
                LinkedHashMap restored = activityResultRegistry.restored;
                // A result kept from before is delivered once and removed, so it cannot be
                // delivered a second time.
                if (restored.containsKey(key)) {
                    Object restoredValue = restored.get(key);
                    restored.remove(key);
                    lifecycleEvent.deliver(restoredValue);
                }
                Bundle savedState = activityResultRegistry.savedState;
                ParcelableResult parcelableResult = (ParcelableResult) ComposeHelpers.getParcelableCompat(savedState, key);
                // A result saved in the Bundle is parsed through the contract, delivered, and
                // removed from the Bundle.
                if (parcelableResult != null) {
                    savedState.remove(key);
                    lifecycleEvent.deliver(activityResultLauncher.parseResult(parcelableResult.input, parcelableResult.options));
                }
                ActivityLauncher activityResultLauncherHolder = new ActivityLauncher(activityResultRegistry, key, activityResultLauncher, 1);
                ((ResultHolder) first).launcher = activityResultLauncherHolder;
                // The holder in arg1 receives the launcher, and the returned disposable of kind 0
                // wraps that same holder.
                return new ActionDisposable((ResultHolder) first, 0);
            case 1:
                LifecycleHolder lifecycleWrapper = (LifecycleHolder) arg;
                ViewState viewState = ((ViewStateHolder) second).viewState;
                lifecycleWrapper.value = (Context2) first;
                lifecycleWrapper.stateHolder = (MutableValue) third;
                lifecycleWrapper.callback = (Callback) fourth;
                lifecycleWrapper.handler = (Handler3) fifth;
                // Without a ViewState, the three derived fields are set to null.
                lifecycleWrapper.savedData = viewState != null ? viewState.savedData : null;
                lifecycleWrapper.ownerState = viewState != null ? viewState.ownerState : null;
                lifecycleWrapper.extra = viewState != null ? (StyleValue) ArrayBuilders.findKey(viewState, LayoutKeys.textStyle) : null;
                return unit;
            case 2:
                NodeScope winManager = (NodeScope) arg;
                PopupHostView popupProperties = (PopupHostView) first;
                Clock popupWindowId = (Clock) second;
                PopupOptions parentSession = (PopupOptions) fourth;
                String keyboardContext = (String) third;
                LayoutDirection titlePasswordTransformation = (LayoutDirection) fifth;
                WindowManager.LayoutParams lp = popupProperties.layoutParams;
                // The view is added to the window manager with its own layout params before show
                // runs; the disposable of kind 3 wraps the same view.
                popupProperties.windowManager.addView(popupProperties, lp);
                popupProperties.show(popupWindowId, parentSession, keyboardContext, titlePasswordTransformation);
                return new ActionDisposable(popupProperties, 3);
            case 3:
                NavEntry composable = (NavEntry) arg;
                Intrinsics.checkNotNullParameter(composable, "entry");
                FlagHolder flag = (FlagHolder) first;
                flag.changed = true;
                List allComposables = (ArrayList) second;
                // Each found entry takes the slice from the counter up to and including itself,
                // then moves the counter past it, so successive calls split the list into
                // consecutive groups. Example: counter 0 and entry at index 2 give entries 0 to 2
                // and counter 3. A later entry at 4 gives entries 3 to 4. A missing entry gets an
                // empty list and leaves the counter unchanged.
                int globalIndex = allComposables.indexOf(composable);
                List groupDescriptor;
                if (globalIndex != -1) {
                    CounterHolder counter = (CounterHolder) third;
                    int end = globalIndex + 1;
                    groupDescriptor = allComposables.subList(counter.value, end);
                    counter.value = end;
                } else {
                    groupDescriptor = EmptyList.INSTANCE;
                }
                ViewModelBase loader = composable.viewModel;
                ((StateRestorer) fourth).restoreState(loader, (Bundle) fifth, composable, groupDescriptor);
                return unit;
            default:
                AtomicStateHolder alpha = (AtomicStateHolder) first;
                NodeDrawScope contentDescriptionModifier = (NodeDrawScope) arg;
                contentDescriptionModifier.begin();
                float alpha2 = alpha.state.value();
                // At zero alpha nothing is drawn.
                if (alpha2 != 0.0f) {
                    Context2 textLayoutResult = (Context2) third;
                    int dispatcherFactory = TextRange2.ZERO_INDEX;
                    // The high 32 bits of the packed range are the offset mapped to the cursor
                    // position.
                    int packed = (int) (textLayoutResult.packed >> 32);
                    int lineForOffset = ((Request2) second).mapOffset(packed);
                    SelectionBounds bounds = (SelectionBounds) ((TextLayoutHolder) fourth).layoutResult();
                    // Without a layout result the cursor rect is all zeros.
                    BoundsRect cursorCharacterBounds = bounds != null ? bounds.layout.cursorRect(lineForOffset) : new BoundsRect(0.0f, 0.0f, 0.0f, 0.0f);
                    float range = contentDescriptionModifier.toPx(SizeUtils.strokeDp);
                    float result = range / 2;
                    float delegateNode = cursorCharacterBounds.left + result;
                    float boundingRect = PackedSize.width(contentDescriptionModifier.canvasScope.size());
                    // The x position is the left edge plus half the stroke width, clamped to
                    // [half, canvasWidth - half] so the whole stroke stays on the canvas. Example:
                    // stroke 2px, canvas 100px, left 99.5 gives 100.5, which is cut to 99. If the
                    // canvas is narrower than the stroke, the lower bound wins.
                    float n = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(delegateNode, boundingRect - result), result);
                    long brush = AppUiHelpers.packOffset(n, cursorCharacterBounds.top);
                    long start = AppUiHelpers.packOffset(n, cursorCharacterBounds.bottom);
                    Painter3 ox = contentDescriptionModifier.canvasScope.drawParams.canvas;
                    CanvasScope canvas = contentDescriptionModifier.canvasScope;
                    PaintWrapper paint = canvas.strokePaint;
                    // The stroke paint is created once, with style 1, and cached on the canvas
                    // scope for later draws.
                    if (paint == null) {
                        paint = PairingUtils.createPaint();
                        paint.setStyle(1);
                        canvas.strokePaint = paint;
                    }
                    StrokeBrush painter = (StrokeBrush) fifth;
                    // Without a brush only the alpha is set. The native alpha is 0 to 255, so it
                    // is divided by 255 to compare with alpha2. A brush applies the alpha itself,
                    // using the canvas size.
                    if (painter == null) {
                        if (((Paint) paint.nativePaint).getAlpha() / 255.0f != alpha2) {
                            paint.setAlpha(alpha2);
                        }
                    } else {
                        painter.applyTo(alpha2, canvas.size(), paint);
                    }
                    if (!Intrinsics.areEqual((ColorFilterValue) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    // Each paint property here is set only when it differs from the wanted value.
                    if (!BlendModes.isSame(paint.blendMode, 3)) {
                        paint.setBlendMode(3);
                    }
                    Paint composeContext = (Paint) paint.nativePaint;
                    if (composeContext.getStrokeWidth() != range) {
                        paint.setStrokeWidth(range);
                    }
                    if (composeContext.getStrokeMiter() != 4.0f) {
                        ((android.graphics.Paint) paint.nativePaint).setStrokeMiter(4.0f);
                    }
                    if (!StrokeCaps.isSame(paint.getStrokeCap(), 0)) {
                        paint.setStrokeCap(0);
                    }
                    if (!CommonHelpers.isSameStrokeJoin(paint.getStrokeJoin(), 0)) {
                        paint.setStrokeJoin(0);
                    }
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        ((android.graphics.Paint) paint.nativePaint).setPathEffect(null);
                    }
                    if (!FilterQualities.isSame(composeContext.isFilterBitmap() ? 1 : 0, 1)) {
                        paint.setFilterQuality(1);
                    }
                    // The line runs from the cursor's top to its bottom at the clamped x.
                    ox.drawLine(brush, start, paint);
                }
                return unit;
        }
    }
}
