/*
 * Binds contact-us rows: a title, a value line, an optional icon, and a banner background chosen
 * from the row's sort and isEnd flags. Views whose drawable can be replaced keep the drawable they
 * were inflated with in a view tag, so a recycled holder can restore it when a later row needs the
 * default look. Only rows titled with the ads_kf or ads_email string show their own value; every
 * other row shows the app_name string instead.
 */
package com.telvono.travel.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvono.travel.R;
import com.telvono.travel.entity.user.ContactUsEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import unnamed.ResourceUtils;
import java.util.Objects;

public final class ContactUsAdapter extends BaseQuickAdapter<ContactUsEntity> {
    public ContactUsAdapter() {
        super(R.layout.item_contact_us);
    }

    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable ContactUsEntity entity, int position) {
        holder.setText(R.id.titleTxt, entity.getTitle())
                .setText(R.id.sub_txt, entity.getValue())
                .setVisible(R.id.line_view, !entity.isEnd());
        var imgView = holder.<ImageView>getView(R.id.icon_view);

        // An empty icon name hides the view with GONE so it takes no space; otherwise the name and
        // context go to ResourceUtils and the returned int is used as the image resource.
        if (!entity.getIcon().isEmpty()) {
            imgView.setVisibility(View.VISIBLE);
            imgView.setImageResource(ResourceUtils.f(getContext2(), entity.getIcon()));
        } else {
            imgView.setVisibility(View.GONE);
        }
        var banner = holder.getView(R.id.banner);
        // The inflated background is stored once, on the first bind of this view, in a one-element
        // array under the banner id as tag key. Later binds must not overwrite it, because by then
        // the background may be one set for an earlier row.
        if (banner.getTag(R.id.banner) == null) {
            banner.setTag(R.id.banner, new Drawable[]{banner.getBackground()});
        }
        int drawRes;
        // The background depends on sort and isEnd. When sort is not 0 and the row is not the end,
        // the view gets back the background it was inflated with.
        if (entity.getSort() == 0 && entity.isEnd()) {
            drawRes = R.drawable.bg_line_color_unselect;
        } else if (entity.getSort() != 0 && entity.isEnd()) {
            drawRes = R.drawable.bg_round_bottom_ffffff_10;
        } else if (entity.getSort() == 0 && !entity.isEnd()) {
            drawRes = R.drawable.bg_middle_ffffff;
        } else {
            // -1 is only a marker tested just below; it never reaches setBackgroundResource.
            drawRes = -1;
        }
        if (drawRes != -1) {
            banner.setBackgroundResource(drawRes);
        } else {
            banner.setBackground(((Drawable[]) banner.getTag(R.id.banner))[0]);
        }
        //判断当前内容
        var txtBd = holder.<TextView>getView(R.id.sub_txt);

        // The title is compared with two localized strings, so titles must be built from the same
        // resources. A row titled with the ads_email string shows its value, while a row with any
        // other title shows app_name, which replaces the value set at the top of this method.
        String content = Objects.equals(entity.getTitle(), getContext2().getString(R.string.ads_kf)) || Objects.equals(entity.getTitle(), getContext2().getString(R.string.ads_email)) ?
                entity.getValue() : getContext2().getString(com.xiaomi.R.string.app_name);
        txtBd.setText(content);
        var next = holder.<ImageView>getView(R.id.nextImg);
        // The drawable is stored on first bind, as for the banner, so that non-email rows can be
        // restored after a recycled holder showed the copy icon.
        if (next.getTag(R.id.nextImg) == null) {
            next.setTag(R.id.nextImg, new Drawable[]{next.getDrawable()});
        }
        // Only the email row swaps this image to the copy icon; other rows get back the image
        // the view was inflated with.
        if (Objects.equals(entity.getTitle(), getContext2().getString(R.string.ads_email))) {
            next.setImageResource(R.drawable.copy_icon);
        } else {
            next.setImageDrawable(((Drawable[]) next.getTag(R.id.nextImg))[0]);
        }
    }
}
