/*
 * Builds a card entirely in code: a stretched background image, a title at the top start, a 22dp
 * edit icon at the top end, and up to three tag pills in a staggered pattern. When no tags are
 * set, an icon-and-label empty state shows in their place. The constructor creates the child
 * views, adds them through initViews, reads XML attributes, then calls setTags with an empty list,
 * so the empty state shows from the start. Each setTags call first removes the pills from the
 * previous call, which are tracked in tagViews, and then adds new ones.
 */
package com.telvono.travel.ui.view.ai;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvono.travel.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.DensityUtils;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserPreferenceCardView extends FrameLayout {
   public final ImageView backgroundImage;
   public final TextView titleView;
   public final ImageView editIcon;
   public final LinearLayout tagsContainer;
   public final ImageView emptyIcon;
   public final TextView emptyLabel;
   /**
    * Pills currently added to this frame by addTagView. setTags uses this list to remove exactly
    * those children and leave the fixed views in place.
    */
   public final List<TextView> tagViews;

   public UserPreferenceCardView(Context context, AttributeSet attrs) {
      // Mask 4 keeps attrs and resets defStyleAttr to 0.
      this(context, attrs, 0, 4, null);
   }

   public UserPreferenceCardView(Context context) {
      // Mask 6 resets both attrs and defStyleAttr, so no XML attributes are read and the defaults
      // in applyAttributes apply.
      this(context, null, 0, 6, null);
   }

   public UserPreferenceCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.backgroundImage = new ImageView(context);
      this.titleView = new TextView(context);
      this.editIcon = new ImageView(context);
      this.tagsContainer = new LinearLayout(context);
      this.emptyIcon = new ImageView(context);
      this.emptyLabel = new TextView(context);
      this.tagViews = new ArrayList<>();
      // With both flags off, children are not clipped to their bounds and drawing is not limited
      // to the area inside the padding.
      this.setClipChildren(false);
      this.setClipToPadding(false);
      // initViews adds the fixed children in the order background, title, edit icon, tags
      // container. Later children draw above earlier ones, so pills added afterwards by setTags
      // land on top of all of them.
      this.initViews();
      // With null attrs, the TypedArray getters return the defaults given in applyAttributes.
      this.applyAttributes(attrs);
      this.setTags(CollectionsKt.emptyList());
   }

   // Default-argument constructor: bit 2 of the mask drops attrs, bit 4 drops defStyleAttr
   public UserPreferenceCardView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }

   /**
    * Creates one pill for text, positioned as item index of count visible tags. It has a 24dp
    * minimum height, a 108dp maximum width ellipsized at the end on one line, and 10dp side
    * padding. It is added straight to this frame, not to tagsContainer, and recorded in tagViews
    * so setTags can remove it.
    */
   public final void addTagView(String text, int index, int count) {
      TextView tagView = new TextView(this.getContext());
      tagView.setIncludeFontPadding(false);
      tagView.setGravity(Gravity.CENTER);
      tagView.setMaxLines(1);
      tagView.setEllipsize(TextUtils.TruncateAt.END);
      tagView.setMinHeight(DensityUtils.dpToPx(tagView.getContext(), 24.0F));
      tagView.setMaxWidth(DensityUtils.dpToPx(tagView.getContext(), 108.0F));
      tagView.setPadding(DensityUtils.dpToPx(tagView.getContext(), 10.0F), 0, DensityUtils.dpToPx(tagView.getContext(), 10.0F), 0);
      tagView.setTextColor(ContextCompat.getColor(tagView.getContext(), 2131099752));
      tagView.setTextSize(11.0F);
      tagView.setBackground(ContextCompat.getDrawable(tagView.getContext(), R.drawable.shape_shadow));
      tagView.setText(text);
      this.tagViews.add(tagView);
      // Top and horizontally centred, plus a top margin, sets the row; the translation below then
      // pushes the pill left or right of centre.
      this.addView(tagView, this.tagLayoutParams(index, count));
      tagView.setTranslationX(this.tagTranslationX(index, count));
   }

   /**
    * Returns wrap-content by 23dp params whose topMargin stacks the pills. One tag sits at 74dp,
    * two at 60dp and 91dp, and three or more at 46dp, 74dp and 102dp for index 0, 1 and anything
    * higher. Example: count 3, index 2 reaches the inner default and gets 102dp.
    */
   public final FrameLayout.LayoutParams tagLayoutParams(int index, int count) {
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dpToPx(this.getContext(), 23.0F));
      layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
      int topMargin;
      switch(count) {
      case 1:
         topMargin = DensityUtils.dpToPx(this.getContext(), 74.0F);
         break;
      case 2:
         topMargin = DensityUtils.dpToPx(this.getContext(), index == 0 ? 60.0F : 91.0F);
         break;
      default:
         switch(index) {
         case 0:
            topMargin = DensityUtils.dpToPx(this.getContext(), 46.0F);
            break;
         case 1:
            topMargin = DensityUtils.dpToPx(this.getContext(), 74.0F);
            break;
         default:
            topMargin = DensityUtils.dpToPx(this.getContext(), 102.0F);
         }
      }

      layoutParams.topMargin = topMargin;
      return layoutParams;
   }

   /**
    * Returns the horizontal shift in pixels that staggers pills around the centre line, where
    * negative means left. With two tags, index 0 moves 22dp left and index 1 moves 21dp right.
    * With three, the shifts are 12dp left, 20dp right, then 22dp left for any later index. Any
    * other count stays centred.
    */
   public final float tagTranslationX(int index, int count) {
      float translationX;
      switch(count) {
      case 2:
         translationX = index == 0 ? -DensityUtils.dpToPx(this.getContext(), 22.0F) : DensityUtils.dpToPx(this.getContext(), 21.0F);
         break;
      case 3:
         switch(index) {
         case 0:
            translationX = -DensityUtils.dpToPx(this.getContext(), 12.0F);
            break;
         case 1:
            translationX = DensityUtils.dpToPx(this.getContext(), 20.0F);
            break;
         default:
            translationX = -DensityUtils.dpToPx(this.getContext(), 22.0F);
         }

         return translationX;
      default:
         translationX = 0.0F;
      }

      return translationX;
   }

   /**
    * The background is added first and stretched with FIT_XY over the whole card, so everything
    * added after it draws on top.
    */
   public final void initViews() {
      this.backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
      this.addView(this.backgroundImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      this.titleView.setIncludeFontPadding(false);
      this.titleView.setTextColor(ContextCompat.getColor(this.getContext(), 2131099710));
      this.titleView.setTextSize(15.0F);
      this.titleView.getPaint().setFakeBoldText(true);
      TextView title = this.titleView;
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // START, so the title follows layout direction; the edit icon below sits at END.
      layoutParams.gravity = Gravity.START | Gravity.TOP;
      layoutParams.setMarginStart(DensityUtils.dpToPx(this.getContext(), 19.0F));
      layoutParams.topMargin = DensityUtils.dpToPx(this.getContext(), 15.0F);
      this.addView(title, layoutParams);
      this.editIcon.setImageResource(R.mipmap.ic_my_preference_edit);
      ImageView edit = this.editIcon;
      layoutParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(this.getContext(), 22.0F), DensityUtils.dpToPx(this.getContext(), 22.0F));
      layoutParams.gravity = Gravity.END | Gravity.TOP;
      layoutParams.topMargin = DensityUtils.dpToPx(this.getContext(), 18.0F);
      layoutParams.setMarginEnd(DensityUtils.dpToPx(this.getContext(), 15.0F));
      this.addView(edit, layoutParams);
      // tagsContainer spans the full width 52dp below the top and stacks the 52dp empty icon above
      // the no-data label, both centred. It holds only the empty state, since pills go into the
      // frame itself.
      this.tagsContainer.setOrientation(LinearLayout.VERTICAL);
      this.tagsContainer.setGravity(Gravity.CENTER_HORIZONTAL);
      LinearLayout container = this.tagsContainer;
      FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      containerParams.gravity = Gravity.TOP;
      containerParams.topMargin = DensityUtils.dpToPx(this.getContext(), 52.0F);
      this.addView(container, containerParams);
      this.tagsContainer.addView(this.emptyIcon, new LinearLayout.LayoutParams(DensityUtils.dpToPx(this.getContext(), 52.0F), DensityUtils.dpToPx(this.getContext(), 52.0F)));
      this.emptyLabel.setIncludeFontPadding(false);
      this.emptyLabel.setText(this.getContext().getString(R.string.string_no_data));
      this.emptyLabel.setTextColor(ContextCompat.getColor(this.getContext(), R.color.color_b5));
      this.emptyLabel.setTextSize(11.0F);
      this.tagsContainer.addView(this.emptyLabel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
   }

   public final void setTitle(String title) {
      this.titleView.setText(title);
   }

   /**
    * Replaces the pills. Earlier pills are removed first; then entries are trimmed, blank ones
    * dropped, and the first three kept. A null list counts as empty. Example: [" a ", "", "b",
    * "c", "d"] gives a, b, c laid out with count 3.
    */
   public final void setTags(List<String> tags) {
      for (TextView tagView : this.tagViews) {
         this.removeView(tagView);
      }

      this.tagViews.clear();
      Iterable<String> source = tags == null ? CollectionsKt.emptyList() : tags;
      ArrayList<String> trimmedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
      for (String tag : source) {
         trimmedTags.add(StringsKt.trim(tag).toString());
      }

      Collection<String> nonEmptyTags = new ArrayList<>();
      for (String tag : trimmedTags) {
         if (tag.length() > 0) {
            nonEmptyTags.add(tag);
         }
      }

      // at most three tags are shown
      List<String> visibleTags = CollectionsKt.take(nonEmptyTags, 3);
      // The empty-state container shows only when no tag survives filtering; any pill hides it.
      this.tagsContainer.setVisibility(visibleTags.isEmpty() ? View.VISIBLE : View.GONE);
      int index = 0;
      for (String tag : visibleTags) {
         // count is the number of visible tags, not the input size, so positions depend on how
         // many tags survive trimming and the limit.
         this.addTagView(tag, index, visibleTags.size());
         index++;
      }
   }

   /**
    * Reads styleable index 2 as the title, 0 as the background and 1 as the empty icon. When an
    * attribute is absent, the title is blank and the built-in mipmaps are used. The array is
    * recycled only after all three reads.
    */
   public final void applyAttributes(AttributeSet attrs) {
      TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.UserPreferenceCardView);
      String label = array.getString(2);
      this.titleView.setText(label == null ? "" : label);
      this.backgroundImage.setImageResource(array.getResourceId(0, R.mipmap.bg_my_preference_partner));
      this.emptyIcon.setImageResource(array.getResourceId(1, R.mipmap.ic_my_preference_partner_empty));
      array.recycle();
   }

   public final void setCardBackground(int bgRes) {
      this.backgroundImage.setImageResource(bgRes);
   }

   public final void setEmptyIcon(int iconRes) {
      this.emptyIcon.setImageResource(iconRes);
   }

   /**
    * Only the edit icon receives this listener; taps elsewhere on the card do not reach it.
    */
   public final void setOnEditClickListener(View.OnClickListener listener) {
      this.editIcon.setOnClickListener(listener);
   }

}
