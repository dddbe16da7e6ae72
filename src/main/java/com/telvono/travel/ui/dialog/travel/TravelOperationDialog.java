/*
 * Bottom sheet listing plan actions: set cover, copy and delete. newInstance stores the listener,
 * copy permission, plan type and mode. buildActions chooses the rows from those fields and the
 * stored user id. The rows go to a TravelOperationAdapter sized by measureMaxWidth. Tapping a row
 * dismisses the sheet and calls the matching listener method. In mode 2 the sheet also sends a
 * page view and a click event named for each action.
 */
package com.telvono.travel.ui.dialog.travel;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.travel.R;
import com.telvono.travel.adapter.TravelOperationAction;
import com.telvono.travel.adapter.TravelOperationAdapter;
import com.telvono.travel.base.BaseDialog;
import com.telvono.travel.databinding.DialogTravelOperationBinding;
import com.evretec.library.recyclerview.adapter.UniversalAdapter;
import com.evretec.library.recyclerview.decoration.LinearItemDecoration;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AppPrefs;
import unnamed.CollectionBuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.TravelOperationItem;
import unnamed.TravelOperationListener;

public final class TravelOperationDialog extends BaseDialog<DialogTravelOperationBinding> {
   public static final TravelOperationDialog.Companion Companion = new TravelOperationDialog.Companion((DefaultConstructorMarker)null);

   /** The companion's factory as a static, the form Kotlin callers reach (a Kotlin @JvmStatic). */
   public static TravelOperationDialog newInstance(TravelOperationListener listener, boolean allowCopy, String planType, int mode) {
      return Companion.newInstance(listener, allowCopy, planType, mode);
   }
   /**
    * Set by the factory. Each action checks it for null before calling it.
    */
   public TravelOperationListener listener;
   /**
    * Mode 2 turns on tracking and can add the cover row; mode 3 changes the copy title and always
    * adds delete.
    */
   public int mode;
   /**
    * Optional custom delete title; null means the string resource is used.
    */
   public String deleteText;
   /**
    * Compared with AppPrefs' user id to decide the cover and delete rows.
    */
   public String planType;
   /**
    * When true the copy row appears. When false the delete row always appears.
    */
   public boolean allowCopy;

   /**
    * Throws NullPointerException when view or item is null; otherwise forwards the item to
    * handleAction.
    */
   public static void onActionClick(TravelOperationDialog dialog, View view, TravelOperationItem item, int position) {
      view.getClass();
      item.getClass();
      dialog.handleAction(item);
   }

   public final TravelOperationDialog setDeleteText(String text) {
      // Rejects null; must be set before initView builds the rows to take effect.
      text.getClass();
      this.deleteText = text;
      return this;
   }

   public static final void setListener(TravelOperationDialog dialog, TravelOperationListener listener) {
      dialog.listener = listener;
   }

   public static final void setMode(TravelOperationDialog dialog, int mode) {
      dialog.mode = mode;
   }

   public static final void setPlanType(TravelOperationDialog dialog, String planType) {
      dialog.planType = planType;
   }

   public static final void setAllowCopy(TravelOperationDialog dialog, boolean allowCopy) {
      dialog.allowCopy = allowCopy;
   }

   @Override
   public String getTagName() {
      // Fixed tag name returned to BaseDialog.
      return "快捷编辑弹窗";
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // Page view is tracked only in mode 2, matching the click tracking in handleAction.
      if (this.mode == 2) {
         this.trackPageView();
      }

      List actions = buildActions();
      RecyclerView rv = this.getBinding().recyclerviewOptionList;
      rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
      // The adapter gets the widest title's pixel width, measured before the data is set.
      final UniversalAdapter adapter = new TravelOperationAdapter(this.measureMaxWidth(actions));
      adapter.setData(actions);
      adapter.setOnItemClickListener((v, item, position) -> onActionClick(this, v, (TravelOperationItem) item, position));
      rv.setAdapter(adapter);
      // Dividers are inset 20dp with 1dp spacing between rows.
      LinearItemDecoration itemDecoration = (new LinearItemDecoration(rv.getContext())).setDividerInsetDp(20.0F).setSpacingDp(1.0F).setDividerColorRes(R.color.color_line_ececec);
      rv.addItemDecoration(itemDecoration);
   }

   public final void handleAction(TravelOperationItem item) {
      TravelOperationAction action = item.getAction();
      TravelOperationListener callback;
      // Each case dismisses before calling the listener, so the sheet is gone when the callback
      // runs.
      switch (action) {
         case COVER:
            if (this.mode == 2) {
               this.trackPageClick("设置行程封面");
            }

            this.dismissAllowingStateLoss();
            callback = this.listener;
            if (callback != null) {
               callback.onCover();
            }
            break;
         case COPY:
            if (this.mode == 2) {
               this.trackPageClick("复制计划");
            }

            this.dismissAllowingStateLoss();
            callback = this.listener;
            if (callback != null) {
               callback.copy();
            }
            break;
         case DELETE:
            if (this.mode == 2) {
               this.trackPageClick("删除计划");
            }

            this.dismissAllowingStateLoss();
            callback = this.listener;
            if (callback != null) {
               callback.delete();
            }
            break;
         // Any other action does nothing and leaves the sheet open.
         default:
            break;
      }
   }

