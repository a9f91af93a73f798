/*
 * Draws a horizontal rounded bar: an inactive-colored track across the whole view, and an
 * active-colored fill from the left edge to progress times the width. setProgress takes a percent,
 * passes it through mL2.b with 0 and the current maximum, and divides the result by that maximum.
 * It then either jumps to the result or animates to it. setMax also takes a percent.
 */
package uz.myid.android.sdk.ui.component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import uz.genesis.asop.R;
import uz.myid.android.sdk.ContextUtils;
import uz.myid.android.sdk.mL2;
import uz.myid.android.sdk.vn0;

public final class LinearProgressIndicator extends View {

    public final Paint inactivePaint;
    public final Paint activePaint;
    /**
     * The radius is 100 px on both axes. drawRoundRect scales radii down to fit the rectangle, so
     * thin bars get fully rounded ends.
     */
    public final float cornerRadius;
    /**
     * This is the fraction that counts as a full bar. At 1.0, a progress of 100 fills the bar.
     */
    public float maxValue = 1.0f;
    public final RectF backgroundRect;
    public final RectF progressRect;

    /**
     * This is the fill fraction read by onDraw. The animator writes it on every frame.
     */
    public float progress;

    public static final int INITIAL_STATE = 0;

    public LinearProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.cornerRadius = 100.0f;
        // Flag 1 is ANTI_ALIAS_FLAG, which smooths the rounded edges.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextUtils.getColor(context, R.color.myid_color_progress_indicator_inactive));
        this.inactivePaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(ContextUtils.getColor(context, R.color.myid_color_progress_indicator_active));
        this.activePaint = paint2;
        maxValue = 1.0f;
        this.backgroundRect = new RectF();
        this.progressRect = new RectF();
    }

    public void setProgress(int progress, boolean animate) {
        // Percent value clamped to the maximum and scaled to a 0..1 fraction of the width
        float animatedProgress = (progress / 100.0f);
        // Example: with setMax(80), maxValue is 0.8. If mL2.b returns 0.4 for a progress of 40,
        // dividing by 0.8 gives 0.5, so half the bar fills.
        float newProgress = mL2.b(animatedProgress, 0.0f, maxValue) / maxValue;
        if (!animate) {
            this.progress = newProgress;
            invalidate();
            return;
        }
        // The animation starts from whatever progress holds now, so a call made while an earlier
        // animation runs continues from the current fill. It lasts 400 ms and decelerates.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, newProgress);
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            Object animatedValue = animation.getAnimatedValue();
            this.progress = ((Float) animatedValue).floatValue();
            invalidate();
        });
        animator.start();
    }

    public void setMax(int max) {
        // A percent comes in and a fraction is stored: setMax(80) stores 0.8. The stored progress
        // is not rescaled, so only the next setProgress uses the new maximum.
        this.maxValue = max / 100.0f;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        vn0.e(canvas, "canvas");
        super.onDraw(canvas);

        float w = getWidth();
        float h = getHeight();

        // The track fills the whole view. The fill shares its height and runs from 0 to w *
        // progress; for example, a 300 px wide view at 0.5 gives right = 150.
        backgroundRect.set(0, 0, w, h);
        float left = 0;
        float right = w * progress;
        progressRect.set(left, 0f, right, h);

        float cornerRadius = this.cornerRadius;
        // The track is drawn first so the fill paints over it.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, inactivePaint);

        float cornerRadius2 = this.cornerRadius;
        canvas.drawRoundRect(progressRect, cornerRadius2, cornerRadius2, activePaint);
    }
}
