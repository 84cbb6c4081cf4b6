/*
 * Tracks and applies a tint to a view's background from three sources. The first is a tint list
 * that the shared TintRegistry's cache gives for the background resource. The second is a tint set
 * through the setSupport methods. The third is the view's own tint list and mode, read through
 * ViewTintCompat. Every setter stores its value and then calls applyBackgroundTint. That method
 * picks one source and applies it to the current background drawable using the view's drawable
 * state. loadFromAttributes fills the same state from XML attributes when the view is inflated.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class BackgroundTintHelper {
    /**
     * Resource id of the current background; -1 means none has been set or read from attributes.
     */
    public int backgroundResId;
    /**
     * Tint that the registry gave for backgroundResId; null when the lookup found no list.
     */
    public TintInfo internalTint;
    /**
     * Tint set through setSupportBackgroundTint or setSupportBackgroundTintMode; once created it
     * is never set back to null here, so it stays ahead of internalTint in applyBackgroundTint.
     */
    public TintInfo supportTint;
    /**
     * Scratch TintInfo that applyBackgroundTint reuses to hold the view's own tint list and mode,
     * so no new object is allocated on each call.
     */
    public TintInfo tintHelperCache;
    public final View view;
    public final TintRegistry tintManager;

    public BackgroundTintHelper(View view) {
        this.backgroundResId = -1;
        this.view = view;
        PorterDuff.Mode defaultMode = TintRegistry.DEFAULT_MODE;
        TintRegistry registry;
        // The null check and the creation of the shared registry run under the class lock, so two
        // helpers built at the same time on different threads can't both create an instance.
        synchronized (TintRegistry.class) {
            if (TintRegistry.instance == null) {
                TintRegistry.createInstance();
            }
            registry = TintRegistry.instance;
        }
        this.tintManager = registry;
    }

    /**
     * Nothing happens without a background drawable. If internalTint exists and the view has its
     * own tint list or mode, that tint wins. Otherwise supportTint is used, and internalTint only
     * when no supportTint exists.
     */
    public final void applyBackgroundTint() {
        final View view = this.view;
        Drawable background = view.getBackground();
        if (background == null) {
            return;
        }
        // The view's own tint is only looked at when a resource-derived tint exists; without
        // internalTint, control goes straight to supportTint.
        if (this.internalTint != null) {
            if (this.tintHelperCache == null) {
                this.tintHelperCache = new TintInfo();
            }
            final TintInfo tintHelperCache = this.tintHelperCache;
            // The scratch object is reset first because it is reused; a list or mode left from an
            // earlier call would otherwise still count as set.
            tintHelperCache.tintList = null;
            tintHelperCache.hasTintList = false;
            tintHelperCache.tintMode = null;
            tintHelperCache.hasMode = false;
            final ColorStateList tintList = ViewTintCompat.getTintList(view);
            if (tintList != null) {
                tintHelperCache.hasTintList = true;
                tintHelperCache.tintList = tintList;
            }
            final PorterDuff.Mode tintMode = ViewTintCompat.getTintMode(view);
            if (tintMode != null) {
                tintHelperCache.hasMode = true;
                tintHelperCache.tintMode = tintMode;
            }
            // If the view has neither a list nor a mode of its own, control falls through to the
            // supportTint/internalTint choice below.
            if (tintHelperCache.hasTintList || tintHelperCache.hasMode) {
                TintRegistry.applyTint(background, tintHelperCache, view.getDrawableState());
                return;
            }
        }
        if (this.supportTint != null) {
            TintRegistry.applyTint(background, this.supportTint, view.getDrawableState());
        } else if (this.internalTint != null) {
            TintRegistry.applyTint(background, this.internalTint, view.getDrawableState());
        }
    }

    /**
     * Reads background tint attributes for a view being created, resolving values against
     * defStyleAttr through TintTypedArray.
     */
    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        final View view = this.view;
        final Context context = view.getContext();
        final int[] tintAttrs = StyleableIds.TINT_ATTRS;
        final TintTypedArray attributes = TintTypedArray.obtainStyled(context, attrs, tintAttrs, defStyleAttr);
        final TypedArray typedArray = (TypedArray) attributes.typedArray;
        ViewCompatReflect.applyAttributes(this.view, this.view.getContext(), tintAttrs, attrs, (TypedArray) attributes.typedArray, defStyleAttr);
        try {
            // Indexes follow the order of StyleableIds.TINT_ATTRS: 0 is the background resource, 1
            // a tint list, 2 a tint mode.
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                final TintRegistry tintManager = this.tintManager;
                final Context viewContext = view.getContext();
                final int backgroundResId = this.backgroundResId;
                ColorStateList tintList;
                // The registry's cache is shared by all helpers, so lookups run under the
                // registry's lock.
                synchronized (tintManager) {
                    tintList = tintManager.cache.getTintList(viewContext, backgroundResId);
                }
                // Only a found list is stored. Unlike setBackgroundResource, a missing list leaves
                // any existing internalTint in place.
                if (tintList != null) {
                    this.setBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewTintCompat.setTintList(view, attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // The raw int defaults to -1 when absent, and null is passed to parseTintMode as
                // its fallback mode.
                ViewTintCompat.setTintMode(view, TintModes.parseTintMode(typedArray.getInt(2, -1), null));
            }
        }
        finally {
            // Recycling in finally releases the typed array even when reading an attribute throws.
            attributes.recycle();
        }
    }

    /**
     * Looks up the registry's tint for the new resource. With no registry, or no list for the id,
     * internalTint is cleared.
     */
    public final void setBackgroundResource(int resId) {
        this.backgroundResId = resId;
        final TintRegistry tintManager = this.tintManager;
        ColorStateList tintList;
        if (tintManager != null) {
            final Context context = this.view.getContext();
            synchronized (tintManager) {
                tintList = tintManager.cache.getTintList(context, resId);
            }
        }
        else {
            tintList = null;
        }
        this.setBackgroundTint(tintList);
        this.applyBackgroundTint();
    }

    /**
     * A non-null list is stored in internalTint, creating it on first use; null drops internalTint
     * entirely. The new state is applied at once.
     */
    public final void setBackgroundTint(ColorStateList tintList) {
        if (tintList != null) {
            if (this.internalTint == null) {
                this.internalTint = new TintInfo();
            }
            final TintInfo internalTint = this.internalTint;
            internalTint.tintList = tintList;
            internalTint.hasTintList = true;
        }
        else {
            this.internalTint = null;
        }
        this.applyBackgroundTint();
    }

    /**
     * Marks a tint list as set even when tintList is null, so supportTint keeps priority over
     * internalTint.
     */
    public final void setSupportBackgroundTint(ColorStateList tintList) {
        if (this.supportTint == null) {
            this.supportTint = new TintInfo();
        }
        final TintInfo supportTint = this.supportTint;
        supportTint.tintList = tintList;
        supportTint.hasTintList = true;
        this.applyBackgroundTint();
    }

    /**
     * Like setSupportBackgroundTint, but for the blend mode; it leaves any list already stored in
     * supportTint as it is.
     */
    public final void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (this.supportTint == null) {
            this.supportTint = new TintInfo();
        }
        final TintInfo supportTint = this.supportTint;
        supportTint.tintMode = tintMode;
        supportTint.hasMode = true;
        this.applyBackgroundTint();
    }
}
