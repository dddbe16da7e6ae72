/*
 * Binds AI travel chat rows, choosing each row's layout in getItemType and filling it in
 * onBindItem. Loading rows show status text and an image. User rows show their text, or a link
 * when the configured regex matches, plus a remaining-use count. System rows render Markdown
 * through Markwon, using the sibling styler classes for headings, emphasis, soft breaks and
 * thematic breaks, or else show a city description, a day-by-day trip summary or plain text.
 * Follow-up question lists send clicks to clickListener2, with null for the last entry. A "like"
 * payload refreshes only the like and unlike icons.
 */
package com.telvono.travel.adapter;

import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.entity.ServerConfig;
import com.telvono.travel.entity.ai.AiAddressInfo;
import com.telvono.travel.entity.ai.AiDataEntity;
import com.telvono.travel.entity.ai.AiDayLocation;
import com.telvono.travel.entity.ai.AiDescriptionEntity;
import com.telvono.travel.entity.ai.AiResult;
import com.telvono.travel.entity.ai.AiTripsEntity;
import com.telvono.travel.entity.ai.ChatEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;

import io.noties.markwon.AbstractMarkwonPlugin;
import unnamed.AppPrefs;
import unnamed.Callback2;
import org.commonmark.node.Heading;
import unnamed.ImageLoader;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonVisitor;
import org.commonmark.node.Emphasis;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.ThematicBreak;

public final class AiTravelChatAdapter extends BaseQuickAdapter<ChatEntity> {
    /**
     * Only read and written through isSelectable and setSelectable; binding does not consult it.
     */
    public boolean selectable;
    /**
     * Receives the chosen follow-up question, or null for the input-hint entry; while null, clicks
     * on those lists do nothing.
     */
    public Callback2 clickListener2;

