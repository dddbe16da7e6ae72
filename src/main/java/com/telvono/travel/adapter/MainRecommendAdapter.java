/*
 * Binds recommended trips into a card layout. Each card shows an intro line, a city tag, a usage
 * count, a cover image and a title with an appended tag string. `variant` and `enabled` are fixed
 * at construction. The mask constructor fills in defaults for any argument whose bit is set.
 */
package com.telvono.travel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.recommend.RecommendTravel;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Collection;

import unnamed.ImageLoader;
import unnamed.ResourceUtils;
import unnamed.SpanTextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainRecommendAdapter extends BaseQuickAdapter<RecommendTravel> {

    public final int variant;
    public final boolean enabled;

    public MainRecommendAdapter() {
        // Mask 3 sets both bits, so this yields variant 0 and enabled true.
        this(0, false, 3, null);
    }

    public MainRecommendAdapter(int variant, boolean enabled) {
        super(R.layout.item_rlv_travel_recommend);
        this.variant = variant;
        this.enabled = enabled;
    }

    // Bits of the mask choose the default value for the matching argument
    public MainRecommendAdapter(int i, boolean z, int i2, DefaultConstructorMarker marker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? true : z);
    }

    @Override
    public void onBindItem(ViewHolder viewHolder, RecommendTravel recommendTravel, int i) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (recommendTravel == null) {
            return;
        }
        TextView textView = (TextView) viewHolder.getView(R.id.tv_intro);
        // An empty or null description uses `INVISIBLE` rather than `GONE`, so the line keeps its
        // space and cards stay aligned.
        if (recommendTravel.getTripDesc() == null || recommendTravel.getTripDesc().length() == 0) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(recommendTravel.getTripDesc());
        }

        ViewHolder viewHolder2 = viewHolder.setText(R.id.tvAreaTag, recommendTravel.getCity());
        Collection<String> places = recommendTravel.getPlaces();
        // The city text is always set, but the tag is shown only when the `places` collection is
        // non-empty. The usage-count line is hidden for trips of type 1.
        viewHolder2.setVisible(R.id.tvAreaTag, !(places == null || places.isEmpty())).setText(R.id.tvView, ResourceUtils.getString(getContext2(), R.string.string_recommend_accept_num, recommendTravel.getUseCountString())).setVisible(R.id.tvView, recommendTravel.getType() != 1);

        ImageView view = (ImageView) viewHolder.getView(R.id.ivImg);
        ImageLoader.load(view, recommendTravel.getImg(), null, null, false, null, null, null, 126, null);

        // The title falls back from `name` to `planName` to an empty string. The tag string is
        // then appended and a foreground colour set before the result goes into `tv_desc`.
        SpanTextBuilder.of((recommendTravel.getName() == null || recommendTravel.getName().length() == 0) ? recommendTravel.getPlanName() != null ? recommendTravel.getPlanName() : "" : recommendTravel.getName())
                .append(recommendTravel.getTagString())
                .setForegroundColor(ContextCompat.getColor(getContext2(), 2131099725)).into((TextView) viewHolder.getView(R.id.tv_desc));
    }

}
