/*
 * Draws page-indicator dots over a RecyclerView, centred horizontally and a fixed distance above
 * its bottom edge. onDrawOver works out the row's width and start from the adapter's item count,
 * paints one translucent dot per item, then asks the LinearLayoutManager for the first visible
 * position and paints that dot white on top. The single Paint is recoloured before each group, so
 * inactive dots must be drawn before the active one. The layout manager is cast without a check,
 * so it must be a LinearLayoutManager.
 */
package tv.cybedex.tucano.feature.home.secondary;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Static system density converts the dp sizes below to pixels; at density 2 a dot is 16px wide
     * and the gap 32px.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;
    private final int bottomOffset;

    /**
     * Diameter of each dot; dotSpacing is the gap between neighbouring dots, so the pitch from one
     * centre to the next is dotSize + dotSpacing.
     */
    private final float dotSize = 8f * density;
    private final float dotSpacing = 16f * density;
    private final Paint paint;

    public PageIndicatorDecoration() {
        bottomOffset = (int) (16 * density);
        // created but never used
        new AccelerateDecelerateInterpolator();
        paint = new Paint();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void drawInactiveDots(Canvas c, float startX, float y, int itemCount) {
        paint.setColor(0x66ffffff);
        final float itemWidth = dotSize + dotSpacing;

        float start = startX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, y, dotSize / 2, paint);
            start += itemWidth;
        }
    }

    /**
     * With a non-zero activeOffset the white dot slides right by offset times dotSize from its
     * slot, and the next dot is also painted white unless the active one is last.
     */
    private void drawActiveDot(Canvas c, float startX, float y, int activePosition, float activeOffset, int itemCount) {
        paint.setColor(Color.WHITE);
        float itemWidth = dotSize + dotSpacing;

        if (activeOffset == 0) {
            float cx = startX + (activePosition * itemWidth);
            c.drawCircle(cx, y, dotSize / 2, paint);
        } else {
            // Current active
            float start = startX + (activePosition * itemWidth);
            float cx = activeOffset * (dotSize) + start;
            c.drawCircle(cx, y, dotSize / 2, paint);
            // next dot to the right
            if (activePosition < itemCount - 1) {
                cx = start + itemWidth;
                c.drawCircle(cx, y, dotSize / 2, paint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // The adapter must be set, or this throws.
        int itemCount = parent.getAdapter().getItemCount();
        // a single page needs no indicator
        if (itemCount <= 1) {
            return;
        }

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotSize * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 2 with a 1080px parent and 3 items: 48 + 64 = 112px, so the start is
        // (1080 - 112) / 2 = 484. Circles are centred at this x.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // place the indicator above the bottom edge
        float indicatorPosY = parent.getHeight() - bottomOffset;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // -1 means no item is laid out, so only the translucent dots are shown.
        if (activePosition == -1) {
            return;
        }

        layoutManager.findViewByPosition(activePosition);

        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, 0, itemCount);

    }
}
