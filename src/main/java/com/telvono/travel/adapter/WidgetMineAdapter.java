/*
 * Shows the user's home-screen widgets as preview tiles. For each item, onBindItem sizes the
 * preview frame from the widget type and makes the row 24dp taller than the frame. It then asks
 * renderWidget to build the matching widget view off-screen, fill it with data from the preview
 * map or with fallback data made from the item, tint it and capture a bitmap. If no bitmap comes
 * back, the item's static image resource is shown instead. setPreviewMap swaps the map and rebinds
 * every row, since previews are only rendered at bind time.
 */
package com.telvono.travel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvono.travel.R;
import com.telvono.travel.entity.appwidget.LuggageWidgetData;
import com.telvono.travel.entity.appwidget.TodayTripWidgetData;
import com.telvono.travel.entity.appwidget.TravelBillWidgetData;
import com.telvono.travel.entity.appwidget.TravelRemindWidgetData;
import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.entity.appwidget.WidgetPreviewData;
import com.telvono.travel.ui.view.widget.LuggageWidgetView;
import com.telvono.travel.ui.view.widget.TodayTripWidgetView;
import com.telvono.travel.ui.view.widget.TravelBillWidgetView;
import com.telvono.travel.ui.view.widget.TravelRemindWidgetView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.util.Map;


import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtils;
import coil.request.ImageRequest;
import unnamed.MapUtils;
import unnamed.MathUtils;
import unnamed.StringUtils;

public final class WidgetMineAdapter extends BaseQuickAdapter<WidgetData> {

    public static final Companion Companion = new Companion(null);

    /**
     * Keyed by widget id and starts empty, so until setPreviewMap is called every renderable
     * widget uses fallback data.
     */
    public Map map = MapUtils.emptyMap();

    public WidgetMineAdapter() {
        super(R.layout.item_widget_mine);
    }

