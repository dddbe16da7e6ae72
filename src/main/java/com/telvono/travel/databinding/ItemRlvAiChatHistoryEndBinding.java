/*
 * Binds the item_rlv_ai_chat_history_end layout, whose root is a plain TextView and which has no
 * child views to look up. inflate produces the view, bind casts it, and endText doubles as the
 * value getRoot returns.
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

public final class ItemRlvAiChatHistoryEndBinding implements ViewBinding {
    @NonNull
    public final TextView endText;

    public ItemRlvAiChatHistoryEndBinding(
            @NonNull TextView rootView
    ) {
        this.endText = rootView;
    }

    @Nullable
    public static ItemRlvAiChatHistoryEndBinding bind(@NonNull View rootView) {

        // A null root goes to BindingFailure.fail labeled "rootView"; no lookup by ID follows,
        // since the root is the only bound view.
        if (rootView == null) {
            BindingFailure.fail("rootView");
            return null;
        }
        // Any TextView subclass passes this cast; a root of another type throws
        // ClassCastException.
        TextView endText = (TextView) rootView;

        return new ItemRlvAiChatHistoryEndBinding(endText);
    }

    @Nullable
    public static ItemRlvAiChatHistoryEndBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the item; attaching, if wanted, is done
        // with addView on parent.
        View root = inflater.inflate(R.layout.item_rlv_ai_chat_history_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRlvAiChatHistoryEndBinding.bind(root);
    }

    @Nullable
    public static ItemRlvAiChatHistoryEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return endText;
    }
}
