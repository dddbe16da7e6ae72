/*
 * Binds a day-by-day trip plan into one RecyclerView list of mixed rows: day titles, add-trip
 * rows, route segments between stops, and stop cards for traffic, places, hotels, image-text notes
 * and city walks. getItemType picks a layout from the row's class and fields, and onBindItem runs
 * the matching branch, so both must make the same checks in the same order. The edit, check and
 * display mode fields are shared by the branches and decide which labels show and which
 * detail-click mode each card gets. Title rows expand or collapse their day through
 * toggleTitleExpand, and location and hotel mood chips report their entry to entityClickListener.
 */
package com.telvono.travel.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.DetailListTitleEntity;
import com.telvono.travel.entity.travel.ImageEntity;
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity;
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity;
import com.telvono.travel.ui.view.CardImageTextView;
import com.telvono.travel.ui.view.map.MapLoadingView;
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter;
import com.evretec.library.recyclerview.viewholder.ViewHolder;


import unnamed.DensityUtils;
import unnamed.DateUtils2;
import unnamed.ImageLoader;
import coil.target.ImageViewTarget;
import unnamed.MapRecordMapper;
import unnamed.MoneyFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.telvono.travel.R;
import kotlin.jvm.internal.Intrinsics;

public final class DetailTripAdapter extends BaseQuickAdapter<Object> {

    /**
     * In edit mode route maps bind with mode 1 instead of 0 and cards bind their detail click with
     * mode 2, unless checkMode is also set, which takes precedence.
     */
    public boolean editMode;

    /**
     * Host activity handed to every CardImageTextView.updateContent call.
     */
    public final Activity activity;

    /**
     * Check mode hides the money rows, the route's transcription view and the title's
     * back-to-today icon, and binds cards with detail-click mode 1.
     */
    public boolean checkMode;

    /**
     * Only the value 1 is tested here: it lets traffic cards show their station info line.
     */
    public int displayMode;

    public boolean recommendMode;

    /**
     * Stored and returned for callers; binding does not read it.
     */
    public int dayIndex;

    /** Called with a location or hotel entry whose mood chip is tapped. */
    public Function1<DetailListEntity, Unit> entityClickListener;

    public DetailTripAdapter(Activity activity) {
        this.activity = activity;
    }

    public final int getDayIndex() {
        return dayIndex;
    }

    /**
     * Setters only store the value; rows already on screen keep their old look until they are
     * bound again.
     */
    public final void setEditMode(boolean editedit_mode) {
        editMode = editedit_mode;
    }

    public final void setDayIndex(int day_index) {
        dayIndex = day_index;
    }

    public final void setCheckMode(boolean check_mode) {
        checkMode = check_mode;
    }

    public final void setEntityClickListener(Function1<DetailListEntity, Unit> listener) {
        entityClickListener = listener;
    }

    public final void setRecommendMode(boolean recommend_mode) {
        recommendMode = recommend_mode;
    }

    public final void setDisplayMode(int display_mode) {
        displayMode = display_mode;
    }

    /** The day as the day tabs name it: "Day 2", or the unscheduled group for day 9999. */
    private String dayName(int day) {
        return day == 9999 ? this.getContext2().getString(R.string.str_trip_pack) : this.getContext2().getString(R.string.str_travel_day, day);
    }

    /**
     * The layout id doubles as the view type. Checks run in order: an add-trip row wins over a
     * route, a route wins over the schedule type, and schedule types 0, 1 to 2 and 3 map to
     * traffic, place and image-text cards, while any other value falls to the city-walk layout.
     * Anything that is neither a title nor a list entity gets 0.
     */
    @Override
    public int getItemType(Object item, int index) {
        if (item instanceof DetailListTitleEntity) {
            return R.layout.item_rlv_plan_detail_title;
        }
        if (item instanceof DetailListEntity) {
            DetailListEntity entity = (DetailListEntity) item;
            if (entity.getAddTrip()) {
                return R.layout.item_rlv_plan_detail_add;
            }
            if (entity.getTransportRecordEntity() != null) {
                return R.layout.item_rlv_card_distance;
            }
            if (entity.getScheduleType() == 0) {
                return R.layout.item_rlv_card_traffic_new;
            }
            if (1 <= entity.getScheduleType() && entity.getScheduleType() < 3) {
                return R.layout.item_rlv_card_place_new;
            }
            if (entity.getScheduleType() == 3) {
                return R.layout.item_rlv_card_image_text_new;
            }
            return R.layout.item_rlv_card_city_walk;
        }
        return 0;
    }

