/*
 * Builds and maintains the layered background of a MaterialButton. updateBackground installs a
 * RippleDrawable whose content is an InsetDrawable around a two-layer LayerDrawable of
 * MaterialShapeDrawables, with a white shape as the ripple mask, and the getters dig those layers
 * back out by index. The fields hold the shape, tint, stroke, ripple, inset and elevation style.
 * updateShapeAppearance, updatePadding and updateTintColors push later changes into the built
 * layers, so they reach the drawables only after updateBackground has run.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.cydavex.otobusumnerede.R;

import drawable.DrawableCompat;

import compat.ViewCompat;

import color.MaterialColors;
import ripple.RippleUtils;

import shape.MaterialShapeDrawable;
import shape.ShapeAppearanceModel;
import shape.ShapeLayer;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    /**
     * Replaced by updateShapeAppearance; each updateBackground call builds new shape drawables
     * from the model stored here.
     */
    public ShapeAppearanceModel shapeAppearance;

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;
    public int strokeWidth;

    public int cornerRadius;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public RippleDrawable rippleDrawable;
    public MaterialShapeDrawable rippleMask;

    public int elevation;


    /**
     * When false, the stroke on the fill layer is colour 0, fully transparent; when true it uses
     * the theme's colorSurface.
     */
    public boolean useElevationOverlay = false;
    /**
     * While false, updatePadding rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean backgroundReady = false;
    public boolean pendingUpdate = false;

    public boolean toggleable;

    /**
     * Stores the model for later rebuilds and applies it to whichever layers exist now; before
     * updateBackground all three getters return null, so only the field changes.
     */
    public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getGradientLayer(false) != null) {
            getGradientLayer(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getGradientLayer(true) != null) {
            getGradientLayer(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleLayer() != null) {
            getRippleLayer().setShapeAppearanceModel(shapeAppearance);
        }
    }


    /**
     * Keeps the content from moving relative to the inset: the padding shifts by the change in
     * each inset. Example: paddingTop 16, old insetTop 6 and new top 10 give 16 + 10 - 6 = 20.
     */
    public final void updatePadding(int top, int bottom) {
        int paddingStart = ViewCompat.getPaddingStart(this.button);
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(this.button);
        int paddingBottom = this.button.getPaddingBottom();
        int previousTop = this.insetTop;
        int previousBottom = this.insetBottom;

        this.insetBottom = bottom;
        this.insetTop = top;

        if (!this.backgroundReady) {
            this.updateBackground();
        }

        ViewCompat.setPaddingRelative(this.button, paddingStart, paddingTop + top - previousTop, paddingEnd, paddingBottom + bottom - previousBottom);
    }

    public final void updateBackground() {
        MaterialShapeDrawable backgroundLayer = new MaterialShapeDrawable(this.shapeAppearance);

        backgroundLayer.initializeElevationOverlay(this.button.getContext());

        DrawableCompat.setTintList(backgroundLayer, this.backgroundTint);

        if (this.tintMode != null) {
            DrawableCompat.setTintMode(backgroundLayer, this.tintMode);
        }

        backgroundLayer.setStroke(this.strokeWidth, this.strokeColor);

        MaterialShapeDrawable backgroundFillColorDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        backgroundFillColorDrawable.setTint(Color.TRANSPARENT);

        // Layer 0 gets the same stroke width as layer 1, coloured transparent or surface as set by
        // useElevationOverlay.
        int convertedAlpha = !this.useElevationOverlay ? 0 : MaterialColors.getColor(this.button, R.attr.colorSurface);
        backgroundFillColorDrawable.setStroke(this.strokeWidth, ColorStateList.valueOf(convertedAlpha));

        this.rippleMask = new MaterialShapeDrawable(this.shapeAppearance);
        DrawableCompat.setTint(this.rippleMask, Color.WHITE);

        ColorStateList sanitizedRippleColor = RippleUtils.sanitizeRippleColor(this.rippleColor);

        Drawable[] layers = new Drawable[]{backgroundFillColorDrawable, backgroundLayer};
        LayerDrawable rippleBackground = new LayerDrawable(layers);

        InsetDrawable insetBackground = new InsetDrawable(rippleBackground, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);

        // The ripple has two layers, the inset content and this mask, which is the layout the
        // getters below rely on.
        this.rippleDrawable = new RippleDrawable(sanitizedRippleColor, insetBackground, this.rippleMask);

        this.button.setInternalBackground(this.rippleDrawable);

        // Must come after rippleDrawable is assigned, since getGradientLayer reads the layers
        // through it.
        MaterialShapeDrawable gradientLayer = this.getGradientLayer(false);
        if (gradientLayer != null) {
            gradientLayer.setElevation(this.elevation);
        }
    }

    /**
     * Only restrokes the existing layers with the current width and colours; it does nothing
     * before updateBackground has built them.
     */
    public final void updateTintColors() {
        int convertedAlpha;
        MaterialShapeDrawable backgroundLayer = this.getGradientLayer(false);
        MaterialShapeDrawable backgroundFillColorDrawable = this.getGradientLayer(true);
        if (backgroundLayer != null) {
            backgroundLayer.setStroke(this.strokeWidth, this.strokeColor);
            if (backgroundFillColorDrawable != null) {
                convertedAlpha = !this.useElevationOverlay ? 0 : MaterialColors.getColor(this.button, R.attr.colorSurface);
                backgroundFillColorDrawable.setStroke(this.strokeWidth, ColorStateList.valueOf(convertedAlpha));
            }
        }
    }


    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }

    public final ShapeLayer getRippleLayer() {
        // Null when there is no ripple or it has one layer; otherwise it takes index 2 if present,
        // else index 1, which for the two-layer ripple built above is the mask.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1 ? (ShapeLayer)(this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1)) : null;
    }

    // Layer 1 of the inset content is the tinted background, layer 0 the surface-coloured stroke.
    public final MaterialShapeDrawable getGradientLayer(boolean foreground) {
        // Null until updateBackground has run; the chained casts assume layer 0 of the ripple is
        // the InsetDrawable around the LayerDrawable built there.
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0 ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!foreground ? 1 : 0) : null;
    }
}
