/*
 * Binds currency rows for a selection dialog: a flag image, a name-and-code label with the search
 * keyword highlighted, and a check mark on the row whose short name matches currencyCode. The two
 * public fields are adapter-wide state read on every bind. The setters only store the value, so
 * rows change only after the caller triggers a rebind.
 */
package com.telvono.travel.adapter;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telvono.travel.R;
import com.telvono.travel.entity.bill.ExchangeRateEntity;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.CollectionBuildersKt;
import unnamed.ImageLoader;
import coil.util.CoilUtils;
import unnamed.ListUtils;
import unnamed.ListUtils2;
import unnamed.SpanHighlighter;
import kotlin.text.StringsKt;

public final class CurrencySelectAdapter extends BaseQuickAdapter<ExchangeRateEntity> {
    /**
     * Compared case-insensitively with each item's short name; it starts as CNY.
     */
    public @NonNull String currencyCode = "CNY";
    public @NonNull String keyword = "";

    public CurrencySelectAdapter(){
        super(R.layout.item_dialog_currency_layout);
    }
    @Override
    public void onBindItem(@NonNull ViewHolder holder, @Nullable ExchangeRateEntity item, int position) {
        if (item == null) return;
        // Any pending Coil load for this recycled view is cancelled and its image cleared first,
        // so a row without a flag does not keep an earlier row's flag.
        ImageView imageView = holder.getView(R.id.coverImg);
        CoilUtils.dispose(imageView);
        imageView.setImageDrawable(null);
        CharSequence flag = item.getFlag();
        if (flag != null && flag.length() != 0) {
            ImageLoader.g(imageView, item.getFlag(), null, null, false, null,null, null, 126, null);
        }
        // StringsKt.equals with true ignores case, so a short name of "cny" matches the default
        // "CNY".
        boolean selected = StringsKt.equals(item.getShortName(), currencyCode, true);

        TextView symbolTxt = holder.getView(R.id.symbolTxt);
        // 名称与代码中只拼接非空的部分
        Collection<String> parts = new ArrayList<>();
        // An empty name leaves only the code in parts, and an empty code leaves only the name.
        for (String part : (Iterable<String>) ListUtils.p(new String[]{item.getName(), item.getShortName()})) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        String info = ListUtils2.y0(parts, " ", null, null, 0, null, null, 62, null);
        // Any non-empty keyword gives every row's label the selected colour, not only the matching
        // currency.
        symbolTxt.setTextColor(ContextCompat.getColor(symbolTxt.getContext(), selected || keyword.length() > 0 ? R.color.color_selected : R.color.color_222222));
        symbolTxt.setText(SpanHighlighter.c(new SpannableStringBuilder(info), CollectionBuildersKt.listOfSingle(keyword), ContextCompat.getColor(symbolTxt.getContext(), R.color.color_FF7746)));

        // The same local is reused for the select mark, which shows check_circle only on the row
        // that matched currencyCode.
        imageView = holder.getView(R.id.selectImg);
        imageView.setImageResource(selected ? R.drawable.check_circle : R.drawable.unselect_circle);
    }
    public final void setKeyword(@NonNull String value){
        keyword = value;
    }
    public final void setCurrencyCode(@NonNull String value){
        currencyCode = value;
    }
}
