/*
 * ImageView that layers support tinting on top of the platform view. Background tint state lives
 * in a BackgroundTintHelper and image tint in an ImageHelper, both built in the constructor. Every
 * call that replaces the image or background, and every drawable state change, asks the matching
 * helper to reapply its tint. The getters read the helpers' TintInfo. The hasLevel flag decides
 * whether a newly set drawable keeps its own level.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.widget.ImageView;

public class TintableImageView extends ImageView {
   public final BackgroundTintHelper backgroundHelper;
   public final ImageHelper imageHelper;
   /**
    * Becomes true after any setImageLevel call and is never reset; from then on setImageDrawable
    * leaves levels to ImageView.
    */
   public boolean hasLevel = false;

   public ColorStateList getSupportBackgroundTintList() {
      // Null when the helper or its tint info is absent, so an unset tint reads as null rather
      // than as a default.
      ColorStateList list = null;
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         TintInfo tint = helper.supportTint;
         if (tint != null) {
            list = (ColorStateList)tint.tintList;
         }
      }

      return list;
   }

   public ColorStateList getSupportImageTintList() {
      ColorStateList result;
      label21: {
         ImageHelper helper = this.imageHelper;
         if (helper != null) {
            TintInfo tint = (TintInfo)helper.tintInfo;
            if (tint != null) {
               result = (ColorStateList)tint.tintList;
               break label21;
            }
         }

         result = null;
      }

      return result;
   }

   public PorterDuff.Mode getSupportImageTintMode() {
      PorterDuff.Mode mode = null;
      ImageHelper helper = this.imageHelper;
      if (helper != null) {
         TintInfo tint = (TintInfo)helper.tintInfo;
         if (tint != null) {
            mode = (PorterDuff.Mode)tint.tintMode;
         }
      }

      return mode;
   }

   @Override
   public final void drawableStateChanged() {
      super.drawableStateChanged();
      // Reapplied after super so that state-dependent tint colors follow the new drawable state.
      BackgroundTintHelper background = this.backgroundHelper;
      if (background != null) {
         background.applyBackgroundTint();
      }

      ImageHelper image = this.imageHelper;
      if (image != null) {
         image.applyImageTint();
      }

   }

   public PorterDuff.Mode getSupportBackgroundTintMode() {
      PorterDuff.Mode result;
      label21: {
         BackgroundTintHelper helper = this.backgroundHelper;
         if (helper != null) {
            TintInfo tint = helper.supportTint;
            if (tint != null) {
               result = (PorterDuff.Mode)tint.tintMode;
               break label21;
            }
         }

         result = null;
      }

      return result;
   }

   @Override
   public void setBackgroundDrawable(Drawable drawable) {
      super.setBackgroundDrawable(drawable);
      // The null check matters because the superclass constructor can call this override before
      // backgroundHelper is assigned. A raw drawable sets the remembered resource id to -1 and
      // passes null to setBackgroundTint before reapplying.
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.backgroundResId = -1;
         helper.setBackgroundTint(null);
         helper.applyBackgroundTint();
      }

   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setBackgroundResource(resId);
      }

   }

   @Override
   public void setImageLevel(int level) {
      super.setImageLevel(level);
      this.hasLevel = true;
   }

   @Override
   public final boolean hasOverlappingRendering() {
      boolean overlapping;
      // False whenever the background is a RippleDrawable; otherwise the ImageView answer is used.
      if (!(((ImageView)this.imageHelper.view).getBackground() instanceof RippleDrawable) && super.hasOverlappingRendering()) {
         overlapping = true;
      } else {
         overlapping = false;
      }

      return overlapping;
   }

   public void setSupportBackgroundTintList(ColorStateList list) {
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTint(list);
      }

   }

   @Override
   public void setImageBitmap(Bitmap bitmap) {
      super.setImageBitmap(bitmap);
      ImageHelper helper = this.imageHelper;
      if (helper != null) {
         helper.applyImageTint();
      }

   }

   @Override
   public void setImageDrawable(Drawable drawable) {
      ImageHelper helper = this.imageHelper;
      // Records the incoming drawable's own level, because ImageView's setImageDrawable applies
      // its stored level to the new drawable; restoring it afterwards keeps, for example, level
      // 5000 instead of 0. This is skipped once setImageLevel has been called.
      if (helper != null && drawable != null && !this.hasLevel) {
         helper.level = drawable.getLevel();
      }

      super.setImageDrawable(drawable);
      if (helper != null) {
         helper.applyImageTint();
         if (!this.hasLevel) {
            ImageView view = (ImageView)helper.view;
            if (view.getDrawable() != null) {
               view.getDrawable().setLevel(helper.level);
            }
         }
      }

   }

   public TintableImageView(Context context, int theme) {
      // theme is passed as the default style attribute with no attribute set, and both helpers
      // load their tint defaults from the same value.
      super(context, null, theme);
      ContextChecks.check(context);
      ThemeChecks.check(this, this.getContext());
      BackgroundTintHelper helper = new BackgroundTintHelper(this);
      this.backgroundHelper = helper;
      helper.loadFromAttributes(null, theme);
      this.imageHelper = new ImageHelper(this);
      this.imageHelper.loadFromAttributes(theme);
   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
      BackgroundTintHelper helper = this.backgroundHelper;
      if (helper != null) {
         helper.setSupportBackgroundTintMode(mode);
      }

   }

   @Override
   public void setImageURI(Uri uri) {
      super.setImageURI(uri);
      ImageHelper parser = this.imageHelper;
      if (parser != null) {
         parser.applyImageTint();
      }

   }

   @Override
   public void setImageResource(int resId) {
      // Bypasses super: resource 0 clears the image, otherwise the drawable is loaded, run through
      // DrawableFixes and set on the helper's view. With no helper the call does nothing.
      ImageHelper helper = this.imageHelper;
      if (helper != null) {
         ImageView view = (ImageView)helper.view;
         if (resId != 0) {
            Drawable drawable = AppUtils3.getDrawable(view.getContext(), resId);
            if (drawable != null) {
               DrawableFixes.fix(drawable);
            }

            view.setImageDrawable(drawable);
         } else {
            view.setImageDrawable(null);
         }

         helper.applyImageTint();
      }
   }

   public void setSupportImageTintList(ColorStateList list) {
      ImageHelper helper = this.imageHelper;
      if (helper != null) {
         // TintInfo is created on first use; hasTintList records that a list was set, apart from
         // its value, which may be null.
         if ((TintInfo)helper.tintInfo == null) {
            helper.tintInfo = new TintInfo();
         }

         TintInfo tint = (TintInfo)helper.tintInfo;
         tint.tintList = list;
         tint.hasTintList = true;
         helper.applyImageTint();
      }

   }

   public void setSupportImageTintMode(PorterDuff.Mode mode) {
      ImageHelper helper = this.imageHelper;
      if (helper != null) {
         // Same lazy creation as the tint list; hasMode records that a mode was set before the
         // tint is reapplied.
         if ((TintInfo)helper.tintInfo == null) {
            helper.tintInfo = new TintInfo();
         }

         TintInfo tint = (TintInfo)helper.tintInfo;
         tint.tintMode = mode;
         tint.hasMode = true;
         helper.applyImageTint();
      }

   }
}
