/*
 * Shows the selected AI preference tags as titled chips. Callers build the empty-selection entry
 * with Companion.createEmpty, and getItemType and onBindItem both call
 * Companion.isEmptyPreference, so that entry and a normal tag are told apart by the same test.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.ai.preference.GoohAiSelectedPreferenceEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Objects;

/**
 * An entry whose categoryTitle is the sentinel string stands for an empty selection. It gets a
 * different id and onBindItem sets no title on it.
 */
public final class AiPreferenceSelectedTagAdapter extends BaseQuickAdapter<GoohAiSelectedPreferenceEntity> {
    /**
     * Single shared instance through which the adapter and its callers build and test the empty
     * entry.
     */
    public static final AiPreferenceSelectedTagAdapter.Companion Companion = new AiPreferenceSelectedTagAdapter.Companion(null);

    @Override
    public int getItemType(GoohAiSelectedPreferenceEntity item, int position) {
        item.getClass();
        return Companion.isEmptyPreference(item) ? R.layout.layout_ai_preference_selected_empty : R.layout.item_ai_preference_selected_tag;
    }

    @Override
    public void onBindItem(ViewHolder holder, GoohAiSelectedPreferenceEntity item, int position) {
        holder.getClass();
        item.getClass();
        if (!Companion.isEmptyPreference(item)) {
            holder.setText(R.id.tv_title, item.getTitle());
        }

    }

    /**
     * This layout id is passed to the base constructor; getItemType still returns a per-entry id.
     */
    public AiPreferenceSelectedTagAdapter() {
        super(R.layout.item_ai_preference_selected_tag);
    }

    public static final class Companion {
        public Companion() {
        }

        // Placeholder entry shown when no preference is selected.
        public final GoohAiSelectedPreferenceEntity createEmpty() {
            // isEmptyPreference compares categoryTitle against this same string, so the two
            // literals must stay identical.
            return new GoohAiSelectedPreferenceEntity("__selected_preference_empty__", "", "", false);
        }

        public final boolean isEmptyPreference(GoohAiSelectedPreferenceEntity item) {
            item.getClass();
            // Objects.equals treats a null categoryTitle as a normal entry instead of throwing.
            return Objects.equals(item.getCategoryTitle(), "__selected_preference_empty__");
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