   @Override
   public int getDialogGravity() {
      return Gravity.BOTTOM;
   }

   @Override
   public int getDialogWidth() {
      return ViewGroup.LayoutParams.MATCH_PARENT;
   }

   @Override
   public int getDialogHeight() {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
   }

   @Override
   public boolean isFullScreen() {
      return true;
   }

   @Override
   public int getDialogAnimations() {
      return R.style.Animation_Dialog_BottomIn;
   }

   @Override
   public boolean isCancelableOnTouchOutside() {
      return true;
   }

   public final List buildActions() {
      List itemsList = CollectionBuildersKt.createListBuilder();
      // Objects.equals makes a null planType match only a null user id.
      if (this.mode == 2 && Objects.equals(this.planType, AppPrefs.INSTANCE.getUserId())) {
         TravelOperationAction action = TravelOperationAction.COVER;
         String title = this.getString(R.string.travel_operation_cover);
         title.getClass();
         itemsList.add(new TravelOperationItem(action, title, R.mipmap.ic_travel_operation_cover, R.color.color_black));
      }

      if (this.allowCopy) {
         TravelOperationAction action = TravelOperationAction.COPY;
         String title;
         // Mode 3 uses a literal title; every other mode uses the string resource.
         if (this.mode == 3) {
            title = "复制为我的计划";
         } else {
            title = this.getString(R.string.travel_operation_copy);
            title.getClass();
         }

         itemsList.add(new TravelOperationItem(action, title, R.mipmap.ic_travel_operation_copy, R.color.color_black));
      }

      // Example: allowCopy true, mode 1 and a planType that is not the user id give only the copy
      // row. allowCopy false with mode 0 gives only delete. Mode 2 with a matching user id and
      // allowCopy true gives cover, copy and delete.
      if (!this.allowCopy || Objects.equals(this.planType, AppPrefs.INSTANCE.getUserId()) || this.mode == 3) {
         TravelOperationAction action = TravelOperationAction.DELETE;
         String deleteText = this.deleteText;
         // Falls back to the resource title when setDeleteText was not called.
         if (deleteText == null) {
            deleteText = this.getString(R.string.travel_operation_delete);
            deleteText.getClass();
         }

         // Delete rows use color_failed; the other rows use black.
         itemsList.add(new TravelOperationItem(action, deleteText, R.mipmap.ic_travel_operation_delete, R.color.color_failed));
      }

      // May return an empty list, e.g. allowCopy true, mode 0 and a non-matching planType;
      // measureMaxWidth then returns 0.
      return CollectionBuildersKt.buildList(itemsList);
   }

   /**
    * Returns the width of the widest action title in pixels, rounded up.
    */
   public final int measureMaxWidth(List data) {
      // Measures with a throwaway TextView at 16sp bold, so the widths are taken with that size
      // and style.
      TextView tv = new TextView(this.requireContext());
      tv.setTextSize(16.0F);
      tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
      Paint paint = tv.getPaint();
      Iterator iterator = data.iterator();
      Float maxWidth;
      // An empty list leaves maxWidth null, which becomes a width of 0.
      if (!iterator.hasNext()) {
         maxWidth = null;
      } else {
         float width = paint.measureText(((TravelOperationItem)iterator.next()).getTitle().toString());
         while (iterator.hasNext()) {
            width = Math.max(width, paint.measureText(((TravelOperationItem)iterator.next()).getTitle().toString()));
         }

         maxWidth = width;
      }

      // Example: titles measuring 87.2 and 101.4 pixels give 102.
      return (int)(float)Math.ceil(maxWidth != null ? maxWidth.floatValue() : 0.0F);
   }

   public static final class Companion {
      public Companion() {
      }

      public final TravelOperationDialog newInstance(TravelOperationListener listener, boolean allowCopy, String planType, int mode) {
         // Throws NullPointerException for a null listener; the other arguments may take defaults.
         listener.getClass();
         TravelOperationDialog instance = new TravelOperationDialog();
         TravelOperationDialog.setListener(instance, listener);
         TravelOperationDialog.setAllowCopy(instance, allowCopy);
         TravelOperationDialog.setPlanType(instance, planType);
         TravelOperationDialog.setMode(instance, mode);
         return instance;
      }

      /**
       * Fills the arguments whose bit is set in mask before delegating. Bit 2 sets allowCopy to
       * false, bit 4 sets planType to null and bit 8 sets mode to 0. Example: mask 12 keeps
       * allowCopy but sets planType to null and mode to 0.
       */
      public static TravelOperationDialog newInstance$default(TravelOperationDialog.Companion companion, TravelOperationListener listener, boolean allowCopy, String planType, int mode, int mask, Object marker) {
         if ((mask & 2) != 0) {
            allowCopy = false;
         }

         if ((mask & 4) != 0) {
            planType = null;
         }

         if ((mask & 8) != 0) {
            mode = 0;
         }

         return companion.newInstance(listener, allowCopy, planType, mode);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
