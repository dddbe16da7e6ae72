package com.telvono.travel.ui.view.ai;

// Cycles the dot count from 0 to 3 every 300 ms while the view is thinking.
public final class ThinkDotsRunnable implements Runnable {
    public final AiThinkTitleTextView textView;

    public ThinkDotsRunnable(AiThinkTitleTextView textView) {
        this.textView = textView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Returning without reposting ends the loop once stopThinking has cleared the flag.
        if (!AiThinkTitleTextView.isThinking(this.textView)) {
            return;
        }
        // The text is drawn before the count advances, so the sequence shown is 0, 1, 2, 3, 0
        // dots.
        AiThinkTitleTextView.refreshText(this.textView);
        AiThinkTitleTextView.setDotCount(this.textView, AiThinkTitleTextView.getDotCount(this.textView) >= 3 ? 0 : AiThinkTitleTextView.getDotCount(this.textView) + 1);
        this.textView.postDelayed(this, 300L);
    }
}
