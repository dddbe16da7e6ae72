/*
 * Shows preference tags as chips and draws a chip as selected when its title is in selectedTags.
 * The set is replaced as a whole through setSelectedTags. Membership is tested by title, so tags
 * with the same title share one selected state.
 */
package com.telvono.travel.adapter;

import android.widget.TextView;

import com.telvono.travel.entity.ai.preference.GoohAiPreferenceTagEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class AiPreferenceTagAdapter extends BaseQuickAdapter<GoohAiPreferenceTagEntity> {
    /**
     * Holds titles, not entities; it starts as an empty set, so no chip is selected before
     * setSelectedTags is called.
     */
    public Set selectedTags;

    @Override
    public void onBindItem(ViewHolder holder, GoohAiPreferenceTagEntity item, int position) {
        holder.getClass();
        item.getClass();
        boolean selected = this.selectedTags.contains(item.getTitle());
        TextView textView = (TextView)holder.getView(R.id.tv_title);
        textView.setText(item.getTitle());
        // Colors are resolved from the text view's own context at bind time.
        textView.setTextColor(textView.getContext().getColor(selected ? 2131099725 : 2131099752));
        textView.setBackgroundResource(selected ? 2131231269 : R.drawable.shape_shadow);
    }

    public final Set getSelectedTags() {
        return this.selectedTags;
    }

    /**
     * Keeps the given set by reference and refreshes nothing. Rows already bound keep their style
     * until they are rebound, and later changes to that set show on the next bind.
     */
    public final void setSelectedTags(Set tags) {
        tags.getClass();
        this.selectedTags = tags;
    }

    public AiPreferenceTagAdapter() {
        super(R.layout.item_ai_preference_tag);
        this.selectedTags = SetsKt.emptySet();
    }
}
