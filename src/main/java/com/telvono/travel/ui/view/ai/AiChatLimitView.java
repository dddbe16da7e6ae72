/*
 * Shows the AI chat usage-limit message in a frame that inflates its own layout as a child.
 * setContent replaces the text, and uses the packaged default string when given null or an empty
 * sequence.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ViewAiChatLimitBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiChatLimitView extends FrameLayout {
    public final ViewAiChatLimitBinding binding;

    public AiChatLimitView(Context context) {
        // Mask 6 sets both bits 2 and 4, so the delegating constructor passes a null attribute set
        // and style 0.
        this(context, null, 0, 6, null);
    }

    public AiChatLimitView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AiChatLimitView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // With this frame as parent and attach set to true, the inflated layout is added as this
        // frame's child.
        this.binding = ViewAiChatLimitBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // Falls back to the default limit text when the content is empty.
    public final void setContent(CharSequence content) {
        this.binding.textView.setText((content == null || content.length() == 0) ? ContextCompat.getString(getContext(), R.string.ai_chat_limit_content) : content);
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiChatLimitView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