    @Override
    public void onBindItem(ViewHolder holder, WidgetData item, int position) {
        Context ctx = holder.itemView.getContext();
        float width, height;
        // Type 1 uses a 203 by 95dp frame, type 2 uses 120 by 126dp, and any other type uses 104
        // by 104dp.
        switch (item.getType()) {
            case 1:
                width = 203f;
                height = 95f;
                break;
            case 2:
                width = 120f;
                height = 126f;
                break;
            default:
                width = 104f;
                height = 104f;
                break;
        }
        // The same pixel sizes are used for the frame and for the bitmap capture, so the preview
        // matches the frame.
        int targetWidthPx = DensityUtils.dpToPx(ctx, width);
        int targetHeightPx = DensityUtils.dpToPx(ctx, height);
        View frame = holder.getView(R.id.fl_container);
        // View 的通用布局属性。最常见的 LayoutParams 对象，适用于所有 ViewGroup 的子类型
        ViewGroup.LayoutParams frameParams = frame.getLayoutParams();
        frameParams.width = targetWidthPx;
        frameParams.height = targetHeightPx;
        frame.setLayoutParams(frameParams);
        ImageView ivPreview = (ImageView) holder.getView(R.id.iv_preview);
        View itemView = holder.itemView;
        ViewGroup.LayoutParams itemLp = itemView.getLayoutParams();
        // The row is the frame height plus 24dp, so a type 1 row is 119dp tall.
        itemLp.height = DensityUtils.dpToPx(ctx, height + 24f);
        itemView.setLayoutParams(itemLp);
        // A missing entry gives a null preview, which makes renderWidget build fallback data.
        WidgetPreviewData preview = (WidgetPreviewData) this.map.get(item.getId());
        Bitmap bitmap = renderWidget(ctx, item, preview, targetWidthPx, targetHeightPx);

        // A rendered bitmap is shown with FIT_CENTER through Coil, without a crossfade.
        if (bitmap != null) {
            ivPreview.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader imageLoader = Coil.imageLoader(ivPreview.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(ivPreview.getContext()).data(bitmap).target(ivPreview);
            builder.crossfade(false);
            imageLoader.enqueue(builder.build());
        } else {
            int imageRes = item.getWidgetImageResource();
            // A resource of 0 means there is no static image. A request with null data is still
            // sent to the same target, so Coil replaces any earlier request on this recycled view.
            if (imageRes == 0) {
                Coil.imageLoader(ivPreview.getContext()).enqueue(new ImageRequest.Builder(ivPreview.getContext()).data(null).target(ivPreview).build());
            } else {
                ivPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader imageLoader = Coil.imageLoader(ivPreview.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivPreview.getContext()).data(Integer.valueOf(imageRes)).target(ivPreview);
                builder.crossfade(false);
                imageLoader.enqueue(builder.build());
            }
        }
        // 名称获取失败时退回到分类名
        String name;
        // If getName throws, the item's category is shown instead.
        try {
            name = item.getName();
        } catch (Throwable e) {
            name = item.getCategory();
        }
        ViewHolder holder1 = holder.setText(R.id.tv_widget_name, name);
        String planText = item.getPlanName();
        // A null plan name is set as empty text; the next lines hide the label whenever the name
        // is blank.
        if (planText == null) {
            planText = "";
        }
        ViewHolder holder2 = holder1.setText(R.id.tv_plan, planText);
        String planName = item.getPlanName();
        holder2.setVisible(R.id.tv_plan, !(planName == null || StringUtils.isBlank(planName)));
    }

    public final void setPreviewMap(Map map) {
        this.map = map;
        // Every row is rebound because each preview is rendered from this map at bind time.
        notifyDataSetChanged();
    }

    public final Bitmap renderWidget(Context context, WidgetData data, WidgetPreviewData preview, int widthPx, int heightPx) {
        String color = data.getColor();
        // Alpha is clamped to 0..255, so 300 becomes 255 and −5 becomes 0.
        int alpha = MathUtils.clamp(data.getAlpha(), 0, 255);
        // Only these four base ids produce a bitmap; any other id returns null, and the caller
        // then shows the static image.
        switch (data.getWidgetBaseId()) {
            case "app_widget_small_travel_remind": {
                TravelRemindWidgetView view = new TravelRemindWidgetView(context);
                TravelRemindWidgetData tr;
                // Uses this kind's preview data when it exists. Otherwise it builds fallback data
                // from the expand plan id (empty when null) and the plan name.
                if (preview == null || (tr = preview.getTravelRemind()) == null) {
                    String expandPlanId = data.getExpandPlanId();
                    if (expandPlanId == null) {
                        expandPlanId = "";
                    }
                    String planName = data.getPlanName();
                    if (planName == null) {
                        planName = "";
                    }
                    // A null or blank plan name is replaced with a placeholder text for this
                    // widget kind. Each branch then sets the data, applies the tint and captures
                    // the bitmap, in that order.
                    if (StringUtils.isBlank(planName)) planName = context.getString(R.string.fake_string);
                    tr = new TravelRemindWidgetData(expandPlanId, planName);
                }
                view.setData(tr);
                view.applyTint(color, alpha);
                return view.captureBitmap(widthPx, heightPx);
            }
            case "app_widget_middle_travel_bill": {
                TravelBillWidgetView view = new TravelBillWidgetView(context);
                TravelBillWidgetData tb;
                if (preview == null || (tb = preview.getTravelBill()) == null) {
                    String expandPlanId = data.getExpandPlanId();
                    if (expandPlanId == null) {
                        expandPlanId = "";
                    }
                    String planName = data.getPlanName();
                    if (planName == null) {
                        planName = "";
                    }
                    // The same fallback as the reminder branch, with this widget's own placeholder
                    // text.
                    if (StringUtils.isBlank(planName)) planName = context.getString(R.string.fake_text);
                    tb = new TravelBillWidgetData(expandPlanId, planName);
                }
                view.setData(tb);
                view.applyTint(color, alpha);
                return view.captureBitmap(widthPx, heightPx);
            }
            case "app_widget_large_luggage_list": {
                LuggageWidgetView view = new LuggageWidgetView(context);
                LuggageWidgetData lg;
                if (preview == null || (lg = preview.getLuggage()) == null) {
                    String expandPlanId = data.getExpandPlanId();
                    if (expandPlanId == null) {
                        expandPlanId = "";
                    }
                    String planName = data.getPlanName();
                    if (planName == null) {
                        planName = "";
                    }
                    // The same fallback, using the luggage-list text when the plan name is blank.
                    if (StringUtils.isBlank(planName)) planName = context.getString(R.string.check_luggage_list);
                    lg = new LuggageWidgetData(expandPlanId, planName);
                }
                view.setData(lg);
                view.applyTint(color, alpha);
                return view.captureBitmap(widthPx, heightPx);
            }
            case "app_widget_large_today_trip": {
                TodayTripWidgetView view = new TodayTripWidgetView(context);
                TodayTripWidgetData tt;
                if (preview == null || (tt = preview.getTodayTrip()) == null) {
                    String expandPlanId = data.getExpandPlanId();
                    if (expandPlanId == null) {
                        expandPlanId = "";
                    }
                    String planName = data.getPlanName();
                    if (planName == null) {
                        planName = "";
                    }
                    // The same fallback, using the today-schedule text when the plan name is
                    // blank.
                    if (StringUtils.isBlank(planName)) planName = context.getString(R.string.schedule_today);
                    tt = new TodayTripWidgetData(expandPlanId, planName);
                }
                view.setData(tt);
                view.applyTint(color, alpha);
                return view.captureBitmap(widthPx, heightPx);
            }
            default:
                break;
        }
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

}
