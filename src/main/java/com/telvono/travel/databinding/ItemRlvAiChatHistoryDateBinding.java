/*
 * Wraps the item_rlv_ai_chat_history_date layout, a lone NoPaddingTextView, in a holder. bind
 * casts the root and gives it to the constructor for both dateContent and dateText, so after bind
 * or inflate the two fields and getRoot name one view.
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

public final class ItemRlvAiChatHistoryDateBinding implements ViewBinding {
    @NonNull
    public final NoPaddingTextView dateContent;

    @NonNull
    public final NoPaddingTextView dateText;

    public ItemRlvAiChatHistoryDateBinding(
            @NonNull NoPaddingTextView rootView,
            @NonNull NoPaddingTextView dateText
    ) {
        this.dateContent = rootView;
        this.dateText = dateText;
    }

    @Nullable
    public static ItemRlvAiChatHistoryDateBinding bind(@NonNull View rootView) {

        // Null input is reported to BindingFailure.fail as "rootView" before returning null, so
        // callers must handle a null result.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }
        NoPaddingTextView dateText = (NoPaddingTextView) rootView;

        return new ItemRlvAiChatHistoryDateBinding((NoPaddingTextView) rootView, dateText);
    }

    @Nullable
    public static ItemRlvAiChatHistoryDateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the item itself; when attachToParent is true
        // the item is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_rlv_ai_chat_history_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiChatHistoryDateBinding.bind(root);
    }

    @Nullable
    public static ItemRlvAiChatHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent and no attach, so the item gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public NoPaddingTextView getRoot() {
        return dateContent;
    }
}
