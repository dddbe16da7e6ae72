/*
 * Spaces and paints backgrounds for a settlement list backed by a SharingBillWindUpPersonAdapter,
 * whose data mixes SharingTitleEntity group headers, SharingUserEntity members and SharingCateBill
 * bill rows. getItemOffsets gives each row a gap chosen by its own type and the next item's type.
 * onDraw first finds the first visible data row, then walks back over every earlier data item,
 * subtracting heights and gaps to get the virtual top of item 0. It then walks forward through the
 * titles, drawing one rounded background per group coloured by the sign of its total money, plus
 * an inner rounded panel for each member. onDraw uses fixed dp row heights (51 for bills, 80 or 82
 * for members, 54 or 72 for titles, depending on getDisplayType) instead of measuring views, and
 * repeats the gap values used in getItemOffsets, so changing one side means changing the other.
 */
package com.telvono.travel.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.adapter.SharingBillWindUpPersonAdapter;
import com.telvono.travel.entity.bill.sharing.SharingCateBill;
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity;
import com.telvono.travel.entity.bill.sharing.SharingUserEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DensityUtils;
import unnamed.ListUtils;

public final class WindUpItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;

    public final Paint paint;

    public WindUpItemDecoration(Context context) {
        super();
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION) {
            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            Objects.requireNonNull(adapter);
            SharingBillWindUpPersonAdapter baseUniversalAdapter = (SharingBillWindUpPersonAdapter) adapter;
            // Adapter positions below getSelectedIndex are not data rows; subtracting it gives the
            // data index, so with a value of 1, adapter position 4 is data item 3.
            int realPosition = position - baseUniversalAdapter.getSelectedIndex();
            if (realPosition >= 0 && realPosition < baseUniversalAdapter.getDataSize()) {
                int dataSize = baseUniversalAdapter.getDataSize();
                Object currentObject = baseUniversalAdapter.getItem(realPosition);
                // The last data item gets 61dp below it; the member and bill rules below need a
                // next item, so they never replace this.
                if (realPosition == dataSize - 1) {
                    outRect.bottom = DensityUtils.dpToPx(context, 61.0F);
                }
                // Every title gets 15dp above it, including the first data item.
                if (currentObject instanceof SharingTitleEntity) {
                    outRect.top = DensityUtils.dpToPx(context, 15.0F);
                }
                // The gap under a member is 10dp before another member and 15dp before a new
                // title; nothing is set when a bill follows.
                if (currentObject instanceof SharingUserEntity && realPosition < dataSize - 1) {
                    Object object = baseUniversalAdapter.getItem(realPosition + 1);
                    if (object instanceof SharingUserEntity) {
                        outRect.bottom = DensityUtils.dpToPx(context, 10.0F);
                    } else if (object instanceof SharingTitleEntity) {
                        outRect.bottom = DensityUtils.dpToPx(context, 15.0F);
                    }
                }
                // The gap under a bill is 25dp before a member and 30dp before a title;
                // consecutive bills get no gap.
                if (currentObject instanceof SharingCateBill && realPosition < dataSize - 1) {
                    Object object = baseUniversalAdapter.getItem(realPosition + 1);
                    if (object instanceof SharingUserEntity) {
                        outRect.bottom = DensityUtils.dpToPx(context, 25.0F);
                    } else if (object instanceof SharingTitleEntity) {
                        outRect.bottom = DensityUtils.dpToPx(context, 30.0F);
                    }
                }
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Decoration onDraw runs before the item views are drawn, so these backgrounds sit beneath
        // the rows.
        Context parentContext = parent.getContext();
        if (parentContext != null) {
            int childCount = parent.getChildCount();

            RecyclerView.Adapter<?> adapter = parent.getAdapter();
            Objects.requireNonNull(adapter);
            SharingBillWindUpPersonAdapter sharingBillWindUpPersonAdapter = (SharingBillWindUpPersonAdapter) adapter;

            List<?> data = sharingBillWindUpPersonAdapter.getData();
            // With no data, nothing is drawn.
            if (data.size() > 0) {
                int position = 0;
                int top = 0; // 当前列表中第一个真实数据距离顶部距离
                // Takes the first child in layout order whose adapter position is at or past
                // getSelectedIndex; position becomes its data index and top becomes its view top.
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);
                    if (child != null) {
                        int childAdapterPosition = parent.getChildAdapterPosition(child);
                        if (childAdapterPosition >= sharingBillWindUpPersonAdapter.getSelectedIndex()) {
                            position = childAdapterPosition - sharingBillWindUpPersonAdapter.getSelectedIndex();
                            top = child.getTop();
                            // A non-first title's 15dp top gap lies above its view, so top moves
                            // up to where that gap begins.
                            if (position != 0 && data.get(position) instanceof SharingTitleEntity) {
                                top = top - DensityUtils.dpToPx(parentContext, 15.0F);
                            }
                            break;
                        }
                    }
                }

                // Starting from the first visible row's top, subtracts the height and trailing gap
                // of each data item before it, leaving tempTop as the y where item 0 would begin.
                // Example with display type 0 at 1x density: for data [title, member, member] with
                // data item 2 visible at top 20, the title subtracts 54 and the first member
                // subtracts 80 + 10, so tempTop = 20 - 144 = -124.
                int j = 0;
                int tempTop = top;
                for (Object e : data) {
                    int index4 = j + 1;
                    // Guards against the index counter wrapping negative.
                    if (j < 0) {
                        ListUtils.throwIndexOverflow();
                    }

                    // Only items before the first visible row are counted; position is 0 or a
                    // non-negative difference, so the first test always holds.
                    if (position >= 0 && j < position) {
                        if (e instanceof SharingCateBill) {
                            tempTop -= DensityUtils.dpToPx(parentContext, 51.0F);
                            if (j <= position - 1) {
                                Object nextObject = sharingBillWindUpPersonAdapter.getItem(j + 1);
                                if (nextObject instanceof SharingUserEntity) {
                                    tempTop -= DensityUtils.dpToPx(parentContext, 25.0F);
                                } else if (nextObject instanceof SharingTitleEntity) {
                                    tempTop -= DensityUtils.dpToPx(parentContext, 30.0F);
                                }
                            }
                        }
                        if (e instanceof SharingUserEntity) {
                            tempTop -= DensityUtils.dpToPx(parentContext, sharingBillWindUpPersonAdapter.getDisplayType() == 0 ? 80.0F : 82.0F);
                            if (j <= position - 1) {
                                Object nextObject = sharingBillWindUpPersonAdapter.getItem(j + 1);
                                if (nextObject instanceof SharingUserEntity) {
                                    tempTop -= DensityUtils.dpToPx(parentContext, 10.0F);
                                } else if (nextObject instanceof SharingTitleEntity) {
                                    tempTop -= DensityUtils.dpToPx(parentContext, 15.0F);
                                }
                            }
                        }
                        // A non-first title also carries its 15dp top gap; its height is 54dp or
                        // 72dp depending on the display type.
                        if (e instanceof SharingTitleEntity) {
                            if (j != 0) {
                                tempTop -= DensityUtils.dpToPx(parentContext, 15.0F);
                            }
                            tempTop -= DensityUtils.dpToPx(parentContext, sharingBillWindUpPersonAdapter.getDisplayType() == 0 ? 54.0F : 72.0F);
                        }
                    }
                    j = index4;
                }

                // Walks the data again from item 0's virtual top, with newTop marking the y where
                // the next group begins. Only titles draw; an expanded group's members and bills
                // are measured from the title's own subitems rather than from the flat data list.
                int k = 0;
                int newTop = tempTop;
                for (Object e : data) {
                    int index5 = k + 1;
                    if (k < 0) {
                        ListUtils.throwIndexOverflow();
                    }
                    if (e instanceof SharingTitleEntity) {
                        // The background starts at the top of the title's gap, and titleHeight is
                        // the y just below the title row.
                        int titleTop = newTop;
                        if (k != 0) {
                            titleTop += DensityUtils.dpToPx(parentContext, 15.0F);
                        }

                        int titleHeight = titleTop + DensityUtils.dpToPx(parentContext, sharingBillWindUpPersonAdapter.getDisplayType() == 0 ? 54.0F : 72.0F);

                        SharingTitleEntity sharingTitleEntity = (SharingTitleEntity) e;
                        // An expanded group with members gets a background that extends member by
                        // member.
                        if (sharingTitleEntity.isExpanded() && sharingTitleEntity.getSubItems() != null && !sharingTitleEntity.getSubItems().isEmpty()) {
                            List<?> subItems = sharingTitleEntity.getSubItems();
                            // An expanded title with no members is drawn like a collapsed one.
                            if (subItems != null && !subItems.isEmpty()) {
                                List<RectF> rectList = new ArrayList<>();

                                int l = 0;
                                Objects.requireNonNull(sharingTitleEntity.getSubItems());
                                for (Object memberItem : sharingTitleEntity.getSubItems()) {
                                    int index7 = l + 1;
                                    if (l < 0) {
                                        ListUtils.throwIndexOverflow();
                                    }

                                    SharingUserEntity userEntity = (SharingUserEntity) memberItem;
                                    // childNewTop ends at the bottom of this member's own rows,
                                    // while newTop also adds the trailing gap: 15dp after the
                                    // group's last member and 10dp otherwise. With display type 0,
                                    // two bills and a non-last member: childNewTop = T + 80 + 15 +
                                    // 102 = T + 197, and newTop = T + 207.
                                    int childNewTop = titleHeight + DensityUtils.dpToPx(parentContext, sharingBillWindUpPersonAdapter.getDisplayType() == 0 ? 80.0F : 82.0F);
                                    newTop = titleHeight + DensityUtils.dpToPx(parentContext, sharingBillWindUpPersonAdapter.getDisplayType() == 0 ? 80.0F : 82.0F);

                                    List<?> bills = userEntity.getSubItems();
                                    if (bills == null || bills.isEmpty()) {
                                        if (l == sharingTitleEntity.getSubItems().size() - 1) {
                                            newTop += DensityUtils.dpToPx(parentContext, 15.0F);
                                        } else {
                                            newTop += DensityUtils.dpToPx(parentContext, 10.0F);
                                        }
                                    } else {
                                        // A member with bills gets 15dp before its bill rows, and
                                        // each bill adds 51dp.
                                        childNewTop += DensityUtils.dpToPx(parentContext, 15.0F);
                                        newTop += DensityUtils.dpToPx(parentContext, 15.0F);

                                        int m = 0;
                                        Objects.requireNonNull(userEntity.getSubItems());
                                        for (Object billItem : userEntity.getSubItems()) {
                                            int index9 = m + 1;
                                            if (m < 0) {
                                                ListUtils.throwIndexOverflow();
                                            }

                                            SharingCateBill cateBill = (SharingCateBill) billItem;
                                            childNewTop += DensityUtils.dpToPx(parentContext, 51.0F);
                                            newTop += DensityUtils.dpToPx(parentContext, 51.0F);
                                            if (m == userEntity.getSubItems().size() - 1) {
                                                if (l == sharingTitleEntity.getSubItems().size() - 1) {
                                                    newTop += DensityUtils.dpToPx(parentContext, 15.0F);
                                                } else {
                                                    newTop += DensityUtils.dpToPx(parentContext, 10.0F);
                                                }
                                            }

                                            m = index9;
                                        }
                                    }
                                    // A member panel runs from 15dp in from the left to 55dp short
                                    // of the screen width, ending at childNewTop so the trailing
                                    // gap stays outside it.
                                    rectList.add(new RectF(DensityUtils.dpToPx(parentContext, 15.0F), titleHeight, (float)
                                            DensityUtils.getScreenWidth(parentContext) - DensityUtils.dpToPx(parentContext, 55.0F), childNewTop));

                                    // The sign of getTotalMoney (positive, negative or zero) picks
                                    // one of three colour resources. On each member the group
                                    // rectangle is redrawn down to the current newTop, and every
                                    // panel so far is redrawn on top, so after the last member the
                                    // whole group and all its panels show.
                                    paint.setColor(ContextCompat.getColor(parentContext, sharingTitleEntity.getTotalMoney() > 0 ? 2131099877 :
                                            sharingTitleEntity.getTotalMoney() < 0 ? 2131099933 : 2131099887));
                                    c.drawRoundRect(new RectF(0.0F, titleTop, (float) DensityUtils.getScreenWidth(parentContext) - DensityUtils.dpToPx(parentContext, 40.0F),
                                            newTop), (float) DensityUtils.dpToPx(parentContext, 15.0F),
                                            (float) DensityUtils.dpToPx(parentContext, 15.0F), paint);

                                    // Member panels share one colour and a 9dp corner radius.
                                    for (RectF rectF : rectList) {
                                        paint.setColor(ContextCompat.getColor(parentContext, 2131099880));
                                        c.drawRoundRect(rectF, DensityUtils.dpToPx(parentContext, 9.0F), (float) DensityUtils.dpToPx(parentContext, 9.0F), paint);
                                    }

                                    // The next member starts where this member's trailing gap
                                    // ends.
                                    titleHeight = newTop;
                                    l = index7;
                                }
                            }
                        } else {
                            // A collapsed or memberless group's background covers only the title
                            // row, and the next group starts directly below it.
                            paint.setColor(ContextCompat.getColor(parentContext, sharingTitleEntity.getTotalMoney() > 0 ? 2131099877 :
                                    sharingTitleEntity.getTotalMoney() < 0 ? 2131099933 : 2131099887));
                            c.drawRoundRect(new RectF(0.0F, titleTop, (float) DensityUtils.getScreenWidth(parentContext) - DensityUtils.dpToPx(parentContext, 40.0F), (float) titleHeight), (float) DensityUtils.dpToPx(parentContext, 15.0F),
                                    (float) DensityUtils.dpToPx(parentContext, 15.0F), paint);
                            // newTop becomes the bottom of the title row, so the next title's 15dp
                            // gap starts there.
                            newTop = titleHeight;
                        }
                    }
                    k = index5;
                }
            }
        }
    }
}