    /**
     * Binds a row by checking, in the same order as getItemType, whether it is loading, has a non-"system"
     * role, has markdown, has a description or has trips. Each branch looks up views of its own
     * layout, so the two orders must stay in step.
     */
    @Override
    public void onBindItem(ViewHolder holder, ChatEntity item, int position) {
        // Any status other than 1000 to 1003 keeps the first loading text; for example, status
        // 1002 selects string_ai_loading_4.
        if (item.isLoading()) {
            int loadingTextRes = R.string.string_ai_loading_1;
            switch (item.getStatus()) {
                case 1000:
                    loadingTextRes = R.string.string_ai_loading_2;
                    break;
                case 1001:
                    loadingTextRes = R.string.string_ai_loading_3;
                    break;
                case 1002:
                    loadingTextRes = R.string.string_ai_loading_4;
                    break;
                case 1003:
                    loadingTextRes = R.string.string_ai_loading_5;
                    break;
            }
            holder.setText(R.id.tv_loading, loadingTextRes);
            ImageView imageView = (ImageView) holder.getView(R.id.iv_loading);
            ImageLoader.load(imageView, R.mipmap.ic_ai_loading, null, null, null, null, null, null, null, 254, null);
            // Returning here keeps the later branches from looking up views that the loading
            // layout does not contain.
            return;
        }
        // "system".equals also handles a null role, which is bound as a user row.
        if (!"system".equals(item.getRole())) {
            ServerConfig.Companion companion = ServerConfig.Companion;
            // Remaining uses are the configured total minus the count stored on the row; for
            // example, 10 - 3 shows 7, and 10 - 12 gives -2, which is shown as 0 below.
            int aiTravelCount = companion.getInstance().getAiTravelCount() - item.getCount();
            String redBookRegex = companion.getInstance().getRedBookRegex();
            // A null or empty regex never matches; otherwise any matching substring of the content
            // counts, not only a whole-string match.
            boolean matchEntire = redBookRegex == null || redBookRegex.length() == 0 ? false : new Regex(redBookRegex).containsMatchIn(item.getContent());
            // Matched content is replaced by an empty string and hidden while still keeping its
            // space.
            int contentVisibility = View.INVISIBLE;
            if (!matchEntire) {
                contentVisibility = View.VISIBLE;
            }
            // The counter shows only when the configured total is nonzero, the user is not VIP,
            // and the row's count is not -1.
            holder.setText(R.id.tv_user, matchEntire ? "" : item.getContent()).setVisible(R.id.tv_link, matchEntire).setVisibility(R.id.tv_user, contentVisibility)
                    .setVisible(R.id.tv_count, companion.getInstance().getAiTravelCount() != 0 && !AppPrefs.getUser().isVip() && item.getCount() != -1)
                    .setText(R.id.tv_count, getContext2().getString(R.string.string_ai_chat_count, Integer.valueOf(aiTravelCount > 0 ? aiTravelCount : 0)));
            return;
        }
        // Without a data entity or result, description and trips both stay null, so the row falls
        // through to the text layout.
        AiDataEntity dataEntity = item.getDataEntity();
        AiResult result = null;
        if (dataEntity != null) {
            result = dataEntity.getResult();
        }
        AiDescriptionEntity description = result != null ? result.getDescription() : null;
        List<AiTripsEntity> trips = result != null ? result.getTrips() : null;
        // Markdown is checked before description and trips, as in getItemType, so a row with
        // Markdown and a description uses the Markdown layout.
        if (!(item.getMarkDown().length() > 0)) {
            // A description takes precedence over trips, as it does in getItemType.
            if (description != null) {
                CharSequence type = description.getType();
                List<String> cityList = description.getCitys();
                CharSequence introduce = description.getIntroduce();
                CharSequence food = description.getFood();
                // The preference and city strings are formatted even when empty, and visibility
                // hides them. The like, unlike, refresh and report icons appear only on the last
                // row. The like icon is checked for likeType 1, and the unlike icon for likeType
                // 2.
                holder.setText(R.id.tv_preference, getContext2().getString(R.string.string_ai_travel_preference, description.getType()))
                        .setVisible(R.id.tv_preference, !(type == null || type.length() == 0))
                        .setVisible(R.id.tv_city, !(cityList == null || cityList.isEmpty()))
                        .setText(R.id.tv_city, getContext2().getString(R.string.string_ai_travel_city, description.getCityString()))
                        .setVisible(R.id.tv_desc_title, !(introduce == null || introduce.length() == 0))
                        .setVisible(R.id.tv_desc, !(introduce == null || introduce.length() == 0))
                        .setText(R.id.tv_desc, description.getIntroduce())
                        .setVisible(R.id.tv_food_title, !(food == null || food.length() == 0))
                        .setVisible(R.id.tv_food, !(food == null || food.length() == 0))
                        .setText(R.id.tv_food, description.getFood())
                        .setVisible(R.id.iv_like, position == getDataSize() - 1).setVisible(R.id.iv_unlike, position == getDataSize() - 1).setVisible(R.id.iv_refresh, position == getDataSize() - 1).setVisible(R.id.iv_report, position == getDataSize() - 1)
                        .setImageResource(R.id.iv_like, item.getLikeType() == 1 ? R.mipmap.ic_ai_like_checked : R.mipmap.ic_ai_like).setImageResource(R.id.iv_unlike, item.getLikeType() == 2 ? R.mipmap.ic_ai_unlike_checked : R.mipmap.ic_ai_unlike);
                // Each bind creates a new layout manager and adapter, so a recycled row never
                // keeps the spot list from its earlier item.
                RecyclerView spotList = (RecyclerView) holder.getView(R.id.rlv_spot);
                spotList.setLayoutManager(new LinearLayoutManager(getContext2()));
                AiTravelSpotAdapter aiTravelSpotAdapter = new AiTravelSpotAdapter();
                spotList.setAdapter(aiTravelSpotAdapter);
                aiTravelSpotAdapter.setData(description.getAddressIntroduce());
                // Holds up to three city questions followed by the input hint. Five cities give 3
                // + 1 = 4 entries with the hint at index 3, and the click handlers depend on the
                // hint being last.
                List<String> messageList = new ArrayList<>();
                List<String> citys = description.getCitys();
                if (citys != null) {
                    int index = 0;
                    for (String city : citys) {
                        // Only the first three cities are offered as follow-up questions
                        if (index < 3) {
                            String cityMessage = getContext2().getString(R.string.string_ai_travel_city_message, city);
                            messageList.add(cityMessage);
                        }
                        index++;
                    }
                }
                String inputHint = getContext2().getString(R.string.string_ai_travel_input_hint);
                messageList.add(inputHint);
                RecyclerView cityButtonList = (RecyclerView) holder.getView(R.id.rlv_city_btn);
                cityButtonList.setLayoutManager(new LinearLayoutManager(getContext2()));
                final AiTravelChatMessageAdapter aiTravelChatMessageAdapter = new AiTravelChatMessageAdapter();
                // The lambda captures messageList so the handler can compare the tapped position
                // with its size.
                aiTravelChatMessageAdapter.setOnItemClickListener((itemView, message, messagePosition) -> onDescriptionMessageClick(messageList, this, itemView, message, messagePosition));
                cityButtonList.setAdapter(aiTravelChatMessageAdapter);
                aiTravelChatMessageAdapter.setData(messageList);
                return;
            }
            if (trips != null && !trips.isEmpty()) {
                List<AiDayLocation> dayLocations = new ArrayList<>();
                int locationCount = 0;
                for (AiTripsEntity aiTripsEntity : trips) {
                    // totalDay is raised to the largest day seen and written back into the result,
                    // so the value persists across rebinds. For example, a total of 0 with days 1,
                    // 2 and 3 becomes 3.
                    if (aiTripsEntity.getDay() > result.getTotalDay()) {
                        result.setTotalDay(aiTripsEntity.getDay());
                    }
                    // Days with null or empty address info add no list entry and nothing to the
                    // location count.
                    if (!(aiTripsEntity.getAddressInfo() == null || aiTripsEntity.getAddressInfo().isEmpty())) {
                        AiDayLocation aiDayLocation = new AiDayLocation();
                        aiDayLocation.setDay(aiTripsEntity.getDay());
                        for (AiAddressInfo addressInfo : aiTripsEntity.getAddressInfo()) {
                            String address = addressInfo.getAddress();
                            // An empty address falls back to the city. Entries are joined with " -
                            // " only after the first, so "A", then an empty address with city "C",
                            // gives "A - C".
                            if (address.length() == 0) {
                                address = addressInfo.getCity();
                            }
                            locationCount++;
                            StringBuilder sb = new StringBuilder();
                            sb.append(aiDayLocation.getLocation());
                            if (aiDayLocation.getLocation().length() != 0) {
                                address = " - " + address;
                            }
                            sb.append(address);
                            aiDayLocation.setLocation(sb.toString());
                        }
                        dayLocations.add(aiDayLocation);
                    }
                }
                // Stores the total number of address entries across all days on the item.
                item.setLocationCount(locationCount);
                // The duration string receives totalDay and totalDay - 1; for example, 3 and 2.
                holder.setText(R.id.tv_title, result.getContent()).setVisible(R.id.iv_like, position == getDataSize() - 1).setVisible(R.id.iv_unlike, position == getDataSize() - 1).setVisible(R.id.iv_refresh, position == getDataSize() - 1).setVisible(R.id.iv_report, position == getDataSize() - 1).setImageResource(R.id.iv_like, item.getLikeType() == 1 ? R.mipmap.ic_ai_like_checked : R.mipmap.ic_ai_like).setImageResource(R.id.iv_unlike, item.getLikeType() == 2 ? R.mipmap.ic_ai_unlike_checked : R.mipmap.ic_ai_unlike).setText(R.id.tv_time, getContext2().getString(R.string.string_travel_duration, Integer.valueOf(result.getTotalDay()), Integer.valueOf(result.getTotalDay() - 1))).setText(R.id.tv_money, getContext2().getString(R.string.string_ai_travel_total_money, Double.valueOf(result.getMoney()))).setText(R.id.tv_location_count, getContext2().getString(R.string.string_ai_travel_location_count, Integer.valueOf(locationCount)));
                RecyclerView dayList = (RecyclerView) holder.getView(R.id.rlv_day);
                AiTravelDayTripsAdapter aiTravelDayTripsAdapter = new AiTravelDayTripsAdapter();
                dayList.setLayoutManager(new LinearLayoutManager(getContext2()));
                dayList.setAdapter(aiTravelDayTripsAdapter);
                aiTravelDayTripsAdapter.setData(dayLocations);
                return;
            }
            // Reached when there is no description and trips are null or empty, matching the text
            // layout in getItemType.
            holder.setText(R.id.tv_gooh, item.getContent()).setVisible(R.id.iv_like, position == getDataSize() - 1).setVisible(R.id.iv_unlike, position == getDataSize() - 1).setVisible(R.id.iv_refresh, position == getDataSize() - 1).setVisible(R.id.iv_report, position == getDataSize() - 1).setImageResource(R.id.iv_like, item.getLikeType() == 1 ? R.mipmap.ic_ai_like_checked : R.mipmap.ic_ai_like).setImageResource(R.id.iv_unlike, item.getLikeType() == 2 ? R.mipmap.ic_ai_unlike_checked : R.mipmap.ic_ai_unlike);
        } else {
            // The trip block and city buttons show only once the item is final. Because && binds
            // tighter than ||, the spacer shows for the final last row or for any stopped row.
            boolean showTrips = item.isFinal() && trips != null && !trips.isEmpty();
            holder.setVisible(R.id.rl_trip, showTrips).setVisible(R.id.rlv_city_btn, item.isFinal() && description != null)
                    .setVisible(R.id.rl_operation, position == getDataSize() - 1 && item.isFinal())
                    .setVisible(R.id.space, position == getDataSize() - 1 && item.isFinal() || item.isStop())
                    .setVisible(R.id.tv_stop, item.isStop()).setImageResource(R.id.iv_like, item.getLikeType() == 1 ? R.mipmap.ic_ai_like_checked : R.mipmap.ic_ai_like).setImageResource(R.id.iv_unlike, item.getLikeType() == 2 ? R.mipmap.ic_ai_unlike_checked : R.mipmap.ic_ai_unlike);
            TextView markdownView = (TextView) holder.getView(R.id.tv_content);
            // A new Markwon instance is built on each bind. Its plugin adds line spacing before
            // the text is set and routes four node types to custom stylers.
            Markwon.builder(getContext2()).usePlugin(new AbstractMarkwonPlugin() {
                @Override
                public void beforeSetText(TextView textView, Spanned spanned) {
                    // Converts 6dp to pixels with the display metrics and uses it as extra
                    // spacing, with a multiplier of 1.0.
                    textView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, AiTravelChatAdapter.this.getContext2().getResources().getDisplayMetrics()), 1.0f);
                }

                @Override
                public void configureVisitor(MarkwonVisitor.Builder builder) {
                    // Only the heading styler takes this adapter, for its context; the other
                    // stylers are shared static instances.
                    builder.on(Heading.class, new HeadingSpanStyler(AiTravelChatAdapter.this));
                    builder.on(Emphasis.class, UnderlineSpanStyler.instance);
                    builder.on(SoftLineBreak.class, LineBreakStyler.instance);
                    builder.on(ThematicBreak.class, HorizontalRuleStyler.instance);
                }
            }).build().setMarkdown(markdownView, item.getMarkDown());
            // In this branch trips only update totalDay and the summary counts; no per-day list is
            // built.
            if (trips != null && !trips.isEmpty()) {
                int locationCount = 0;
                for (AiTripsEntity aiTripsEntity : trips) {
                    if (aiTripsEntity.getDay() > result.getTotalDay()) {
                        result.setTotalDay(aiTripsEntity.getDay());
                    }
                    if (!(aiTripsEntity.getAddressInfo() == null || aiTripsEntity.getAddressInfo().isEmpty())) {
                        for (AiAddressInfo addressInfo : aiTripsEntity.getAddressInfo()) {
                            // Counts every address entry, including ones with an empty address.
                            locationCount++;
                        }
                    }
                }
                holder.setText(R.id.tv_time, getContext2().getString(R.string.string_travel_duration, Integer.valueOf(result.getTotalDay()), Integer.valueOf(result.getTotalDay() - 1))).setText(R.id.tv_money, getContext2().getString(R.string.string_ai_travel_total_money, Double.valueOf(result.getMoney()))).setText(R.id.tv_location_count, getContext2().getString(R.string.string_ai_travel_location_count, Integer.valueOf(locationCount)));
            }
            // Builds the same list as the description branch, but clicks go to
            // onMarkdownMessageClick, which applies the same last-entry rule.
            if (description != null) {
                List<String> messageList = new ArrayList<>();
                List<String> citys = description.getCitys();
                if (citys != null) {
                    int index = 0;
                    for (String city : citys) {
                        // Only the first three cities are offered as follow-up questions
                        if (index < 3) {
                            String cityMessage = getContext2().getString(R.string.string_ai_travel_city_message, city);
                            messageList.add(cityMessage);
                        }
                        index++;
                    }
                }
                String inputHint = getContext2().getString(R.string.string_ai_travel_input_hint);
                messageList.add(inputHint);
                RecyclerView cityButtonList = (RecyclerView) holder.getView(R.id.rlv_city_btn);
                cityButtonList.setLayoutManager(new LinearLayoutManager(getContext2()));
                final AiTravelChatMessageAdapter aiTravelChatMessageAdapter = new AiTravelChatMessageAdapter();
                aiTravelChatMessageAdapter.setOnItemClickListener((itemView, message, messagePosition) -> onMarkdownMessageClick(messageList, this, itemView, message, messagePosition));
                cityButtonList.setAdapter(aiTravelChatMessageAdapter);
                aiTravelChatMessageAdapter.setData(messageList);
            }
        }
    }

    /**
     * For a "like" payload only the two icons are reset, so the Markdown and nested lists are not
     * rebuilt.
     */
    @Override
    public void onBindPayload(ViewHolder holder, ChatEntity item, int position, List payloads) {
        super.onBindPayload(holder, item, position, payloads);
        if (payloads.contains("like")) {
            holder.setImageResource(R.id.iv_like, item.getLikeType() == 1 ? R.mipmap.ic_ai_like_checked : R.mipmap.ic_ai_like).setImageResource(R.id.iv_unlike, item.getLikeType() == 2 ? R.mipmap.ic_ai_unlike_checked : R.mipmap.ic_ai_unlike);
        }
    }

    /**
     * Returns a layout resource id as the view type; onBindItem must test the same conditions in
     * this order.
     */
    @Override
    public int getItemType(ChatEntity data, int position) {
        if (data.isLoading()) {
            return R.layout.item_rlv_ai_travel_gooh_loading;
        }
        if (!"system".equals(data.getRole())) {
            return R.layout.item_rlv_ai_travel_user;
        }
        AiDataEntity dataEntity = data.getDataEntity();
        AiResult result = dataEntity != null ? dataEntity.getResult() : null;
        if (data.getMarkDown().length() > 0) {
            return R.layout.item_rlv_ai_travel_gooh_markdown;
        }
        // A description alone selects the city layout, even when trips are also present.
        if ((result == null ? null : result.getDescription()) != null) {
            return R.layout.item_rlv_ai_travel_gooh_city;
        }
        List<AiTripsEntity> trips = result == null ? null : result.getTrips();
        if (trips == null || trips.isEmpty()) {
            return R.layout.item_rlv_ai_travel_gooh_text;
        }
        return R.layout.item_rlv_ai_travel_gooh_trip;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    public final void setClickListener2(Callback2 clickListener) {
        clickListener2 = clickListener;
    }

    public final void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    // The last entry is the generic "other" question and is reported as null.
    public static void onMarkdownMessageClick(List list, AiTravelChatAdapter aiTravelChatAdapter, View v, String item, int position) {
        // With three cities plus the hint, the size is 4. A tap at position 3 reports null, and a
        // tap at position 0 reports that city's question text.
        if (position == list.size() - 1) {
            Callback2 clickListener = aiTravelChatAdapter.clickListener2;
            if (clickListener != null) {
                clickListener.onResult(null);
            }
        } else {
            Callback2 clickListener = aiTravelChatAdapter.clickListener2;
            if (clickListener != null) {
                clickListener.onResult(item);
            }
        }
    }

    // The last entry is the generic "other" question and is reported as null.
    public static void onDescriptionMessageClick(List list, AiTravelChatAdapter aiTravelChatAdapter, View v, String item, int position) {
        // Same rule as onMarkdownMessageClick, used by the list in the description layout.
        if (position == list.size() - 1) {
            Callback2 clickListener = aiTravelChatAdapter.clickListener2;
            if (clickListener != null) {
                clickListener.onResult(null);
            }
        } else {
            Callback2 clickListener = aiTravelChatAdapter.clickListener2;
            if (clickListener != null) {
                clickListener.onResult(item);
            }
        }
    }
}
