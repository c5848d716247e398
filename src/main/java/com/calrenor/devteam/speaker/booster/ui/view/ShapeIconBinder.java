/*
 * Background job that fills a shape icon configuration for one colour group. Colours and the
 * pattern icon come from the group, and the border and cut-out geometry from ColorGroupSettings.
 * The filled configuration then goes to the emitter's onSuccess.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.base.edgelightinglibrary.EdgeLightingInstance;
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView;

import kotlin.Unit;

/**
 * Background task of MarqueeShapeLoader: fills the configuration with the group's colours and
 * pattern icon and with the stored border settings, then emits it.
 */
public final class ShapeIconBinder extends LambdaBase<Unit> implements Callback<Callback2<ColorChangeEvent.ColorChangeAction>, Unit> {
    public final MarqueeCircleWithShapeView.ShapeIconConfiguration config;
    public final ColorGroup group;

    public ShapeIconBinder(MarqueeCircleWithShapeView.ShapeIconConfiguration config, ColorGroup group) {
        super(1);
        this.config = config;
        this.group = group;
    }

    @Override
    public Unit invoke(Callback2<ColorChangeEvent.ColorChangeAction> emitter) {
        // The context comes from the shared marquee view, so that view must exist before this
        // runs.
        Context context = EdgeLightingInstance.marqueeView.getContext();
        EdgeLightingInstance.ColorGroupSettings settings = EdgeLightingInstance.ColorGroupSettings.INSTANCE;
        // Colours are taken from the group on each run, replacing whatever the configuration held.
        config.borderColors = group.getColors();
        // The first pattern is the plain line: no icon
        if (!EdgeLightingInstance.ColorGroupSettings.ColorGroupDefaults.DEFAULT_PATTERN.equals(group.patternResName)) {
            // A group with the default pattern keeps whatever icon the configuration already had,
            // since none is set here.
            config.setIconFromDrawable(ContextCompat.getDrawable(context, BorderStyles.INSTANCE.getIconResId(group.patternResName)));
        }
        // The geometry fields follow the stored settings, so every group's preview shares one
        // screen shape, speed, width, set of corner radii and cut-out.
        config.screenShape = settings.getScreenShape();
        config.borderSpeed = settings.getSpeed();
        config.borderWidth = settings.getWidth();
        config.screenTopRadius = settings.getScreenTopRadius();
        config.screenBottomRadius = settings.getScreenBottomRadius();
        config.holeWidth = settings.getHoleWidth();
        config.holeHeight = settings.getHoleHeight();
        config.holeX = settings.getHoleX();
        config.holeY = settings.getHoleY();
        config.widthWaterDropAndNotch = settings.getWidthWaterDropAndNotch();
        config.heightWaterDropAndNotch = settings.getHeightWaterDropAndNotch();
        config.topRadiusWaterDropAndNotch = settings.getTopRadiusWaterDropAndNotch();
        config.bottomRadiusWaterDropAndNotch = settings.getBottomRadiusWaterDropAndNotch();
        config.notchBottomWidth = settings.getNotchBottomWidth();
        // Emitted only after every field is set, so the receiver never sees a half-filled
        // configuration.
        emitter.onSuccess(config);
        return Unit.INSTANCE;
    }
}
