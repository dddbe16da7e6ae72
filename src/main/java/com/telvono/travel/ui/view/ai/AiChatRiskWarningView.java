/*
 * Renders a risk warning as one styled text: an optional title prefix, coloured with the secondary
 * text colour and bolded, followed directly by the content with no separator. The constructor
 * shows the default title and content strings. setContent later replaces the whole text with the
 * content alone, which drops the title.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.databinding.ViewAiChatRiskWarningBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AiChatRiskWarningView extends FrameLayout {
    public final ViewAiChatRiskWarningBinding binding;

    public AiChatRiskWarningView(Context context) {
        this(context, null, 0, 6, null);
    }

    public AiChatRiskWarningView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public AiChatRiskWarningView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.binding = ViewAiChatRiskWarningBinding.inflate(LayoutInflater.from(context), this, true);
        setHighlightedText(context.getString(R.string.ai_chat_stream_risk_title), context.getString(R.string.ai_chat_stream_risk_content));
    }

    public final void setContent(CharSequence content) {
        setHighlightedText(null, content);
    }

    // The title prefix is drawn coloured and bold, followed by the plain content.
    public final void setHighlightedText(CharSequence title, CharSequence content) {
        String titleText;
        String contentText;
        if (title == null || (titleText = title.toString()) == null) {
            titleText = "";
        }
        if (content == null || (contentText = content.toString()) == null) {
            contentText = "";
        }
        // The title comes first so the spans can cover offsets 0 to its length. For a
        // five-character title, both spans cover characters 0 to 4 and the content starts at
        // offset 5.
        SpannableStringBuilder text = new SpannableStringBuilder().append(titleText).append(contentText);
        // With an empty title no spans are set, which is how setContent produces unstyled text.
        if (titleText.length() > 0) {
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either edge
            // of the title.
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.textSecondary)), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.binding.textMessage.setText(text);
    }

    // Bits 2 and 4 of the mask select the default attribute set and style.
    public AiChatRiskWarningView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker constructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
