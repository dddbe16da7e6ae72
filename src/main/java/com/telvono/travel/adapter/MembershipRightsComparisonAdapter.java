package com.telvono.travel.adapter;

import com.telvono.travel.entity.user.MembershipRightsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

/**
 * Each row compares the normal limit with the pro limit for one right, chosen by
 * MembershipRightsEntity.getKey().
 */
public final class MembershipRightsComparisonAdapter
        extends BaseQuickAdapter<MembershipRightsEntity> {

    public MembershipRightsComparisonAdapter() {
        super(2131493226);
    }

    @Override
    public void onBindItem(ViewHolder holder,
            MembershipRightsEntity item,
            int position) {
        if (null == item) return;

        holder.setImageResource(2131296975, item.getImageDialog())
                .setText(2131298597, getTitleForKey(item));

        // Text from the entity wins. The local string for the key is used only when the value is
        // null, so an empty string is shown as empty.
        CharSequence normalLimit = item.getNormalLimit();
        if (normalLimit == null) {
            normalLimit = getContext2().getString(getNormalLimitResId(item.getKey()));
        }
        holder.setText(2131298491, normalLimit);

        CharSequence proLimit = item.getProLimit();
        if (proLimit == null) {
            proLimit = getContext2().getString(getProLimitResId(item.getKey()));
        }
        holder.setText(2131298550, proLimit);
    }

    /**
     * Keys 7, 14, 15, 17 and 18 take a local title string. Any other key keeps entity.getTitle().
     */
    public CharSequence getTitleForKey(MembershipRightsEntity entity) {
        switch (entity.getKey()) {
            case 7:
                return getContext2().getString(2131888188);
            case 14:
                return getContext2().getString(2131888191);
            case 18:
                return getContext2().getString(2131888190);
            case 17:
                return getContext2().getString(2131888187);
            case 15:
                return getContext2().getString(2131888189);
            default:
                return entity.getTitle();
        }
    }

    /**
     * Unknown keys fall back to the default string, so every key maps to a resource. Keys 11, 15,
     * 17 and 18 share the default, and 5 and 14 share another.
     */
    public int getNormalLimitResId(int key) {
        switch (key) {
            case 1: return 2131888199;
            case 7: return 2131888206;
            case 12: return 2131888210;
            case 8: return 2131888204;
            case 3: return 2131888211;
            case 4: return 2131888201;
            case 13: return 2131888194;
            case 5: case 14: return 2131888212;
            case 6: return 2131888209;
            case 11: case 15: case 17: case 18:
                return 2131888215;
            case 2: return 2131888198;
            case 10: return 2131888192;
            default: return 2131888215;
        }
    }

    /**
     * Keys 15 to 18 share one string. Keys not listed, including 2, 3, 5, 6, 12 and 14, get the
     * default.
     */
    public int getProLimitResId(int key) {
        switch (key) {
            case 1: return 2131888200;
            case 7: return 2131888207;
            case 13: return 2131888195;
            case 8: return 2131888205;
            case 10: return 2131888193;
            case 4: return 2131888202;
            case 11: return 2131888197;
            case 15:
            case 16:
            case 17:
            case 18:
                return 2131888196;
            default: return 2131888216;
        }
    }
}
