/*
 * Keeps one MapCardView per DetailListEntity and hands those cards to a ViewPager as its pages.
 * updateEntities replaces the entity list, builds a fresh card for each entity with the current
 * displayMode and the two flags, then notifies the pager. getCount, instantiateItem and getView
 * all read the same cardViews list, so the pages follow the last update. setDisplayMode only
 * stores the value, so it affects only cards built by a later updateEntities call.
 */
package com.telvono.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager.widget.PagerAdapter;

import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.ui.view.map.MapCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import unnamed.ListUtils2;
import unnamed.PageViewProvider;

public final class DetailMapPagerAdapter extends PagerAdapter implements PageViewProvider {
   public final Context context;
   public int displayMode;
   public List entities = new ArrayList();
   public final List cardViews;

   public DetailMapPagerAdapter(Context context) {
      this.context = context;
      this.cardViews = new ArrayList();
   }

   @Override
   public View getView(int position) {
      return (View)ListUtils2.getOrNull(this.cardViews, position);
   }

   public final List<DetailListEntity> getItems() {
      return this.entities;
   }

   public final void setDisplayMode(int displayMode) {
      this.displayMode = displayMode;
   }

   public final void updateEntities(List<DetailListEntity> entities, boolean firstFlag, boolean secondFlag) {
      this.entities = entities;
      // Old cards are dropped before rebuilding so no view is left for an entity that is gone; an
      // empty list leaves the pager with zero pages.
      this.cardViews.clear();
      Iterator iterator = entities.iterator();

      while(iterator.hasNext()) {
         DetailListEntity entity = (DetailListEntity)iterator.next();
         MapCardView cardView = new MapCardView(this.context);
         cardView.bindDetailCard(entity, this.displayMode, firstFlag, secondFlag);
         this.cardViews.add(cardView);
      }

      this.notifyDataSetChanged();
   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      // The object is the card view that instantiateItem returned, so it can be removed directly;
      // the card itself stays in cardViews for later reuse.
      container.removeView((View)object);
   }

   public int getCount() {
      return this.cardViews.size();
   }

   // Every page is rebuilt after notifyDataSetChanged
   public int getItemPosition(Object object) {
      return POSITION_NONE;
   }

   public Object instantiateItem(ViewGroup container, int position) {
      View view = (View)this.cardViews.get(position);
      // A card is one View reused across instantiations, so it may still be attached to a
      // container from an earlier one.
      ViewParent parent = view.getParent();
      ViewGroup parentGroup;
      if (parent instanceof ViewGroup) {
         parentGroup = (ViewGroup)parent;
      } else {
         parentGroup = null;
      }

      // Detaching first is required because ViewGroup.addView throws when the child already has a
      // parent.
      if (parentGroup != null) {
         parentGroup.removeView(view);
      }

      container.addView(view);
      return view;
   }

   public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the view itself as the page key, so matching a view to its key is
      // a plain equality check.
      return Objects.equals(view, object);
   }
}
