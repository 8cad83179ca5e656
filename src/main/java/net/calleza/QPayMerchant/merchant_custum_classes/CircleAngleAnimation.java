/*
 * Animation that moves a SuccessCircle's angle linearly from its value at construction to a target
 * angle, setting it and requesting a relayout on every frame.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CircleAngleAnimation extends Animation {

    private SuccessCircle circle;

    private float oldAngle;
    private float newAngle;

    public CircleAngleAnimation(SuccessCircle circle, int newAngle) {
        // The start angle is captured at construction time; for example, old 0 and new 360 at
        // interpolated time 0.5 give 180.
        this.oldAngle = circle.getAngle();
        this.newAngle = newAngle;
        this.circle = circle;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float angle = oldAngle + ((newAngle - oldAngle) * interpolatedTime);

        circle.setAngle(angle);
        circle.requestLayout();
    }
}
