// Stand-in for ArcSeekBar (com.marcinmoskala.arcseekbar): a seek bar drawn as an arc. A plain
// stand-in, since that library is not served here: it draws an arc bowed upwards across the view's
// width, grey behind and coloured up to the progress, and a touch sets the progress from its angle.
package com.marcinmoskala.arcseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ArcSeekBar extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float startAngle;
    private float sweepAngle;
    private int maxProgress = 100;
    private int progress = 0;
    private ProgressListener onProgressChangedListener;

    public ArcSeekBar(Context context, AttributeSet attrs) {
        // The library's XML attributes (colours, widths, max, progress) are ignored here; the
        // stroke is fixed at 8 dp.
        super(context, attrs);
        float strokeWidth = 8 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(0xFF2196F3);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
        if (onProgressChangedListener != null) {
            onProgressChangedListener.invoke(this.progress);
        }
    }

    public ProgressListener getOnProgressChangedListener() {
        return onProgressChangedListener;
    }

    public void setOnProgressChangedListener(ProgressListener onProgressChangedListener) {
        this.onProgressChangedListener = onProgressChangedListener;
    }

    // The arc runs through the bottom corners and the top middle of the padded area (at most a
    // half circle).
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float inset = backgroundPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft() + inset;
        float right = w - getPaddingRight() - inset;
        float top = getPaddingTop() + inset;
        float halfWidth = (right - left) / 2;
        float height = Math.min(h - getPaddingBottom() - inset - top, halfWidth);
        if (halfWidth <= 0 || height <= 0) {
            sweepAngle = 0;
            return;
        }
        float radius = (height * height + halfWidth * halfWidth) / (2 * height);
        float centerX = left + halfWidth;
        arcBounds.set(centerX - radius, top, centerX + radius, top + 2 * radius);
        float halfAngle = (float) Math.toDegrees(Math.asin(halfWidth / radius));
        startAngle = 270 - halfAngle;
        sweepAngle = 2 * halfAngle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, backgroundPaint);
        if (maxProgress > 0) {
            canvas.drawArc(arcBounds, startAngle, sweepAngle * progress / maxProgress, false, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (sweepAngle > 0 && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE)) {
            // Angle clockwise from the arc's start, around the arc's centre; touches beyond its
            // ends are ignored.
            double angle = Math.toDegrees(Math.atan2(event.getY() - arcBounds.centerY(),
                    event.getX() - arcBounds.centerX()));
            double fromStart = (angle - startAngle + 720) % 360;
            if (fromStart <= sweepAngle) {
                setProgress((int) Math.round(fromStart / sweepAngle * maxProgress));
            }
        }
        return true;
    }
}
