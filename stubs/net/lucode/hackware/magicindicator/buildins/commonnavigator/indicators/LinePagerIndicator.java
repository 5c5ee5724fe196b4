// Stand-in for hackware1993's MagicIndicator LinePagerIndicator (a rounded line under the selected title that slides with the pager).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius;
    private Integer[] colors = {0xFF000000};
    private List<View> titles = Collections.emptyList();
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; invalidate(); }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; invalidate(); }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; invalidate(); }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; invalidate(); }

    public void setColors(Integer... colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<View> titleViews) {
        titles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    /** Left and right of the line under the title at index. */
    private float edge(int index, boolean right) {
        View t = titles.get(Math.min(index, titles.size() - 1));
        View p = (View) t.getParent();
        float left = p.getLeft() + t.getLeft(), width = t.getWidth();
        if (mode == MODE_EXACTLY) {
            left += (width - lineWidth) / 2;
            width = lineWidth;
        } else if (mode == MODE_WRAP_CONTENT) {
            left += t.getPaddingLeft();
            width -= t.getPaddingLeft() + t.getPaddingRight();
        }
        return right ? left + width : left;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles.isEmpty() || position < 0 || position >= titles.size()) return;
        float l = edge(position, false), r = edge(position, true);
        // Edges move linearly and the line sits on the bottom edge; the library can also ease them
        // with start and end interpolators and shift the line by yOffset.
        rect.set(l + (edge(position + 1, false) - l) * offset, getHeight() - lineHeight,
                r + (edge(position + 1, true) - r) * offset, getHeight());
        // The colour jumps to colors[position % length] here, unlike the library, which blends it
        // toward the next page's colour by positionOffset.
        paint.setColor(colors.length == 0 ? 0 : colors[position % colors.length]);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
