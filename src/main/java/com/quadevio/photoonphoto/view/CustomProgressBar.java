package com.quadevio.photoonphoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quadevio.photoonphoto.R;

/**
 * A rounded horizontal bar filled to a percentage, with a caption at each end (the photo's size in
 * pixels on the left, its file size on the right). Used for the before and after bars of resize
 * and compress.
 */
public class CustomProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int value = 0;
    private String textLeft = "";
    private String textRight = "";

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(context.getResources().getColor(R.color.progress_bar_track));
        fillPaint.setColor(context.getResources().getColor(R.color.progress_bar_fill));
        textPaint.setColor(context.getResources().getColor(R.color.progress_bar_text));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.progress_bar_text_size));
    }

    /**
     * Percent of the bar to fill. The "after" file may be bigger than the original, so values above
     * 100 come in; the bar is then simply full.
     */
    public void setValue(int percent) {
        value = Math.max(0, Math.min(100, percent));
        invalidate();
    }

    public void setTextLeft(String text) {
        textLeft = text;
        invalidate();
    }

    public void setTextRight(String text) {
        textRight = text;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = getResources().getDimensionPixelSize(R.dimen.progress_bar_height);
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec)
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2.0f;

        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        rect.set(0, 0, getWidth() * value / 100.0f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, fillPaint);

        // captions centred vertically, inset by the corner radius
        float baseline = getHeight() / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f;
        canvas.drawText(textLeft, radius, baseline, textPaint);
        canvas.drawText(textRight, getWidth() - radius - textPaint.measureText(textRight), baseline, textPaint);
    }
}
