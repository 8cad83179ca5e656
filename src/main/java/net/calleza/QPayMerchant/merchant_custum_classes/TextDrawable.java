/*
 * Drawable that fills a shape with a colour and draws a short text (usually one letter) centred
 * on it in white, e.g. TextDrawable.builder().buildRound("S", Color.GRAY) gives a grey circle with
 * an "S". It has no intrinsic size, so it fills the bounds it is given.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final String text;

    private TextDrawable(Shape shape, String text, int color) {
        super(shape);
        this.text = text;
        getPaint().setColor(color);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        Rect r = getBounds();
        int width = r.width();
        int height = r.height();
        // The text is half the shorter side, centred on both axes.
        textPaint.setTextSize(Math.min(width, height) / 2f);
        float x = r.left + width / 2f;
        float y = r.top + height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2f);
        canvas.drawText(text, x, y, textPaint);
    }

    public static class Builder {

        private Builder() {
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(new OvalShape(), text, color);
        }
    }
}
