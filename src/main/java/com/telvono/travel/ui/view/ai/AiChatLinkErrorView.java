/*
 * Displays a link-error panel with an icon, an action label and a message, all held in the
 * inflated binding. The three-argument constructor fills them with a refresh icon and default
 * strings through update, which sets icon, title and content in that order. Callers may later
 * replace any one part on its own. The text setters go through orEmpty, so a null reaches the
 * TextView as an empty string.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ViewAiChatLinkErrorBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiChatLinkErrorView extends FrameLayout {
    public final ViewAiChatLinkErrorBinding binding;

    public AiChatLinkErrorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AiChatLinkErrorView(Context context, AttributeSet attributeSet) {
        // Mask 4 replaces only the style with 0 and keeps the given attribute set.
        this(context, attributeSet, 0, 4, null);
    }

    public AiChatLinkErrorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = ViewAiChatLinkErrorBinding.inflate(LayoutInflater.from(context), this, true);
        // This runs after inflation because update writes into the binding's views.
        update(R.drawable.icon_ai_header_refresh, context.getString(R.string.ai_chat_link_error_action), context.getString(R.string.ai_chat_link_error_content));
    }

    public final CharSequence orEmpty(CharSequence value) {
        return value == null ? "" : value;
    }

    public final void setContent(CharSequence content) {
        this.binding.textView.setText(orEmpty(content));
    }

    public final void setIcon(Drawable drawable) {
        this.binding.imageView.setImageDrawable(drawable);
    }

    public final void setIcon(int i) {
        // Takes a drawable resource id, which is the form update uses.
        this.binding.imageView.setImageResource(i);
    }

    public final void setTitle(CharSequence title) {
        this.binding.textViewAction.setText(orEmpty(title));
    }

    public final void update(int iconRes, CharSequence title, CharSequence content) {
        setIcon(iconRes);
        setTitle(title);
        setContent(content);
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiChatLinkErrorView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
