/*
 * Produces float values between keyframe endpoints. A registered value callback may supply the
 * value; otherwise the boxed start and end values are cached as primitive floats and blended by
 * the progress fraction through MathUtils.lerp.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import java.util.List;

public class FloatKeyframeInterpolator extends KeyframeInterpolator {
    public FloatKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return interpolateKeyframe(keyframe, f);
    }

    public float getCurrentValue() {
        return interpolateKeyframe(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public float interpolateKeyframe(Keyframe<Float> keyframe, float f) {
        Float value;
        // Both endpoints must be set; a keyframe missing either one throws instead of
        // interpolating.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A non-null result from valueCallback replaces the interpolation, while a null result
        // falls through to it.
        if (this.valueCallback != null && (value = (Float) this.valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, f, getLinearProgress(), this.progress)) != null) {
            return value.floatValue();
        }
        // -3987645.8f marks a cached float that has not been filled in yet
        if (keyframe.startValueFloat == -3987645.8f) {
            keyframe.startValueFloat = keyframe.startValue.floatValue();
        }
        float f2 = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3987645.8f) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }
        return MathUtils.lerp(f2, keyframe.endValueFloat, f);
    }
}
