/*
 * A text view that shows a title and, while thinking, a trailing run of dots driven by a
 * ThinkDotsRunnable posted to the view's message queue. startThinking resets the count and
 * schedules the ticker when the view is attached. The attach and detach callbacks restart or
 * cancel the ticker, so no ticks run while the view is off-window. The static accessors let the
 * ticker read and change the dot count and thinking flag and redraw the text. stopThinking clears
 * the dots and cancels pending ticks.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;

import com.telvono.travel.ui.view.NoPaddingTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiThinkTitleTextView extends NoPaddingTextView {
    public static final Companion Companion = new Companion(null);

    public boolean thinking;
    public CharSequence title = "";

    public final ThinkDotsRunnable dotsTicker = new ThinkDotsRunnable(this);

    public int dotCount;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    public AiThinkTitleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AiThinkTitleTextView(Context context) {
        super(context);
    }

    public AiThinkTitleTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public static final int getDotCount(AiThinkTitleTextView view) {
        return view.dotCount;
    }

    public static final boolean isThinking(AiThinkTitleTextView view) {
        return view.thinking;
    }

    public static final void refreshText(AiThinkTitleTextView view) {
        view.updateText();
    }

    public static final void setDotCount(AiThinkTitleTextView view, int dotCount) {
        view.dotCount = dotCount;
    }

    // Appends the animated dots to the title while thinking.
    public final void updateText() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.title);
        // Dots show only while thinking. With dotCount 2 and title "Planning", the text becomes
        // "Planning..".
        if (this.thinking && this.dotCount > 0) {
            int count = this.dotCount;
            for (int i = 0; i < count; i++) {
                sb.append('.');
            }
        }
        setText(sb.toString());
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.thinking) {
            // Removing first keeps a single ticker queued, so re-attaching does not double the
            // animation speed.
            removeCallbacks(this.dotsTicker);
            post(this.dotsTicker);
        }
    }

    @Override // android.view.View
    public void onDetachedFromWindow() {
        removeCallbacks(this.dotsTicker);
        super.onDetachedFromWindow();
    }

    public final void setTitle(CharSequence title) {
        // String.valueOf stores a null title as the four-character string "null".
        this.title = String.valueOf(title);
        updateText();
    }

    public final void startThinking() {
        this.thinking = true;
        this.dotCount = 0;
        removeCallbacks(this.dotsTicker);
        if (isAttachedToWindow()) {
            post(this.dotsTicker);
        } else {
            // While the view is not attached no ticker is posted, so the title is drawn without
            // dots and onAttachedToWindow starts the animation later.
            updateText();
        }
    }

    public final void stopThinking() {
        this.thinking = false;
        this.dotCount = 0;
        removeCallbacks(this.dotsTicker);
        updateText();
    }
}
