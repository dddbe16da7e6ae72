/*
 * Wraps the item_rlv_ai_chat_history layout, whose root is itself one NoPaddingTextView, in a
 * typed holder. Both inflate overloads build the view and hand it to bind, which casts the root
 * and passes it twice to the constructor, so historyContent, historyText and getRoot all refer to
 * the same view.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import com.telvono.travel.ui.view.NoPaddingTextView;

import unnamed.BindingFailure;

public final class ItemRlvAiChatHistoryBinding implements ViewBinding {
    @NonNull
    public final NoPaddingTextView historyContent;

    /**
     * When built by bind this is the same object as historyContent, so text set through either
     * field shows in one place.
     */
    @NonNull
    public final NoPaddingTextView historyText;

    public ItemRlvAiChatHistoryBinding(
            @NonNull NoPaddingTextView rootView,
            @NonNull NoPaddingTextView historyText
    ) {
        this.historyContent = rootView;
        this.historyText = historyText;
    }

    @Nullable
    public static ItemRlvAiChatHistoryBinding bind(@NonNull View rootView) {

        // A null root is handed to BindingFailure.fail with the label "rootView"; null comes back
        // only if that call returns normally.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }
        NoPaddingTextView historyText = (NoPaddingTextView) rootView;

        return new ItemRlvAiChatHistoryBinding((NoPaddingTextView) rootView, historyText);
    }

    @Nullable
    public static ItemRlvAiChatHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here keeps the returned view the inflated item rather than parent, while a
        // non-null parent still supplies layout params; the item is then added by hand when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_rlv_ai_chat_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiChatHistoryBinding.bind(root);
    }

    @Nullable
    public static ItemRlvAiChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public NoPaddingTextView getRoot() {
        return historyContent;
    }
}
