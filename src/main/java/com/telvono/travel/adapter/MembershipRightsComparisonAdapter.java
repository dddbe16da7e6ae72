/*
 * Fills a table comparing membership rights, one row per entity, with an icon, a title and a limit
 * for normal and for pro users. getTitleForKey gives a fixed string resource for some keys and the
 * entity's own title for the rest. Limits carried on the entity win. When a limit is null,
 * getNormalLimitResId or getProLimitResId picks a resource string from the entity's key.
 */
package com.telvono.travel.adapter;

import com.telvono.travel.entity.user.MembershipRightsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;
import com.telvono.travel.R;

public final class MembershipRightsComparisonAdapter
        extends BaseQuickAdapter<MembershipRightsEntity> {

    public MembershipRightsComparisonAdapter() {
        super(R.layout.item_membership_rights_comparison);
    }

    @Override
    public void onBindItem(ViewHolder holder,
            MembershipRightsEntity item,
            int position) {
        // A null item returns early, so the row keeps whatever a recycled holder last displayed.
        if (null == item) return;

        holder.setImageResource(R.id.iv_right_icon, item.getImageDialog())
                .setText(R.id.tv_right_title, getTitleForKey(item));

        CharSequence normalLimit = item.getNormalLimit();
        // Only null triggers the key-based fallback; an empty string from the entity is shown as
        // is.
        if (normalLimit == null) {
            normalLimit = getContext2().getString(getNormalLimitResId(item.getKey()));
        }
        holder.setText(R.id.tv_normal_limit, normalLimit);

        CharSequence proLimit = item.getProLimit();
        if (proLimit == null) {
            proLimit = getContext2().getString(getProLimitResId(item.getKey()));
        }
        holder.setText(R.id.tv_pro_limit, proLimit);
    }

    /**
     * Keys 7, 14, 15, 17 and 18 get a localized title resource; any other key, for example 1, uses
     * the entity's getTitle().
     */
    public CharSequence getTitleForKey(MembershipRightsEntity entity) {
        switch (entity.getKey()) {
            case 7:
                return getContext2().getString(R.string.string_vip_right_comparison_image);
            case 14:
                return getContext2().getString(R.string.string_vip_right_comparison_weather);
            case 18:
                return getContext2().getString(R.string.string_vip_right_comparison_share_bill);
            case 17:
                return getContext2().getString(R.string.string_vip_right_comparison_currency);
            case 15:
                return getContext2().getString(R.string.string_vip_right_comparison_route);
            default:
                return entity.getTitle();
        }
    }

    /**
     * Several keys share text: 5 and 14 both use the reminder string. 11, 15, 17 and 18 map to
     * "unavailable", which is also the default, so an unlisted key such as 9 gives the same
     * result.
     */
    public int getNormalLimitResId(int key) {
        switch (key) {
            case 1: return R.string.string_vip_right_limit_card_normal;
            case 7: return R.string.string_vip_right_limit_image_normal;
            case 12: return R.string.string_vip_right_limit_once;
            case 8: return R.string.string_vip_right_limit_day_normal;
            case 3: return R.string.string_vip_right_limit_plan_normal;
            case 4: return R.string.string_vip_right_limit_collaboration_normal;
            case 13: return R.string.string_vip_right_limit_album_normal;
            case 5: case 14: return R.string.string_vip_right_limit_reminder_normal;
            case 6: return R.string.string_vip_right_limit_luggage_normal;
            case 11: case 15: case 17: case 18:
                return R.string.string_vip_right_limit_unavailable;
            case 2: return R.string.string_vip_right_limit_bill_normal;
            case 10: return R.string.string_vip_right_limit_ai_normal;
            default: return R.string.string_vip_right_limit_unavailable;
        }
    }

    /**
     * Keys 15 through 18 show "available". Any key not listed here, for example 2, 3 or 5, falls
     * through to "unlimited".
     */
    public int getProLimitResId(int key) {
        switch (key) {
            case 1: return R.string.string_vip_right_limit_card_pro;
            case 7: return R.string.string_vip_right_limit_image_pro;
            case 13: return R.string.string_vip_right_limit_album_pro;
            case 8: return R.string.string_vip_right_limit_day_pro;
            case 10: return R.string.string_vip_right_limit_ai_pro;
            case 4: return R.string.string_vip_right_limit_collaboration_pro;
            case 11: return R.string.string_vip_right_limit_bill_image_pro;
            case 15:
            case 16:
            case 17:
            case 18:
                return R.string.string_vip_right_limit_available;
            default: return R.string.string_vip_right_limit_unlimited;
        }
    }
}
