/*
 * Text span that draws its characters over a filled circle to form a round badge. getSize and draw
 * share measureWidth, so the space the layout reserves matches the width the circle is sized from.
 */
package tv.cybedex.tucano.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class CircleBadgeSpan extends ReplacementSpan {
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.BLACK;
    private int padding = 0;

    public CircleBadgeSpan(Context context, int padding) {
        this.padding = padding;
    }

    private float measureWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end) + padding * 2;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setColor(textColor);
        // Example: text 20 px wide with padding 4 gives width 28, rx 14 and ry 15.4. With baseline
        // y 30, cy is 14.6, which is below ry, so the centre is moved to 15.4 and the circle's top
        // never goes above 0.
        float rx = measureWidth(paint, text, start, end) / 2;
        float ry = 1.1f * rx;
        float cy = y - ry;
        canvas.drawCircle(x + rx, (cy < ry) ? ry : cy, ry, paint);

        paint.setColor(backgroundColor);
        // The text starts one padding in from the left edge, with its baseline one vertical radius
        // above the line bottom.
        canvas.drawText(text, start, end, x + padding, bottom - ry, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt metrics) {
        // The reported size includes the padding on both sides.
        return Math.round(measureWidth(paint, text, start, end));
    }
}
