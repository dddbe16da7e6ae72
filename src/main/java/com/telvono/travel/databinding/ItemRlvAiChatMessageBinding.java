/*
 * Binds item_rlv_ai_chat_message, whose root is a single TextView, so no child is searched for.
 * bind casts the root and supplies it as both messageContent and messageText, so a change through
 * one field is visible through the other and through getRoot.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telvono.travel.R;

import unnamed.BindingFailure;

public final class ItemRlvAiChatMessageBinding implements ViewBinding {
    @NonNull
    public final TextView messageContent;

    /**
     * The same object as messageContent when created by bind.
     */
    @NonNull
    public final TextView messageText;

    public ItemRlvAiChatMessageBinding(
            @NonNull TextView rootView,
            @NonNull TextView messageText
    ) {
        this.messageContent = rootView;
        this.messageText = messageText;
    }

    @Nullable
    public static ItemRlvAiChatMessageBinding bind(@NonNull View rootView) {

        // Reported to BindingFailure.fail as "rootView"; the method then returns null.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }
        // Any TextView subclass passes this cast; other view types throw ClassCastException.
        TextView messageText = (TextView) rootView;

        return new ItemRlvAiChatMessageBinding((TextView) rootView, messageText);
    }

    @Nullable
    public static ItemRlvAiChatMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rlv_ai_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiChatMessageBinding.bind(root);
    }

    @Nullable
    public static ItemRlvAiChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned item stands alone with no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return messageContent;
    }
}