    /**
     * Branches mirror getItemType, so an entry reaching the schedule switch has no add-trip flag
     * and no route. Schedule types outside 0 to 4 match no case and nothing on the card is bound.
     */
    @Override
    public void onBindItem(ViewHolder holder, Object item, int position) {

        // The heading reads as unassigned for day 9999, as a plain day label when no time is set,
        // or as the day plus an "M.d EE" date in the default zone. The back-to-today icon shows
        // only outside edit and check mode and while tripCount is zero or less.
        if (item instanceof DetailListTitleEntity) {
            DetailListTitleEntity entity = (DetailListTitleEntity) item;

            // Day 9999 is the unscheduled group (as in the day tabs); a dated day names its number
            // too, so the title reads apart from its day tab.
            ImageView v = (ImageView) holder.setText(R.id.rv_membership_combo,
                    entity.getDay() == 9999 ? this.getContext2().getString(R.string.trip_generate_unassigned) :
                    entity.getTime() <= 0L ?
                            this.getContext2().getString(R.string.string_plan_chat_places, entity.getDay()) :
                            this.getContext2().getString(R.string.trip_day_date, entity.getDay(), DateUtils2.formatMillisInZoneDefault$default(DateUtils2.INSTANCE, entity.getTime(),
                                    "M.d EE", null, 4, null)))
                    .setText(R.id.tvFillOneClick, this.getContext2().getString(R.string.trip_day_fill, dayName(entity.getDay())))
                    .setVisible(R.id.iv_back_today, this.editMode || this.checkMode || entity.getTripCount() > 0 ? false : true)
                    .getView(R.id.iv_day_expand);
            // An expanded day shows its arrow turned 180 degrees.
            v.setRotation(entity.isExpanded() ? 180.0F : 0.0F);
            // The handler reads the expanded state from the captured item rather than the data
            // argument, and passes the arrow so it can be turned.
            holder.setOnItemClickListener((view, data, p) -> toggleTitleExpand(item, this, v, view, (DetailListTitleEntity) data, p));

            // Top spacing is 13dp for the first row of the list and 30dp for later titles. The
            // cast assumes this view's params are RecyclerView.LayoutParams; any other parent type
            // throws ClassCastException.
            RelativeLayout view = (RelativeLayout) holder.getView(R.id.ll_upgrade_title);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            ((RecyclerView.LayoutParams) lp).topMargin = DensityUtils.dpToPx(
                    this.getContext2(), position == 0 ? 13.0F : 30.0F
            );
            // Assigning the params back makes the changed margin take effect.
            view.setLayoutParams(lp);
            return;
        }
        if (item instanceof DetailListEntity) {

            DetailListEntity entity = (DetailListEntity) item;
            // Add-trip rows name their day, so each day's add and map read apart.
            if (entity.getAddTrip()) {
                holder.setText(R.id.tv_add_travel, this.getContext2().getString(R.string.adf_add_to_f, dayName(entity.getDay())))
                        .setText(R.id.btn_bottom_map, this.getContext2().getString(R.string.trip_day_map, dayName(entity.getDay())));
                return;
            }

            // A row carrying a route is the segment between two stops; it shows the route map and
            // no stop card.
            LocationRouteEntity transport = entity.getTransportRecordEntity();

            if (transport != null) {
                MapLoadingView mapLoadingView = (MapLoadingView) holder.getView(R.id.map_loading_view);
                // The second argument is 1 in edit mode and 0 otherwise; the remaining arguments
                // are fixed for every route row.
                mapLoadingView.bindRouteEntity(transport, editMode ? 1 : 0, 1.5F, 10.0F, 10.0F, false, null);
                // Outside edit and check mode the transcription view is only ever turned on, and
                // only when the route's mode is not -1. In edit mode it is shown and in check mode
                // hidden, check taking precedence.
                if (!checkMode && !editMode) {
                    if (transport.getMode() != -1) {
                        holder.setVisible(R.id.transcription, true);
                    }
                } else {
                    holder.setVisible(R.id.transcription, checkMode ? false : true);
                }
                return;
            }


            // Types 1 and 2 share the place layout but differ in name and time source, tag colour
            // resource, background shape and placeholder image.
            switch (entity.getScheduleType()) {

                // 地图位置模式
                case 1:

                    TravelLocationRecordEntity location = entity.getLocation();

                    if (location != null) {
                        MapRecordMapper mapper = MapRecordMapper.INSTANCE;
                        TravelRecordEntity record = location.getRecord();
                        CharSequence moneyText = mapper.getTypeText(record != null ? record.getType() : null);
                        // The record's type text fills two labels: tv_all_remove is hidden again
                        // straight away, and tv_click_update shows only when the text is
                        // non-empty. The money row needs a positive amount and check mode off.
                        holder.setText(2131298048, entity.getLocation().getName()).setText(R.id.tv_all_remove, moneyText).setVisible(R.id.tv_all_remove, false).setText(R.id.tv_click_update, moneyText).setVisible(R.id.tv_click_update, moneyText.length() > 0).setTextColorRes(R.id.tv_click_update, 2131099796).setText(R.id.tv_all_select, location.getShowTimeText()).setVisible(R.id.tv_all_select, location.getShowTimeText().length() > 0).setBackground(R.id.ll_upgrade_title, this.getContext2().getDrawable(R.drawable.shape_rectangle_corner_15_ffe9ef)).setText(R.id.tv_money_text, MoneyFormatter.formatAbsMoneyDefault(entity.getMoney(), null, false, 3, null)).setVisible(R.id.ll_travel_info, entity.getMoney() > 0.0D && !checkMode);
                        ImageFilterView pic = (ImageFilterView) holder.getView(R.id.info);
                        // Loads the record's first photo, with the location's avatar placeholder
                        // in both placeholder arguments; without a record the path passed is null.
                        ImageLoader.load(
                                pic, record != null ? record.getFirstPhoto() : null, location.getAvatarPlaceHolder(),
                                location.getAvatarPlaceHolder(), false, new ImageViewTarget(pic), null, null,
                                104, null
                        );
                        CardImageTextView card = (CardImageTextView) holder.getView(2131296384);
                        card.updateContent(location.getDesc(), location.getImageList(), activity, true, false);
                        // The card is hidden only when the description is empty and the image list
                        // is null or empty.
                        int visibility = View.VISIBLE;

                        if ((location.getDesc().length() == 0) && (location.getImageList() == null || location.getImageList().isEmpty())) {
                            visibility = View.GONE;
                        }
                        card.setVisibility(visibility);
                        // Detail-click arguments per state: normal (0, 1), check (1, 0), edit (2,
                        // 0).
                        if (!checkMode && !editMode) {
                            card.bindDetailClick(entity, 0, 1);
                        } else {
                            card.bindDetailClick(entity, checkMode ? 1 : 2, 0
                            );
                        }
                        // The chip names the place and hands the whole entry to
                        // entityClickListener. The listener is read at tap time, so one set after
                        // binding still takes effect, and with none set a tap does nothing.
                        holder.setText(R.id.location_mood_chip, this.getContext2().getString(R.string.trip_card_mood, entity.getLocation().getName()));
                        holder.setOnClickListener(R.id.location_mood_chip, v -> {
                            if (entityClickListener != null) {
                                entityClickListener.invoke(entity);
                            }
                        });
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                // 住宿模式
                case 2:
                    TravelHotelRecordEntity hotel = entity.getHotel();

                    // Hotel cards follow the location branch step for step, using the hotel's name
                    // and hotel time text, a fixed membership placeholder image, and a different
                    // tag colour and background.
                    if (hotel != null) {
                        MapRecordMapper mapper = MapRecordMapper.INSTANCE;
                        TravelRecordEntity record = hotel.getRecord();
                        CharSequence moneyText = mapper.getTypeText(record != null ? record.getType() : null);
                        holder.setText(2131298048, entity.getHotel().getName()).setText(R.id.tv_all_remove, moneyText).setVisible(R.id.tv_all_remove, false).setText(R.id.tv_click_update, moneyText).setVisible(R.id.tv_click_update, moneyText.length() > 0).setTextColorRes(R.id.tv_click_update, 2131099786).setText(R.id.tv_all_select, hotel.getShowHotelTimeText()).setVisible(R.id.tv_all_select, hotel.getShowHotelTimeText().length() > 0).setBackground(R.id.ll_upgrade_title, this.getContext2().getDrawable(R.drawable.shape_rectangle_corner_15_fffbc3)).setText(R.id.tv_money_text, MoneyFormatter.formatAbsMoneyDefault(entity.getMoney(), null, false, 3, null)).setVisible(R.id.ll_travel_info, entity.getMoney() > 0.0D && !checkMode);
                        ImageFilterView pic = (ImageFilterView) holder.getView(R.id.info);
                        ImageLoader.load(
                                pic, record != null ? record.getFirstPhoto() : null, R.mipmap.ic_membership_normal, R.mipmap.ic_membership_normal, false, new ImageViewTarget(pic),
                                null, null, 104, null
                        );
                        CardImageTextView card = (CardImageTextView) holder.getView(2131296384);
                        card.updateContent(hotel.getDesc(), hotel.getImageList(), activity, true, false);
                        int visibility = View.VISIBLE;

                        if ((hotel.getDesc().length() == 0) && (hotel.getImageList() == null || hotel.getImageList().isEmpty())) {
                            visibility = View.GONE;
                        }
                        card.setVisibility(visibility);
                        if (!checkMode && !editMode) {
                            card.bindDetailClick(entity, 0, 1);
                        } else {
                            card.bindDetailClick(entity, checkMode ? 1 : 2, 0
                            );
                        }
                        holder.setText(R.id.location_mood_chip, this.getContext2().getString(R.string.trip_card_mood, entity.getHotel().getName()));
                        holder.setOnClickListener(R.id.location_mood_chip, v -> {
                            if (entityClickListener != null) {
                                entityClickListener.invoke(entity);
                            }
                        });
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                // 图文模式
                case 3:
                    TravelImageTextRemarkEntity imageText = entity.getImageText();

                    // Image-text notes show only the card, and its last updateContent flag is true
                    // here, unlike the other cards.
                    if (imageText != null) {
                        CardImageTextView card = (CardImageTextView) holder.getView(2131296384);
                        card.updateContent(imageText.getDesc(), imageText.getImageList(), activity, true, true);
                        int visibility = View.VISIBLE;

                        if ((imageText.getDesc().length() == 0) && (imageText.getImageList() == null || imageText.getImageList().isEmpty())) {
                            visibility = View.GONE;
                        }
                        card.setVisibility(visibility);
                        if (!checkMode && !editMode) {
                            card.bindDetailClick(entity, 0, 1);
                        } else {
                            // The inverted condition yields the same mapping as the other
                            // branches: check gives 1, edit gives 2.
                            card.bindDetailClick(entity, !checkMode ? 2 : 1, 0
                            );
                        }
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                // 漫步模式
                case 4:
                    TravelCityWalkRecordEntity cityWalk = entity.getCityWalk();

                    // City walks load only the cover image, with no placeholders; a missing image
                    // entity passes a null url.
                    if (cityWalk != null) {
                        ImageFilterView image = (ImageFilterView) holder.getView(R.id.fl_member_cover);
                        ImageEntity imageEntity = cityWalk.getImageEntity();
                        ImageLoader.load(
                                image, imageEntity != null ? imageEntity.getUrl() : null, null, null, false,
                                new ImageViewTarget(image), null, null, 110, null
                        );
                        Unit unit = Unit.INSTANCE;
                    }
                    break;
                // 交通模式
                case 0:
                    TravelTrafficRecordEntity traffic = entity.getTraffic();

                    if (traffic != null) {
                        // stationInfo may be null; it decides both the station line and the height
                        // of the info block below.
                        CharSequence stationInfo = entity.stationInfo();
                        // Times show as HH:mm in their own departure or arrival zone, or a fixed
                        // string when zero or negative, and the date labels beside them show only
                        // for positive times. Gate and seat icons show only for non-empty values,
                        // the via place gains a formatted stop-over duration when viaTime is
                        // positive, and the info block turns INVISIBLE, not GONE, when there is no
                        // gate, no seat and no station line to show.
                        holder.setText(R.id.tv_after, (CharSequence) (traffic.getDepTime() <= 0L ?
                                this.getContext2().getString(R.string.string_plan_chat_record_send) :
                                DateUtils2.formatMillisInZone(traffic.getDepTime(), "HH:mm", traffic.getDepZoneId()))).setText(R.id.tv_affirm, traffic.getDepPlace() + ' ' + traffic.getDepTerminal()).setText(R.id.tv_arr_time_text, (CharSequence) (traffic.getArrTime() <= 0L ?
                                this.getContext2().getString(R.string.string_plan_chat_record_send) :
                                DateUtils2.formatMillisInZone(traffic.getArrTime(), "HH:mm", traffic.getArrZoneId()))).setText(R.id.search, traffic.getArrPlace() + ' ' + traffic.getArrTerminal()).setVisible(R.id.tv_cost, traffic.getDepTime() > 0L).setText(R.id.tv_cost, DateUtils2.formatMillisInZone(traffic.getDepTime(), "yyyy-MM-dd", traffic.getDepZoneId())).setVisible(R.id.tv_copy_plan, traffic.getArrTime() > 0L).setText(R.id.tv_copy_plan, DateUtils2.formatMillisInZone(traffic.getArrTime(), "yyyy-MM-dd", traffic.getArrZoneId())).setText(R.id.tv_gate_no, traffic.getGateNo()).setText(R.id.tv_seat_type, traffic.getType() == 0 ? R.string.string_create_temp : R.string.string_create_temp_failed).setVisible(R.id.iv_mine, traffic.getGateNo().length() > 0).setText(R.id.tvCharacter, traffic.getSeatNo()).setVisible(R.id.iv_sharing_bill, traffic.getSeatNo().length() > 0).setVisibility(R.id.iv_tip_seal, (traffic.getGateNo().length() <= 0 && traffic.getSeatNo().length() <= 0 && (displayMode != 1 || stationInfo == null || stationInfo.length() == 0)) ? View.INVISIBLE : View.VISIBLE).setText(R.id.tv_airport, traffic.getViaTime() <= 0L ?
                                traffic.getViaPlace() :
                                traffic.getViaPlace() + " (" + DateUtils2.formatDuration(traffic.getViaTime()) + ')').setVisible(R.id.tv_airport, (CharSequence) traffic.getViaPlace() != null && traffic.getViaPlace().length() > 0).setVisible(R.id.tv_ai_think_desc, (CharSequence) traffic.getViaPlace() != null && traffic.getViaPlace().length() > 0).setImageResource(R.id.iv_edit_amount, traffic.getIcon()).setText(R.id.tv_money_text, MoneyFormatter.formatAbsMoneyDefault(entity.getMoney(), null, false, 3, null)).setVisible(R.id.ll_travel_info, entity.getMoney() > 0.0D && !checkMode).setText(R.id.tv_celsius, traffic.getDistance());
                        LinearLayout mDetailTrainLL = (LinearLayout) holder.getView(R.id.iv_qrcode_back);
                        LinearLayout mDetailTrain2LL = (LinearLayout) holder.getView(R.id.iv_real_background);
                        TextView mTrainInfoTv = (TextView) holder.getView(R.id.sv_traffic);
                        TextView mTrainInfo2Tv = (TextView) holder.getView(R.id.sv_view);
                        // A new Paint with default settings measures the station text.
                        Paint paint = new Paint();

                        if ((stationInfo != null) && (stationInfo.length() != 0)) {
                            String string = this.getContext2().getString(R.string.string_ai_original_text);
                            Intrinsics.checkNotNullExpressionValue(stationInfo, string);
                        }

                        // 登机口、座位号的有无决定站点信息单行可用的宽度
                        float width;

                        // Room left for a one-line station text: 64 with both gate and seat, 135
                        // with exactly one of them, 206 with neither.
                        if (traffic.getGateNo().length() > 0 && traffic.getSeatNo().length() > 0) {
                            width = 64.0F;
                        } else {
                            if (traffic.getGateNo().length() <= 0 || traffic.getSeatNo().length() != 0) {
                                boolean gateEmpty = traffic.getGateNo().length() == 0;

                                if (gateEmpty && traffic.getSeatNo().length() > 0) {
                                    width = 135.0F;
                                } else {
                                    if (traffic.getGateNo().length() != 0 || traffic.getSeatNo().length() != 0) {
                                        width = 0.0F;
                                    } else {
                                        width = 206.0F;
                                    }
                                }
                            } else {
                                width = 135.0F;
                            }
                        }

                        // String.valueOf turns a null stationInfo into the text "null", so a null
                        // value is still measured.
                        float mTrainInfoLength = paint.measureText(String.valueOf(stationInfo));


                        // Example: gate "A12" and no seat gives width 135, so text measuring 120
                        // takes the one-line container and text measuring 150 the two-line one.
                        if (mTrainInfoLength <= width) {
                            // The one-line container also needs displayMode 1 and non-empty text,
                            // while the two-line container shows whenever the text is too wide.
                            mDetailTrainLL.setVisibility(displayMode == 1 && stationInfo != null && stationInfo.length() != 0 ? View.VISIBLE : View.GONE);
                            mDetailTrain2LL.setVisibility(View.GONE);
                            mTrainInfoTv.setText(stationInfo);
                        } else {
                            mDetailTrainLL.setVisibility(View.GONE);
                            mDetailTrain2LL.setVisibility(View.VISIBLE);
                            mTrainInfo2Tv.setText(stationInfo);
                        }


                        // The block height follows the same choice: 7dp with no gate, no seat and
                        // no visible station line, 55dp when the text fits one line, 110dp
                        // otherwise. The cast assumes the block sits in a RelativeLayout.
                        LinearLayout l = (LinearLayout) holder.getView(R.id.iv_tip_seal);

                        ViewGroup.LayoutParams params = l.getLayoutParams();
                        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;

                        boolean noStationInfo = !(displayMode == 1 &&
                                stationInfo != null &&
                                stationInfo.length() != 0);

                        if (traffic.getGateNo().length() == 0 && traffic.getSeatNo().length() == 0 && noStationInfo) {

                            relativeParams.height = DensityUtils.dpToPx(this.getContext2(), 7.0F);

                        } else if (mTrainInfoLength <= width) {
                            relativeParams.height = DensityUtils.dpToPx(this.getContext2(), 55.0F);

                        } else {
                            relativeParams.height = DensityUtils.dpToPx(this.getContext2(), 110.0F);

                        }
                        l.setLayoutParams(params);
                        CardImageTextView card = (CardImageTextView) holder.getView(2131296384);

                        // Card visibility follows the same rule as the location card: hidden only
                        // for an empty description with no images.
                        int visibility = View.VISIBLE;

                        if ((traffic.getDesc().length() == 0) && (traffic.getImageList() == null || traffic.getImageList().isEmpty())) {
                            visibility = View.GONE;
                        }
                        card.setVisibility(visibility);
                        card.updateContent(traffic.getDesc(), traffic.getImageList(), activity, true, false);
                        if (!checkMode && !editMode) {
                            card.bindDetailClick(entity, 0, 1);
                        } else {
                            card.bindDetailClick(entity, checkMode ? 1 : 2, 0
                            );
                        }
                        Unit unit = Unit.INSTANCE;
                    }
            }


        }
    }

    /**
     * 切换标题展开状态
     */
    public static void toggleTitleExpand(Object item, DetailTripAdapter adapter, ImageView view, View adapterView, DetailListTitleEntity it, int index) {


        adapterView.getClass();
        // index is the adapter position passed in by the click listener. Collapsing sets the arrow
        // to 180 degrees and expanding sets it to 0.
        if (((DetailListTitleEntity) item).isExpanded()) {

            adapter.collapseItem(index);
            view.setRotation(180.0F);

        } else {

            adapter.expandItem(index);
            view.setRotation(0.0F);
        }
    }
}
