/*
 * Shows a thinking header for a chat message: an animated title from AiThinkTitleTextView and an
 * optional description line. setData reads the title and description from the message, decides
 * visibility, and starts or stops the title's dot animation to match the message's thinking flag.
 * The start and stop methods only forward to the title view.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telvono.travel.databinding.ViewAiTravelThinkBinding;
import com.telvono.travel.entity.ai.newchat.NewChatEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiTravelThinkView extends FrameLayout {
    public final ViewAiTravelThinkBinding binding;

    public AiTravelThinkView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AiTravelThinkView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AiTravelThinkView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = ViewAiTravelThinkBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public final void setDesc(String desc) {
        if (desc == null) {
            desc = "";
        }
        this.binding.textMessage.setText(desc);
        // A null or empty description hides the line so it leaves no blank gap.
        this.binding.textMessage.setVisibility((desc.length() == 0) ? View.GONE : View.VISIBLE);
    }

    public final void setTitle(String title) {
        // Delegates to the title view, which redraws with dots only while it is thinking.
        this.binding.textTitle.setTitle(title);
    }

    // Visible only while thinking with a non-empty title; the dot animation follows the thinking state.
    public final void setData(NewChatEntity newChatEntity) {
        String title = newChatEntity != null ? newChatEntity.getThinkTitle() : null;
        String desc = newChatEntity != null ? newChatEntity.getThinkDesc() : null;
        if (title == null) {
            title = "";
        }
        if (desc == null) {
            desc = "";
        }
        setTitle(title);
        setDesc(desc);
        // For example, a thinking message with an empty title is hidden even though its
        // description was set.
        setVisibility((newChatEntity == null || !newChatEntity.isThinking() || title.length() <= 0) ? View.GONE : View.VISIBLE);
        // This runs after the text is set, so stopThinking redraws the new title without dots; a
        // null message also stops the animation.
        if (newChatEntity == null || !newChatEntity.isThinking()) {
            stopThinking();
        } else {
            startThinking();
        }
    }

    public final void startThinking() {
        this.binding.textTitle.startThinking();
    }

    public final void stopThinking() {
        this.binding.textTitle.stopThinking();
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiTravelThinkView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
