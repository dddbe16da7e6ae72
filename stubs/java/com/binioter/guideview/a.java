// Stand-in for the guideview library (com.binioter.guideview), which Maven Central does not
// serve: the guide itself, named `a` as in the obfuscated copy the app calls. show/l put a
// dimmed overlay over the activity with the target cut out and the components beside it, kept on
// the screen; the overlay takes every touch, and a tap dismisses it when the builder asked for that.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class a {
    private final GuideBuilder config;
    private MaskView mask;

    a(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null) {
            return;
        }
        mask = new MaskView(activity);
        for (Component component : config.components) {
            mask.addView(component.getView(activity.getLayoutInflater()));
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(mask,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.enterAnimationId != 0) {
            mask.startAnimation(AnimationUtils.loadAnimation(activity, config.enterAnimationId));
        }
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void l(Activity activity) {
        show(activity);
    }

    /** Removes the overlay once the exit animation has run. */
    public void dismiss() {
        final MaskView shown = mask;
        if (shown == null) {
            return;
        }
        mask = null;
        Runnable remove = () -> {
            shown.clearAnimation();
            ViewGroup parent = (ViewGroup) shown.getParent();
            if (parent != null) {
                parent.removeView(shown);
            }
            if (config.listener != null) {
                config.listener.onDismiss();
            }
        };
        if (config.exitAnimationId != 0) {
            Animation exit = AnimationUtils.loadAnimation(shown.getContext(), config.exitAnimationId);
            exit.setFillAfter(true);
            shown.startAnimation(exit);
            shown.postDelayed(remove, exit.computeDurationHint());
        } else {
            remove.run();
        }
    }

    private final class MaskView extends ViewGroup {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF targetRect = new RectF();

        MaskView(Context context) {
            super(context);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setOnClickListener(view -> {
                if (config.autoDismiss) {
                    dismiss();
                }
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            measureChildren(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View target = config.target;
            if (target != null) {
                int[] targetLocation = new int[2];
                int[] ownLocation = new int[2];
                target.getLocationInWindow(targetLocation);
                getLocationInWindow(ownLocation);
                float left = targetLocation[0] - ownLocation[0];
                float top = targetLocation[1] - ownLocation[1];
                targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
            }
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                Component component = config.components.get(index);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                float x;
                float y;
                switch (component.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = targetRect.left - width;
                        y = fit(component, targetRect.top, targetRect.bottom, height);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = targetRect.right;
                        y = fit(component, targetRect.top, targetRect.bottom, height);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(component, targetRect.left, targetRect.right, width);
                        y = targetRect.top - height;
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = fit(component, targetRect.left, targetRect.right, width);
                        y = targetRect.bottom;
                        break;
                    default:
                        x = targetRect.centerX() - width / 2f;
                        y = targetRect.centerY() - height / 2f;
                        break;
                }
                // The offsets are in dp; a component they push past an edge stops at that edge.
                float density = getResources().getDisplayMetrics().density;
                int childLeft = Math.max(0, Math.min((int) (x + component.getXOffset() * density), getWidth() - width));
                int childTop = Math.max(0, Math.min((int) (y + component.getYOffset() * density), getHeight() - height));
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }

        // Lines a component of the given size up along the target's side from start to end.
        private float fit(Component component, float start, float end, int size) {
            switch (component.getFitPosition()) {
                case Component.FIT_START:
                    return start;
                case Component.FIT_END:
                    return end - size;
                default:
                    return (start + end - size) / 2f;
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0));
            if (config.target != null) {
                if (config.highlight != null) {
                    config.highlight.draw(getContext(), canvas, targetRect, targetRect.top, clearPaint);
                } else {
                    canvas.drawRect(targetRect, clearPaint);
                }
            }
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }
    }
}
