/*
 * Supplies a single footer row that holds an agreement notice built with SpanTextBuilder. A
 * setClickSpan call follows each of the two appended phrases, and each span opens a
 * WebViewActivity page when tapped. The text is rebuilt on every bind.
 */
package com.telvono.travel.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.ui.activity.WebViewActivity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import unnamed.SpanTextBuilder;

public final class PublishCreateFooterAdapter extends BaseQuickAdapter<String> {
  public PublishCreateFooterAdapter() {
    super(R.layout.layout_footer_publish_create);
  }

  @Override
  public int getItemCount() {
    // Always reports one row, whatever the data list holds, so the footer is shown even when no
    // items were set.
    return 1;
  }

  @Override
  public void onBindItem(ViewHolder holder, String item, int position) {
    SpannableStringBuilder agreementText = SpanTextBuilder.with(getContext2(), getContext2().getString(R.string.string_publish_privacy_hint))
            .append(getContext2().getString(R.string.string_publish_privacy)).setClickSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        WebViewActivity.Companion.launchWithDefaults(WebViewActivity.Companion, PublishCreateFooterAdapter.this.getContext2(), "https://www.travel-app.example/android/creator.html", 0, 4, null);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Both links draw in 2131099725 with no underline, replacing ClickableSpan's default link
        // look.
        ds.setColor(ContextCompat.getColor(PublishCreateFooterAdapter.this.getContext2(), 2131099725));
        ds.setUnderlineText(false);
      }
    }).append(getContext2().getString(R.string.string_ai_privacy_hint_content)).setClickSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        WebViewActivity.Companion.launchWithDefaults(WebViewActivity.Companion, PublishCreateFooterAdapter.this.getContext2(), "https://www.travel-app.example/android/ai-agreement.html", 0, 4, null);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(PublishCreateFooterAdapter.this.getContext2(), 2131099725));
        ds.setUnderlineText(false);
      }
    }).create();
    TextView tvAgree = (TextView) holder.getView(R.id.tv_privacy);
    // LinkMovementMethod routes taps to the ClickableSpans; without it the links would be drawn
    // but would not respond.
    tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
    tvAgree.setText(agreementText);
  }
}
