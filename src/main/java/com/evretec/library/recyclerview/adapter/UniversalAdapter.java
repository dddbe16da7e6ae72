package com.evretec.library.recyclerview.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.evretec.library.recyclerview.diff.AdapterListUpdateCallback;
import com.evretec.library.recyclerview.diff.BaseDiffCallback;
import com.evretec.library.recyclerview.viewholder.SimpleViewHolder;
import com.evretec.library.recyclerview.viewholder.ViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdapterConfig;
import unnamed.AnimatorProvider;
import unnamed.BaseViewHolder;
import unnamed.DefaultAnimatorProvider;
import unnamed.ErrorHelper;
import unnamed.ExpandableItem;
import unnamed.ItemBinder;
import unnamed.ItemBinder2;
import unnamed.ItemLongClickListener;
import unnamed.LoadMoreListener;
import unnamed.LoadableView;
import unnamed.Logger;

/**
 * <p> 通用适配器 </p>
 *
 */
public abstract class UniversalAdapter<T, VH extends ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved view types for non-data rows sit at the top of the int range. Header keys count up
     * from HEADER_TYPE and footer keys count up from FOOTER_TYPE. The two ranges are 10000 apart,
     * and FOOTER_TYPE is 9999 below LOAD_VIEW_TYPE, so a layout id returned by getItemType must
     * stay clear of all of them.
     */
    private static final int LOADING_TYPE = Integer.MAX_VALUE;      //空视图类型
    private static final int LOAD_VIEW_TYPE = 2147483646;           //加载更多视图类型
    private static final int HEADER_TYPE = 2147463647;              //头部视图类型起始值
    private static final int FOOTER_TYPE = 2147473647;              //底部视图类型起始值
    private static final int LOAD_VIEW_SIZE = 1;                    //加载更多视图数量
    private static final int LOADING_VIEW_SIZE = 1;                 //空视图数量
    private static final int DEFAULT_TYPE = 0;                      //默认视图类型

    /**
     * Load-more state machine. The scroll listener starts a load only from LOAD_NOT_COMPLETED or
     * LOAD_COMPLETED and moves the state to LOAD_PROCESSING. setLoadComplete moves it back to
     * LOAD_COMPLETED. A tap on the load row retries only from LOAD_FAIL.
     */
    private static final int LOAD_NOT_COMPLETED = 10000;            //未加载
    private static final int LOAD_PROCESSING = 10001;               //加载中
    private static final int LOAD_COMPLETED = 10002;                //加载完成
    private static final int LOAD_FAIL = 10003;                     //加载失败

    /**
     * The constructor keeps the caller's list reference rather than a copy, so releaseResources
     * and the mutation methods change that same list object.
     */
    public List data;                                       //数据源

    public Context context;                                 //上下文
    public LayoutInflater inflater;                         //布局填充器

    /**
     * Read only when createEmptyView first builds the container, so changing these values later
     * does not resize a container that already exists.
     */
    public int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;   //空视图容器的宽度
    public int itemHeight = ViewGroup.LayoutParams.MATCH_PARENT;  //空视图容器的高度

    public boolean loadWhenEmpty = false;                   //是否启用空视图
    /**
     * Rewritten on every getItemCount call and read by the position and view-type helpers, so its
     * value reflects the last count RecyclerView asked for.
     */
    public boolean showingEmpty = false;                    //是否正在显示空视图

    public SparseArray headerViews;                         //Header视图集合
    public SparseArray footerViews;                         //Footer视图集合
    /**
     * These two flags only take effect while the empty layout is shown; in the data layout,
     * headers and footers always appear.
     */
    public boolean headersEnabled;                          //空视图状态下是否显示头部视图
    public boolean footersEnabled;                          //空视图状态下是否显示底部视图

    public BaseViewHolder emptyViewHolder;                  //空视图
    public FrameLayout emptyContainer;                      //空视图容器
    public Object emptyData;                                //空视图数据
    public View.OnClickListener emptyClickListener;         //空视图点击监听

    public LoadableView loadCallback;                       //加载视图回调
    public int loadState = LOAD_NOT_COMPLETED;              //加载状态
    public boolean loadCallbackEnabled = false;             //加载回调是否可用
    public boolean noMoreData = false;                      //是否没有更多数据
    public boolean showLoadingWhenNoData = true;            //是否显示无更多数据视图，当noMoreData为true的时候才有效
    /**
     * The scroll listener starts a load once the last visible position reaches itemCount -
     * preloadCount. With the default of 1 and 20 rows, that means position 19 is visible.
     */
    public int preloadCount = 1;                            //预加载数，距离底部指定条目触发加载更多

    public ItemBinder2 bindListener;                        //绑定监听
    public ItemBinder<T> clickListener;                        //点击监听
    public ItemLongClickListener<T> longClickListener;         //长按点击监听

    public LoadMoreListener loadMoreListener;               //加载更多监听

    /**
     * Holds -1 until the adapter is attached. After attaching it holds the span count of a grid or
     * staggered manager, or 0 for any other manager. refreshRowsAfterRemove uses it to locate the
     * last row.
     */
    public int spanCount = -1;                              //列数，匹配GridLayoutManager、StaggeredGridLayoutManager

    /**
     * When true, animateItem plays only for positions beyond lastAnimatedPosition, so scrolling
     * back up does not replay the entry animation.
     */
    public boolean animateFirstOnly = true;                 //是否只执行一次动画，true执行一次，false无限制
    public boolean animationEnabled = false;                //是否启用动画
    public Interpolator animationInterpolator = new LinearInterpolator();  //动画插值器
    public int animationDuration = 300;                     //动画持续时间
    public int lastAnimatedPosition = -1;                   //最后播放动画的位置

    public AnimatorProvider defaultAnimation = new DefaultAnimatorProvider();  //默认动画
    public AnimatorProvider customAnimation;                                //自定义动画

    public int defaultCount = 1;

    /**
     * getItemType returns this value by default, and onCreateViewHolder passes a data row's view
     * type to the inflater as a layout resource id.
     */
    public final int defaultViewType;                       //默认的视图类型

    /**
     * 构造适配器
     *
     * @param data     数据源
     * @param viewType 默认的视图类型
     */
    public UniversalAdapter(List data, int viewType) {
        // The list is stored by reference; the no-argument and viewType-only constructors supply a
        // fresh ArrayList instead.
        super();
        this.data = data;
        this.defaultViewType = viewType;
    }

    public UniversalAdapter(int viewType) {
        this(new ArrayList(), viewType);
    }

    public UniversalAdapter() {
        this(new ArrayList(), DEFAULT_TYPE);
    }

    /**
     * Called after bindListener.onBind with the position inside data, which is the adapter
     * position minus the header count.
     */
    public abstract void onBindItem(VH holder, T data, int position);

    /**
     * Called from the payload bind path instead of onBindItem when RecyclerView delivers non-empty
     * payloads; the default ignores them.
     */
    public void onBindPayload(VH holder, T data, int position, List<Object> payloads) {};

    public Context getContext2(){
        return context;
    }

    /**
     * The returned value is used as the view type and later inflated as a layout resource, so an
     * override must return a layout id for the item.
     */
    public int getItemType(T t, int position){
        return defaultViewType;
    }

    public final List<T> getData() {
        return data;
    }

    /**
     * Returns null both past the end and for negative indexes, which is what a header position
     * produces once the header count is subtracted.
     */
    public final T getItem(int position) {
        final int dataSize = getDataSize();
        if (position < 0 || dataSize <= position) {
            return null;
        }
        return (T) data.get(position);
    }

    /**
     * In the data layout with 2 headers, 3 items and 2 footers, footers sit at 5 and 6. In the
     * empty layout they follow the enabled headers and the empty row.
     */
    public final boolean isFooterPosition(int position) {
        final int FooterCount = getFooterCount();
        if (FooterCount <= 0 || position < 0) {
            return false;
        }
        if (showingEmpty) {
            if (footersEnabled) {
                int FooterStart = (headersEnabled ? getHeaderCount() : 0) + getLoadingCount();
                return position >= FooterStart && position < FooterStart + FooterCount;
            }
            return false;
        }
        int FooterStart = getHeaderCount() + getDataSize();
        return position >= FooterStart && position < FooterStart + FooterCount;
    }

    @Override
    public int getItemCount() {
        // Decides the layout. The data layout is used whenever data exists or the empty view is
        // turned off; otherwise the empty layout is used.
        int dataCount = getDataSize();
        if (dataCount > 0 || !loadWhenEmpty) {
            showingEmpty = false;
            int returnCount = getHeaderCount() + dataCount + getFooterCount();
            // The load row is counted only when getLoadViewCount allows it and either more data
            // may come or the row should stay visible after the last page. Example: 2 headers + 5
            // items + 1 footer + load row = 9.
            if (getLoadViewCount() == LOAD_VIEW_SIZE && (!noMoreData || showLoadingWhenNoData)) {
                returnCount += LOAD_VIEW_SIZE;
            }
            return returnCount;
        }
        // Empty layout: the empty row (when an empty view class or holder exists) plus only the
        // header and footer groups that were enabled through setHeaderFooterEnabled.
        showingEmpty = true;
        int returnCount = getLoadingCount();
        if (headersEnabled) returnCount += getHeaderCount();
        if (footersEnabled) returnCount += getFooterCount();
        return returnCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in this order because the empty row shares low positions with headers in
        // the empty layout. Any position not matched here falls through to a data row.
        if (isLoadingPosition(position)) {
            return LOADING_TYPE;
        } else if (isHeaderPosition(position)) {
            // In both layouts headers start at position 0, so the position is itself the index
            // into headerViews.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            int loadingCount = getLoadingCount();
            int dataCount = showingEmpty ? loadingCount : getDataSize();
            // The position is turned into an index within footers. Example, data layout: 2 headers
            // and 3 items put position 5 at index 5 - 2 - 3 = 0. In the empty layout, the
            // empty-row count stands in for the data size.
            return footerViews.keyAt(position - (showingEmpty && !headersEnabled ? 0 : getHeaderCount()) - dataCount);
        } else if(isLoadViewPosition(position)){
            return LOAD_VIEW_TYPE;
        }
        // Data rows ask getItemType with the item and its index in data.
        final int dataPosition = position - getHeaderCount();
        return getItemType(getItem(dataPosition), dataPosition);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind, so this falls through to the two-argument
        // overload.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            switch (holder.getItemViewType()) {
                case LOADING_TYPE:

                    break;
                case LOAD_VIEW_TYPE:

                    break;
                default:
                    // Header, footer, empty and load rows hold prebuilt views, so nothing is bound
                    // here.
                    if (isHeaderViewType(holder.getItemViewType()) || isFooterViewType(holder.getItemViewType())) {

                    } else {
                        if(holder instanceof ViewHolder) {
                            // The data index is captured now and handed to the click handlers.
                            // Those handlers look up the item again from the holder's current
                            // position when the click happens.
                            final int dataPosition = position - getHeaderCount();
                            T data = getItem(dataPosition);
                            if (bindListener != null) {
                                bindListener.onBindPayload((ViewHolder) holder, data, dataPosition, payloads);
                            }
                            onBindPayload((VH) holder, data, dataPosition, payloads);
                            // A click listener is attached when the adapter has a listener or the
                            // holder enables clicks itself, so a holder can handle clicks without
                            // an adapter listener.
                            if (clickListener != null || ((VH) holder).isClickEnabled()) {
                                holder.itemView.setOnClickListener(view -> onPayloadItemClick(holder, dataPosition, view));
                            }
                            if (longClickListener != null || ((VH) holder).isLongClickEnabled()) {
                                holder.itemView.setOnLongClickListener(view -> onPayloadItemLongClick(holder, dataPosition, view));
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full bind for a data row: bindListener.onBind runs first, then onBindItem, then the
        // click and long-click listeners are attached.
        switch (holder.getItemViewType()) {
            case LOADING_TYPE:

                break;
            case LOAD_VIEW_TYPE:

                break;
            default:
                if (isHeaderViewType(holder.getItemViewType()) || isFooterViewType(holder.getItemViewType())) {

                } else {
                    if(holder instanceof ViewHolder) {
                        // The data index is the adapter position minus headers. It is captured
                        // into the click lambdas, so rows whose index shifts need a rebind; that
                        // is why the insert and remove methods also notify ranges as changed.
                        final int dataPosition = position - getHeaderCount();
                        T data = getItem(dataPosition);
                        if (bindListener != null) {
                            bindListener.onBind((ViewHolder) holder, data, dataPosition);
                        }
                        onBindItem((VH) holder, data, dataPosition);
                        if (clickListener != null || ((VH) holder).isClickEnabled()) {
                            holder.itemView.setOnClickListener(view -> onItemClick(holder, dataPosition, view));
                        }
                        if (longClickListener != null || ((VH) holder).isLongClickEnabled()) {
                            holder.itemView.setOnLongClickListener(view -> onItemLongClick(holder, dataPosition, view));
                        }
                    }
                }
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter owns a single empty container, so it has to be detached from any earlier
        // parent before a new holder wraps it.
        if (viewType == LOADING_TYPE) {
            if (emptyContainer != null){
                // A view can have only one parent. When the old parent is a RecyclerView, removal
                // goes through its layout manager rather than removeView on the RecyclerView.
                ViewParent parentView = emptyContainer.getParent();
                if (parentView instanceof ViewGroup){
                    if (parentView instanceof RecyclerView) {
                        RecyclerView.LayoutManager manager = ((RecyclerView) parentView).getLayoutManager();
                        if (manager != null) {
                            manager.removeView(emptyContainer);
                        }
                    } else {
                        ((ViewGroup) parentView).removeView(emptyContainer);
                    }
                }
            }
            // createEmptyView reuses the same container and re-inflates the empty layout inside
            // it.
            return createSimpleViewHolder(createEmptyView(parent));
        } else if (viewType == LOAD_VIEW_TYPE) {
            // createLoadView also starts the first load unless noMoreData is set.
            return createSimpleViewHolder(createLoadView(parent));
        } else if (isHeaderViewType(viewType)) {
            // Each header key maps to one View instance, so that view is detached from any earlier
            // parent before it is wrapped again.
            View headerViewToShow = (View) headerViews.get(viewType);
            ViewParent parentView = headerViewToShow.getParent();
            if (parentView instanceof ViewGroup){
                if (parentView instanceof RecyclerView) {
                    RecyclerView.LayoutManager manager = ((RecyclerView) parentView).getLayoutManager();
                    if (manager != null) {
                        manager.removeView(headerViewToShow);
                    }
                } else {
                    ((ViewGroup) parentView).removeView(headerViewToShow);
                }
            }
            return createSimpleViewHolder(headerViewToShow);
        } else if (isFooterViewType(viewType)) {
            // Footers follow the same rule as headers: one View per key, detached from its
            // previous parent before it is wrapped.
            View footerViewToShow = (View) footerViews.get(viewType);
            ViewParent parentView = footerViewToShow.getParent();
            if (parentView instanceof ViewGroup){
                if (parentView instanceof RecyclerView) {
                    RecyclerView.LayoutManager manager = ((RecyclerView) parentView).getLayoutManager();
                    if (manager != null) {
                        manager.removeView(footerViewToShow);
                    }
                } else {
                    ((ViewGroup) parentView).removeView(footerViewToShow);
                }
            }
            return createSimpleViewHolder(footerViewToShow);
        }
        // The data view type is the layout resource itself. inflater is only set by
        // onAttachedToRecyclerView, so inflation depends on the adapter being attached first.
        View view = inflater.inflate(viewType, parent, false);
        return createViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // context and inflater come from the RecyclerView here and are cleared again in
        // releaseResources.
        context = recyclerView.getContext();
        inflater = LayoutInflater.from(context);
        // Registers the load-more trigger. onDetachedFromRecyclerView removes the same listener
        // instance.
        recyclerView.addOnScrollListener(loadMoreScrollListener);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            // The existing lookup is wrapped, not replaced, so custom span sizes still apply to
            // data rows once positions are shifted by the header count.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridManager.getSpanSizeLookup();
            final int count = gridManager.getSpanCount();
            spanCount = count;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isLoadingPosition(position) || isHeaderPosition(position) ||
                            isFooterPosition(position) || isLoadViewPosition(position)) {
                        // Empty, header, footer and load rows take every span, so each of them
                        // fills a whole grid row.
                        return count;
                    } else if(originalLookup != null){
                        // The original lookup sees data indexes. Example: with 2 headers, adapter
                        // position 5 is asked as 3.
                        return originalLookup.getSpanSize(position - getHeaderCount());
                    } else{
                        return 1;
                    }
                }
            });
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For staggered grids, full-width non-data rows are handled in onViewAttachedToWindow
            // through setFullSpan2.
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        } else {
            // 0 marks a non-grid manager; refreshRowsAfterRemove then refreshes only the last row.
            spanCount = 0;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The listener is removed before releaseResources clears the data and the view collections
        // it relies on.
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
        releaseResources();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Non-data rows are stretched across all spans of a staggered grid; only data rows get the
        // entry animation.
        switch (holder.getItemViewType()) {
            case LOADING_TYPE:
            case LOAD_VIEW_TYPE:
                setFullSpan2(holder);
                break;
            default:
                if (isHeaderViewType(holder.getItemViewType()) || isFooterViewType(holder.getItemViewType())) {
                    setFullSpan2(holder);
                } else {
                    animateItem(holder);
                }
                break;
        }
    }

    /**
     * 释放资源
     */
    public void releaseResources() {
        // context
        this.context = null;

        // inflater
        this.inflater = null;

        // data
        if (data != null) {
            // This clears the list object in use, which is the caller's own list when it came
            // through the constructor or updateWithDiff.
            data.clear();
        }

        // listener
        bindListener = null;
        clickListener = null;
        longClickListener = null;

        // header
        if (headerViews != null) {
            // Setting the collection to null makes getHeaderCount return 0, and a later
            // addHeaderView creates a fresh collection.
            headerViews.clear();
            headerViews = null;
        }

        // footer
        if (footerViews != null) {
            footerViews.clear();
            footerViews = null;
        }

        // empty view
        destroyEmptyView();

        // The empty holder was already told to destroy itself above; dropping these references
        // lets createEmptyView build new ones if the adapter is attached again.
        emptyViewHolder = null;
        emptyContainer = null;
        emptyClickListener = null;

        // load more view
        destroyLoadView();
        // The load callback was destroyed above. Clearing it lets createLoadView fall back to the
        // class configured in AdapterConfig.
        loadCallback = null;
        loadMoreListener = null;
    }

    public UniversalAdapter setBindListener(ItemBinder2 listener) {
        this.bindListener = listener;
        return this;
    }

    public UniversalAdapter setOnItemClickListener(ItemBinder<T> listener) {
        this.clickListener = listener;
        return this;
    }

    public UniversalAdapter setOnItemLongClickListener(ItemLongClickListener<T> listener) {
        this.longClickListener = listener;
        return this;
    }

    public UniversalAdapter setItemSize(int width, int height) {
        this.itemWidth = width;
        this.itemHeight = height;
        return this;
    }

    /**
     * 设置加载更多监听器
     *
     * @param loadMoreListener 加载更多监听器
     */
    public UniversalAdapter setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    /**
     * 设置是否无更多数据
     *
     * @param loadMoreEnable 无更多数据则true
     */
    public void setNoMoreData(boolean loadMoreEnable) {
        // With showLoadingWhenNoData false, the load row appears or goes away, and that change is
        // notified.
        final int loadPosition = getHeaderCount() + getDataSize() + getFooterCount();
        // loadPosition is the slot right after the footers. Example: 2 headers, 5 items and 1
        // footer give position 8. It is checked before and after the flag changes, so the adapter
        // is notified only when the row actually appears or disappears.
        final boolean wasShown = isLoadViewPosition(loadPosition);
        this.noMoreData = loadMoreEnable;
        final boolean shown = isLoadViewPosition(loadPosition);
        if (wasShown && !shown) {
            notifyItemRemoved(loadPosition);
        } else if (!wasShown && shown) {
            notifyItemInserted(loadPosition);
        }
    }

    /**
     * 设置加载完成
     *
     */
    public void setLoadComplete() {
        // Marks the current load as finished so the scroll listener may start the next one, and
        // switches the load row to its no-data or loaded state.
        this.loadState = LOAD_COMPLETED;
        if (noMoreData){
            if (loadCallback != null){
                loadCallback.onNoData();
            }
        }else {
            if (loadCallback != null){
                loadCallback.onLoaded();
            }
        }
    }

    /**
     * 设置是否无更多数据，且继续显示加载视图
     *
     * @param showLoadingViewWhenNoData 无更多数据且继续显示加载视图则true
     */
    public void setShowLoadingWhenNoData(boolean showLoadingViewWhenNoData) {
        // Changes only the flag. No notification is sent, so the load row's presence updates on
        // the next count or refresh.
        this.showLoadingWhenNoData = showLoadingViewWhenNoData;
    }

    /**
     * 设置加载视图类
     *
     * @param callback 视图类
     */
    public UniversalAdapter setLoadCallbackClass(Class<? extends LoadableView> callback) {
        // The old callback is destroyed before it is replaced. Creation goes through the
        // no-argument constructor of the given class.
        destroyLoadView();
        this.loadCallback = null;
        try {
            this.loadCallback = callback.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.loadCallback == null) {
            Logger.error("The LoadCallback (%s) is create fail.", new Object[]{callback.getSimpleName()});
            // When creation fails the method returns null instead of this, and loadCallback stays
            // null, so createLoadView falls back to the configured default class.
            return null;
        }
        return this;
    }

    /**
     * 获取空视图容器
     *
     * @return 空视图容器
     */
    public final View createEmptyView(ViewGroup parent) {
        // The container is built once with itemWidth by itemHeight and then reused across every
        // empty holder.
        if (emptyContainer == null) {
            emptyContainer = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            emptyContainer.setLayoutParams(params);
        }
        // Any existing empty holder is destroyed before its layout is inflated again below.
        destroyEmptyView();
        if (emptyViewHolder == null) {
            // With no holder yet, the class from AdapterConfig is used. If no class is configured
            // or creation fails, the bare container is returned with no content.
            Class viewClass = AdapterConfig.getInstance().getOptions().getEmptyViewClass();
            if (viewClass == null) {
                return emptyContainer;
            }
            try {
                emptyViewHolder = (BaseViewHolder) viewClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (emptyViewHolder == null) {
                return emptyContainer;
            }
        }
        // The layout is inflated against the container for its layout params but not attached,
        // then added only after the old children are removed. This way the container holds exactly
        // one empty layout.
        View view = inflater.inflate(emptyViewHolder.getLayoutId(), emptyContainer, false);
        emptyViewHolder.onViewCreated(view);
        emptyViewHolder.bindClickListener(emptyClickListener);
        emptyViewHolder.bindData(emptyData);
        emptyContainer.removeAllViews();
        emptyContainer.addView(view);
        return emptyContainer;
    }

    /**
     * 获取加载更多条目布局
     *
     * @return 加载更多条目布局
     */
    public final View createLoadView(ViewGroup parent) {
        // The previous callback is destroyed before a new row view is inflated for it.
        destroyLoadView();
        if (loadCallback == null) {
            // Falls back to the load view class from AdapterConfig; with none configured the error
            // is reported and null is returned.
            Class viewClass = AdapterConfig.getInstance().getOptions().getLoadViewClass();
            if (viewClass == null) {
                ErrorHelper.report("The defaultLoadCallback is not init.");
                return null;
            }
            try {
                loadCallback = (LoadableView) viewClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (loadCallback == null) {
                Logger.error("The LoadCallback (%s) is create fail.", new Object[]{viewClass.getSimpleName()});
                return null;
            }
        }
        // Each call inflates a new row view and passes it to the same callback object, which then
        // drives that view's state.
        View view = inflater.inflate(loadCallback.getLayoutId(), parent, false);
        loadCallback.onViewCreated(view);
        loadCallback.bindClickListener(this::onLoadViewClick);
        // Creating the row is itself a load trigger: unless noMoreData is set, the state becomes
        // LOAD_PROCESSING and onLoadMore is called right away.
        if (noMoreData){
            if (loadCallback != null){
                loadCallback.onNoData();
            }
        }else {
            loadState = LOAD_PROCESSING;
            if (loadCallback != null){
                loadCallback.onLoading();
            }

            if (loadMoreListener != null){
                loadMoreListener.onLoadMore();
            }
        }
        return view;
    }

    public final void onLoadViewClick(View v) {
        // Only a failed load is retried on tap, and the retry calls onLoadStart rather than
        // onLoadMore. In every state the click is reported to the auto-track helper.
        if (loadState == LOAD_FAIL){
            loadState = LOAD_PROCESSING;
            if (loadCallback != null){
                loadCallback.onLoading();
            }
            if (loadMoreListener != null){
                loadMoreListener.onLoadStart();
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        }else{
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public final void onItemClick(RecyclerView.ViewHolder holder, int dataPosition, View view) {
        // The item is looked up from the holder's current adapter position, while dataPosition is
        // the index captured when the row was bound. A holder no longer in the adapter only
        // reports the click.
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Subtracting the header count turns the adapter position into a data index; getItem
        // returns null if the result falls outside data.
        final T item = getItem(position - getHeaderCount());
        if (clickListener != null) {
            clickListener.bind(view, item, dataPosition);
        }
        ((ViewHolder) holder).onItemClick(view, item, dataPosition);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final boolean onItemLongClick(RecyclerView.ViewHolder holder, int dataPosition, View view) {
        // Returns false for a detached holder, so the long press is not consumed.
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        final T item = getItem(position - getHeaderCount());
        // The adapter listener goes first; the holder's own handler runs only when the listener is
        // missing or returns false.
        if (longClickListener != null && longClickListener.onItemLongClick(view, item, dataPosition)) {
            return true;
        }
        return ((ViewHolder) holder).onItemLongClick(view, item, dataPosition);
    }

    /**
     * Same as onItemClick; this one is attached by the payload bind path.
     */
    public final void onPayloadItemClick(RecyclerView.ViewHolder holder, int dataPosition, View view) {
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        final T item = getItem(position - getHeaderCount());
        if (clickListener != null) {
            clickListener.bind(view, item, dataPosition);
        }
        ((ViewHolder) holder).onItemClick(view, item, dataPosition);
        ThinkingDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same as onItemLongClick; this one is attached by the payload bind path.
     */
    public final boolean onPayloadItemLongClick(RecyclerView.ViewHolder holder, int dataPosition, View view) {
        final int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        final T item = getItem(position - getHeaderCount());
        if (longClickListener != null && longClickListener.onItemLongClick(view, item, dataPosition)) {
            return true;
        }
        return ((ViewHolder) holder).onItemLongClick(view, item, dataPosition);
    }

    /**
     * 设置是否可用预加载更多数据（必须启用加载回调），为true可用
     *
     * @param preload 是否可用
     */
    public UniversalAdapter setLoadViewEnabled(boolean preload) {
        // This only enables the load row; getLoadViewCount also needs data and a load view class
        // or callback.
        this.loadCallbackEnabled = preload;
        return this;
    }

    /**
     * Runs on every scroll state change, finds the last visible position and starts a load near
     * the end of the list.
     */
    public final RecyclerView.OnScrollListener loadMoreScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int lastPosition = -1;
            if (layoutManager instanceof GridLayoutManager) {
                lastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span, and the largest one counts.
                int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                lastPosition = maxOf(lastPositions);
            } else if (layoutManager instanceof LinearLayoutManager) {
                lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            if (lastPosition != -1) {
                int totalItemCount = layoutManager.getItemCount();
                int childCount = layoutManager.getChildCount();
                // Example: with 20 rows and preloadCount 1, a load starts once position 19 is
                // visible. childCount > 0 skips the check while no child is laid out.
                if (childCount > 0 && lastPosition >= totalItemCount - preloadCount && totalItemCount >= childCount) {
                    if (!noMoreData) {
                        // LOAD_PROCESSING and LOAD_FAIL both block a new load, so repeated scroll
                        // events during a load or after a failure do not call onLoadMore again.
                        if ((loadState == LOAD_NOT_COMPLETED || loadState == LOAD_COMPLETED)
                                && !showingEmpty) {
                            // The state is set before the listener runs, so a scroll event that
                            // comes in during the callback finds the load already in progress.
                            loadState = LOAD_PROCESSING;
                            if (loadCallback != null){
                                loadCallback.onLoading();
                            }
                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadMore();
                            }
                        }
                    }
                }
            }
        }
    };

    public final int maxOf(int[] array) {
        // Starts from the first element, so the array must have at least one entry; the staggered
        // grid supplies one entry per span.
        int value = array[0];
        for (int item : array) {
            if (item > value) {
                value = item;
            }
        }
        return value;
    }

    /**
     * 添加一个头部视图
     *
     * @param headerView 要添加的头部视图
     */
    public final UniversalAdapter addHeaderView(View headerView) {
        if (headerView == null) return this;
        if (headerViews == null) {
            headerViews = new SparseArray();
        }
        // Keys start at HEADER_TYPE and each new key follows the last one, so keys stay unique
        // and sorted after removals; isHeaderViewType accepts any key in the collection.
        int headerCount = getHeaderCount();
        int key = headerCount > 0 ? headerViews.keyAt(headerCount - 1) + 1 : HEADER_TYPE;
        headerViews.put(key, headerView);
        return this;
    }

    /**
     * 添加一个底部视图
     *
     * @param footerView 要添加的底部视图
     */
    public final UniversalAdapter addFooterView(View footerView) {
        if (footerView == null) return this;
        if (footerViews == null) {
            footerViews = new SparseArray();
        }
        // Footer keys follow the header scheme from FOOTER_TYPE upward. Example: keys 2147473647
        // and 2147473648; after the first is removed, the next key is 2147473649.
        int footerCount = getFooterCount();
        int key = footerCount > 0 ? footerViews.keyAt(footerCount - 1) + 1 : FOOTER_TYPE;
        footerViews.put(key, footerView);
        return this;
    }

    /**
     * 获取头部视图的数量
     *
     * @return 头部视图的个数
     */
    public final int getHeaderCount() {
        // A null collection, before the first add or after releaseResources, counts as no headers.
        return headerViews == null ? 0 : headerViews.size();
    }

    /**
     * 获取底部视图的数量
     *
     * @return 底部视图的个数
     */
    public final int getFooterCount() {
        return footerViews == null ? 0 : footerViews.size();
    }

    /**
     * 判断当前位置是否为头部(Header)
     *
     * @param position 当前位置
     * @return 当前位置是头部则为true
     */
    public final boolean isHeaderPosition(int position) {
        // Headers occupy positions 0 to headerCount-1 in both layouts, but in the empty layout
        // only when headers are enabled.
        int headerCount = getHeaderCount();
        if (headerCount <= 0 || position >= headerCount) return false;
        if (showingEmpty) {
            return headersEnabled;
        }
        return true;
    }

    /**
     * Looks the type up among header keys. In the empty layout disabled headers report false, so
     * onCreateViewHolder does not treat the type as a header.
     */
    public final boolean isHeaderViewType(int viewType) {
        int headerCount = getHeaderCount();
        if (headerCount <= 0) return false;
        if (showingEmpty) {
            return headersEnabled && headerViews.indexOfKey(viewType) >= 0;
        }
        return headerViews.indexOfKey(viewType) >= 0;
    }

    /**
     * 设置空视图状态下是否显示头部视图和底部视图
     *
     * @param headerEnabled 头部视图是否可用
     * @param footerEnabled 底部视图是否可用
     */
    public UniversalAdapter setHeaderFooterEnabled(boolean headerEnabled, boolean footerEnabled) {
        // Both flags matter only in the empty layout. Changing them sends no notification, so the
        // next refresh picks them up.
        headersEnabled = headerEnabled;
        footersEnabled = footerEnabled;
        return this;
    }

    /**
     * 判断视图类型是否为底部(Footer)
     *
     * @param viewType 视图类型
     * @return 是底部则为true
     */
    public final boolean isFooterViewType(int viewType) {
        // Same rule as isHeaderViewType, applied to footer keys.
        int footerCount = getFooterCount();
        if (footerCount <= 0) return false;
        if (showingEmpty) {
            return footersEnabled && footerViews.indexOfKey(viewType) >= 0;
        } else {
            return footerViews.indexOfKey(viewType) >= 0;
        }
    }

    /**
     * 为集合设置一个新的数据源集合，原有的数据源将会被清空
     *
     * @param data 新的数据源集合
     */
    public boolean setData(List data) {
        // Copies the given list into the adapter's own list through replaceDataWithOrder and
        // notifies with items appended in order.
        return replaceDataWithOrder(data, false);
    }

    public boolean updateWithDiff(BaseDiffCallback callback) {
        return updateWithDiffAnimated(callback, false);
    }

    /**
     * When the empty view is on and either the old or new list is empty, the empty row cannot be
     * diffed against data rows. The new list is then taken as is and the whole list refreshed, and
     * the return value says whether it is now empty.
     */
    public boolean updateWithDiffAnimated(BaseDiffCallback callback, boolean detectMove) {
        List newItems = callback.getNewList();

        if (isLoadWhenEmpty()) {
            // 是否为初始空状态
            boolean isInitialEmpty = getDataSize() <= 0;
            // 是否即将变为空状态
            boolean willBeEmpty = newItems == null || newItems.size() <= 0;

            if (isInitialEmpty || willBeEmpty) {
                data = newItems;
                notifyDataSetChanged();
                return willBeEmpty;
            }
        }

        // The diff compares the current list with the callback's new list, and the updates are
        // dispatched through AdapterListUpdateCallback built on this adapter. The adapter then
        // keeps the callback's list object and returns false.
        callback.setOldList(getData());
        DiffUtil.calculateDiff(callback, detectMove).dispatchUpdatesTo(new AdapterListUpdateCallback(this));
        data = newItems;

        return false;
    }

    /**
     * 判断当前位置是否为加载更多视图
     *
     * @param position 当前位置
     * @return 当前位置是加载更多视图则为true
     */
    public final boolean isLoadViewPosition(int position) {
        // The load row, when counted, is the single position after the last footer. Example: 2
        // headers, 5 items and 1 footer place it at 8.
        if (getLoadViewCount() == LOAD_VIEW_SIZE) {
            if (!noMoreData || showLoadingWhenNoData) {
                return position == getHeaderCount() + getDataSize() + getFooterCount();
            }
        }
        return false;
    }

    /**
     * 判断当前位置是否为空视图
     *
     * @param position 当前位置
     * @return 当前位置是空视图则为true
     */
    public final boolean isLoadingPosition(int position) {
        // With headers hidden in the empty layout, the empty row is position 0. Otherwise it
        // follows the headers, and only if an empty view is available.
        if (!showingEmpty) return false;
        if (!headersEnabled) {
            return position == 0;
        }
        if (getLoadingCount() == LOADING_VIEW_SIZE) {
            return position == getHeaderCount();
        }
        return false;
    }

    /**
     * 获取加载更多可用之下总共的数量
     *
     * @return 可用之下为1
     */
    public final int getLoadViewCount() {
        // Returns 1 only when the row is enabled, data exists, AdapterConfig is initialized, and
        // either a configured class or an existing callback can build the row.
        if (!loadCallbackEnabled) return 0;
        if (getDataSize() <= 0) return 0;
        if (!AdapterConfig.getInstance().isInitialized()) return 0;
        return (AdapterConfig.getInstance().getOptions().getLoadViewClass() != null || loadCallback != null) ? LOAD_VIEW_SIZE : 0;
    }

    public boolean isLoadWhenEmpty() {
        return this.loadWhenEmpty;
    }

    public UniversalAdapter setLoadWhenEmpty(boolean loadWhenEmpty1) {
        this.loadWhenEmpty = loadWhenEmpty1;
        return this;
    }

    public final boolean isDataEmpty() {
        // True only in empty view mode with no data. The mutation methods use it, through
        // refreshAllWhenEmpty, on the empty side of a change to choose notifyDataSetChanged, since
        // the row layout differs between the empty view and data.
        return loadWhenEmpty && getDataSize() <= 0;
    }

    private boolean refreshAllWhenEmpty() {
        // Also true with no data while the load view is enabled, since the load row is counted
        // only when data exists.
        return isDataEmpty() || (loadCallbackEnabled && getDataSize() <= 0);
    }

    /**
     * Only has an effect under a StaggeredGridLayoutManager; grid managers get full width through
     * the span lookup set in onAttachedToRecyclerView.
     */
    public final void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    /**
     * Returns the data index where the last row starts. Example with 3 spans: 7 items give 7 / 3 =
     * 2, so the start is 6; 6 items give 6 / 3 - 1 = 1, so the start is 3.
     */
    public final int getRowStartPosition(int itemSize) {
        if (spanCount <= 0) {
            return -1;
        }
        return (itemSize % spanCount == 0 ? itemSize / spanCount - 1 : itemSize / spanCount) * spanCount;
    }

    /**
     * 判断指定的position是否为最后的item
     *
     */
    public final boolean isLastPosition(int targetPosition) {
        // True only for the final data index. removeAt and removeRange pass the index just before
        // the removed one to find out whether the removal was at the tail.
        final int size = getDataSize();
        return targetPosition >= 0 && size > targetPosition && targetPosition == size - 1;
    }

    /**
     * 判断指定的position是否在数据范围内
     *
     */
    public boolean isDataPosition(int position) {
        return position >= 0 && position < getDataSize();
    }

    /**
     * 获取ViewHolder对应的数据位置
     *
     * @return 数据位置，无效时为负数
     */
    public int getDataPosition(RecyclerView.ViewHolder holder) {
        // Negative values such as NO_POSITION are returned unchanged; a header position gives a
        // negative data index after the subtraction.
        int position = holder.getBindingAdapterPosition();
        if (position < 0) {
            return position;
        }
        return position - getHeaderCount();
    }

    /**
     * 获取List列表的元素数量
     *
     * @return 元素数量
     */
    public final int getDataSize() {
        return data != null ? data.size() : 0;
    }

    /**
     * 数据列表完全替换，包含可能完全替换为空
     *
     * @param newData     新的列表数据
     * @param insertFirst 新增的条目是否按插入到前面的方式通知
     * @return 替换完成后是否为空
     */
    public boolean replaceDataWithOrder(List newData, boolean insertFirst) {
        // The old size is read before any change, because the notifications compare the old and
        // new sizes.
        final int size = getDataSize();
        if (newData != null && newData.size() > 0) {
            // Read before the list changes, so it tells whether the empty view is showing now or
            // the load row would appear with the first data.
            boolean empty = refreshAllWhenEmpty();
            int newSize = newData.size();
            if (data == null) {
                data = new ArrayList();
            }
            if (size > 0) {
                // When the same list is passed back, it is copied first, so the clear below does
                // not also empty the source.
                if (newData == data) {
                    newData = new ArrayList(newData);
                }
                data.clear();
            }
            // If addAll reports no change, the old rows are reported as removed, or the whole list
            // is refreshed on the empty side, and true is returned.
            if (!data.addAll(newData)) {
                //添加失败
                if (empty) {
                    notifyDataSetChanged();
                }else{
                    notifyItemRangeRemoved(getHeaderCount(), size);
                }
                return true;
            }
            if (size > 0) {
                int headerCount = getHeaderCount();
                // Example: 5 old items and 3 new ones rebind rows header+0..2 and remove 2 rows
                // starting at header+3.
                if (size > newSize) {
                    //新的数据列表少
                    notifyItemRangeChanged(headerCount, newSize);
                    notifyItemRangeRemoved(headerCount + newSize, size - newSize);
                } else if(size < newSize) {
                    //新的数据列表多
                    if (insertFirst) {
                        // Example with insertFirst: 2 old items and 5 new ones insert 3 rows at
                        // the header offset, then rebind the 2 original rows that moved to
                        // header+3 and header+4.
                        int all = newSize - size;
                        //先在前面插入新增数量，再刷新后面原有数量的条目
                        notifyItemRangeInserted(headerCount, all);
                        notifyItemRangeChanged(headerCount + all, size);
                    }else{
                        notifyItemRangeChanged(headerCount, size);
                        notifyItemRangeInserted(headerCount + size, newSize - size);
                    }
                } else{
                    notifyItemRangeChanged(headerCount, newSize);
                }
            } else {
                //原来没有数据
                if (empty) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(getHeaderCount(), newSize);
                }
            }
            return false;
        } else {
            //为空，仅清除
            if (size > 0) {
                // Clearing a list that was not empty either refreshes everything when the empty
                // layout takes over or reports the old rows as removed. The method returns true
                // because the data is now empty.
                data.clear();
                if (refreshAllWhenEmpty()){
                    notifyDataSetChanged();
                }else {
                    notifyItemRangeRemoved(getHeaderCount(), size);
                }
            }
            return true;
        }
    }

    /**
     * 在移除了数据列表中某个位置的条目时，从剩余条目最后一行的开始位置刷新
     *
     * @param itemSize 移除后的条目总数
     */
    public void refreshRowsAfterRemove(int itemSize) {
        // In a grid, this rebinds from the start of the last remaining row to the end, so that row
        // can reflow. With a non-grid manager only the last item is rebound, and before attach
        // (spanCount -1) nothing is.
        if (itemSize > 0) {
            if (spanCount > 0) {
                int startPosition = getRowStartPosition(itemSize);
                if (startPosition >= 0) {
                    notifyItemRangeChanged(getHeaderCount() + startPosition, itemSize - startPosition);
                }
            } else if(spanCount == 0) {
                notifyItemChanged(getHeaderCount() + itemSize - 1);
            }
        }
    }

    /**
     * 数据列表完全替换，不通知视图刷新
     *
     * @param newData 新的列表数据
     * @return 替换完成后是否为空视图状态
     */
    public boolean replaceData(List newData) {
        // The list is swapped without any notification, so the caller has to refresh. The return
        // value comes from isDataEmpty, so it is true only when the empty view is on and no data
        // is left.
        if (data != null) {
            data.clear();
        }
        if (newData != null && newData.size() > 0) {
            if (data == null) {
                data = new ArrayList();
            }
            data.addAll(newData);
        }
        return isDataEmpty();
    }

    /**
     * 在列表尾添加一个数据
     *
     * @param item 添加的数据
     * @return 添加成功则为true
     */
    public final boolean appendItem(Object item) {
        // Appends without notifying; it returns false when the adapter holds no list.
        return data != null && data.add(item);
    }

    /**
     * 在列表尾添加一个集合数据，新增数据并不是替换原有数据
     *
     * @param newItems 添加的数据集合
     * @return 添加成功则为true
     */
    public final boolean appendItems(List newItems) {
        // Appends without notifying; null or empty input returns false and leaves the list
        // unchanged.
        return data != null && newItems != null && newItems.size() > 0 && data.addAll(newItems);
    }

    /**
     * 在列表尾添加一个数据并更改显示
     *
     * @param item 添加的数据
     * @return 添加成功则为true
     */
    public final boolean addItem(Object item) {
        // refreshAllWhenEmpty is read before the add, so the first item added to an empty list
        // causes a full refresh that swaps the empty row for data rows.
        if (data != null) {
            int size = getDataSize();
            boolean empty = refreshAllWhenEmpty();
            if (data.add(item)) {
                if (empty) {
                    notifyDataSetChanged();
                } else {
                    // The new row goes right after the old last item, at header count + old size.
                    notifyItemInserted(getHeaderCount() + size);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 在指定位置添加一个数据
     *
     * @param position 要添加的位置
     * @param item     添加的数据
     * @return 添加成功则为true
     */
    public final boolean insertItem(int position, Object item) {
        // position may equal the size, which appends; anything outside 0 to size is rejected
        // without a change.
        int size = getDataSize();
        if (data != null && position >= 0 && size >= position) {
            boolean empty = refreshAllWhenEmpty();
            data.add(position, item);
            if (empty) {
                notifyDataSetChanged();
            } else {
                int targetPosition = getHeaderCount() + position;
                notifyItemInserted(targetPosition);
                // Rows after the inserted one shift by one and are rebound, so the data indexes
                // captured at bind time stay correct. Example: size 4, insert at 1 rebinds 3 rows
                // from header+2.
                notifyItemRangeChanged(targetPosition + 1, size - position);
            }
            return true;
        }
        return false;
    }

    /**
     * 在指定位置添加一个数据集合，新增数据并不是替换原有数据，后续的原数据将相应地向后添加
     *
     * @param position 要添加的位置
     * @param items    添加的数据集合
     * @return 添加成功则为true
     */
    public final boolean addAllAt(int position, List items) {
        // position goes straight to List.addAll(int, Collection), which throws for an index
        // outside 0 to size.
        if (data != null && items != null && items.size() > 0) {
            int newSize = items.size();
            int size = getDataSize();
            boolean empty = refreshAllWhenEmpty();
            // After the range insert, the existing rows pushed down by the insert are rebound.
            // Example: size 5, 2 items inserted at 1 rebind 4 rows starting at header+3.
            if (data.addAll(position, items)) {
                if (empty) {
                    notifyDataSetChanged();
                } else {
                    int headerCount = getHeaderCount();
                    notifyItemRangeInserted(headerCount + position, newSize);
                    if (size - position > 0) {
                        notifyItemRangeChanged(headerCount + position + newSize, size - position);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 在列表尾添加一个集合数据并更改显示，新增数据并不是替换原有数据
     *
     * @param newData 添加的数据集合
     * @return 添加成功则为true
     */
    public final boolean addAll(List newData) {
        // Appends at the end. The first data added to an empty list refreshes everything;
        // otherwise only the new range is reported as inserted.
        if (data != null && newData != null && newData.size() > 0) {
            int newSize = newData.size();
            int size = getDataSize();
            boolean empty = refreshAllWhenEmpty();
            if (data.addAll(newData)) {
                if (empty) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(getHeaderCount() + size, newSize);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 添加一个头部视图并立即更改显示
     *
     * @param headerView 要添加的头部视图
     */
    public final UniversalAdapter addHeaderAndNotify(View headerView) {
        // Notifies only when the new header is visible: in the data layout, or in the empty layout
        // with headers enabled. The new header's position is the previous header count.
        if (headerView != null) {
            final int startPosition = getHeaderCount();
            addHeaderView(headerView);
            if (!showingEmpty) {
                notifyItemInserted(startPosition);
            } else if (headersEnabled) {
                notifyItemInserted(startPosition);
            }
        }
        return this;
    }

    /** Redraws the row of the data item at dataPosition (the rows below the headers). */
    public final void notifyItemChangedAt(int dataPosition) {
        notifyItemChanged(getHeaderCount() + dataPosition);
    }

    /**
     * 添加一个数据到列表指定位置
     *
     * @param position 指定位置
     * @param item     要添加的数据
     */
    public final void addItemAt(int position, Object item) {
        // Inserts without notifying, and only at an index that already holds an item; appending at
        // index size is rejected here.
        int newSize = getDataSize();
        if (position >= 0 && newSize > position) {
            data.add(position, item);
        }
    }

    /**
     * 通知数据改变
     *
     * @return 有数据则返回true
     */
    public final boolean notifyAllItemsChanged() {
        return notifyAllItemsChangedWithPayload(null);
    }

    /**
     * 通知数据改变
     *
     * @return 有数据则返回true
     */
    public final boolean notifyAllItemsChangedWithPayload(Object payload) {
        // Rebinds every data row with the given payload; a null payload means a full rebind.
        // Returns false when there is no data.
        int size = getDataSize();
        if (size > 0) {
            notifyItemRangeChanged(getHeaderCount(), size, payload);
            return true;
        }
        return false;
    }

    /**
     * 通知指定范围的数据改变
     *
     * @param start 开始位置
     * @param count 数量
     * @return 通知成功则为true
     */
    public final boolean notifyDataRangeChanged(int start, int count) {
        int size = getDataSize();
        // The count is clamped to the items left after start. Example: start 3, count 10 and size
        // 5 rebind 2 rows.
        if (start >= 0 && size > start && count > 0) {
            int left = size - start;
            int changeCount = count > left ? left : count;
            notifyItemRangeChanged(start + getHeaderCount(), changeCount);
            return true;
        }
        return false;
    }

    /**
     * 通知指定位置的数据改变
     *
     * @param position 指定位置
     * @return 通知成功则为true
     */
    public final boolean notifyDataItemChanged(int position) {
        int size = getDataSize();
        // Rejects indexes outside the data and offsets the rest by the header count.
        if (position >= 0 && size > position) {
            notifyItemChanged(position + getHeaderCount());
            return true;
        }
        return false;
    }

    /**
     * 通知指定位置的数据改变，并指定载荷数据
     *
     * @param position 指定位置
     * @param payload  载荷数据
     * @return 通知成功则为true
     */
    public final boolean notifyDataItemChanged(int position, Object payload) {
        int size = getDataSize();
        if (position >= 0 && size > position) {
            notifyItemChanged(position + getHeaderCount(), payload);
            return true;
        }
        return false;
    }

    /**
     * 更改列表指定位置的数据
     *
     * @param position 指定位置
     * @param item     要更改为的数据
     * @return 更改成功则为true
     */
    public final boolean setItemAt(int position, Object item) {
        // Replaces the item and rebinds its row. Out-of-range indexes return false without a
        // change.
        int newSize = getDataSize();
        if (position >= 0 && newSize > position) {
            data.set(position, item);
            notifyItemChanged(position + getHeaderCount());
            return true;
        }
        return false;
    }

    /**
     * 更改列表指定位置的数据，并指定载荷数据
     *
     * @param position 指定位置
     * @param item     要更改为的数据
     * @param payload  载荷数据
     * @return 更改成功则为true
     */
    public final boolean setItemAndNotify(int position, Object item, Object payload) {
        // Same as setItemAt, but the row is rebound with the given payload.
        final int size = getDataSize();
        if (position >= 0 && size > position) {
            data.set(position, item);
            notifyItemChanged(position + getHeaderCount(), payload);
            return true;
        }
        return false;
    }

    /**
     * 移除指定位置的数据
     *
     * @param position 指定位置
     * @return 移除后列表为空则为true
     */
    public final boolean removeAt(int position) {
        // Returns true when the list is empty afterwards. An out-of-range index changes nothing
        // and reports whether the list was already empty.
        int newSize = getDataSize();
        if (position >= 0 && newSize > position) {
            data.remove(position);
        } else {
            return newSize <= 0;
        }
        newSize--;
        if (newSize > 0) {
            //列表不为空
            int targetPosition = getHeaderCount() + position;
            notifyItemRemoved(targetPosition);
            // isLastPosition(position - 1) on the shortened list is true exactly when the removed
            // item was the tail. Example: size 5, removing 4 rebinds only the last row; removing 1
            // rebinds 3 rows starting at header+1.
            if (isLastPosition(position - 1)) {
                //移除的是最后一个，刷新最后一行
                refreshRowsAfterRemove(newSize);
            } else {
                //刷新当前位置后所有的条目
                notifyItemRangeChanged(targetPosition, newSize - position);
            }
            return false;
        } else if (refreshAllWhenEmpty()) {
            //列表变为空，刷新以显示空视图
            notifyDataSetChanged();
            return true;
        } else {
            // The last item is gone, but the layout does not switch to the empty row, so only that
            // single row is reported as removed.
            notifyItemRemoved(getHeaderCount());
            return true;
        }
    }

    /**
     * 移除指定位置的数据
     *
     * @param position 指定位置
     * @return 被移除的项
     */
    public final Object removeItemAt(int position) {
        // Removes without notifying and returns the removed item, or null for an index outside the
        // data.
        int newSize = getDataSize();
        if (position >= 0 && newSize > position) {
            return data.remove(position);
        }
        return null;
    }

    /**
     * 移除列表中的指定数据
     *
     * @param item 指定数据
     * @return 移除后列表为空则为true
     */
    public final boolean removeItem(Object item) {
        if (data != null) {
            // indexOf finds the first element equal to item; removeAt then handles the
            // notifications.
            int index = data.indexOf(item);
            if (index != -1) {
                return removeAt(index);
            }
            return false;
        }
        return getDataSize() <= 0;
    }

    /**
     * 移除多个
     *
     * @param start 开始位置
     * @param count 移除数量
     * @return 移除后列表为空则为true
     */
    public final boolean removeRange(int start, int count) {
        // count is clamped to the items from start onward. Example: start 2, count 10 and size 5
        // remove 3 items.
        int newSize = getDataSize();
        if (start >= 0 && newSize > start && count > 0) {
            int startPosition = getHeaderCount() + start;
            //开始位置之后的数量
            int left = newSize - start;
            if (count > left) {
                count = left;
            }
            // A range that covers the whole list is cleared at once; any other range is removed
            // one element at a time at start, because later elements slide down after each
            // removal.
            if (start == 0 && left == count) {
                //移除数据直接为全部
                data.clear();
                newSize = 0;
            } else {
                for (int i = 0; i < count; i++) {
                    data.remove(start);
                    newSize--;
                }
            }
            // This check runs after the removal, so a list emptied while the empty view is on
            // refreshes everything to show the empty row.
            if (!refreshAllWhenEmpty()) {
                //如果数据不为空
                notifyItemRangeRemoved(getHeaderCount() + start, count);
                if (newSize > 0) {
                    //最后还有剩余数据
                    if (isLastPosition(start - 1)) {
                        // Example: size 5, removing 2 items from index 3 leaves 3.
                        // isLastPosition(2) is true, so only the last row is rebound; removals
                        // earlier in the list rebind everything from startPosition.
                        refreshRowsAfterRemove(newSize);
                    } else {
                        notifyItemRangeChanged(startPosition, newSize - start);
                    }
                    return false;
                }
            } else {
                //列表变为空，刷新以显示空视图
                notifyDataSetChanged();
            }
            return true;
        }
        return newSize <= 0;
    }

    /**
     * 仅移除指定位置头部集合中的头部视图，并不会更新视图
     *
     * @param position 指定位置，头部集合中的位置
     */
    public final void removeHeaderSilently(int position) {
        // Removes by index within the headers without notifying; the caller has to refresh the
        // list.
        int headerCount = getHeaderCount();
        if (headerViews == null || position < 0 || headerCount < position) return;
        headerViews.removeAt(position);
    }

    /**
     * 移除指定位置头部集合中的头部视图
     *
     * @param position 指定位置，头部集合中的位置
     */
    public final void removeHeaderAt(int position) {
        int headerCount = getHeaderCount();
        if (headerViews == null || position < 0 || headerCount < position) return;
        // headerCount was read before the removal, so headerCount - 1 is where the data rows start
        // now. Example: with 3 headers, removing one rebinds the data from position 2.
        headerViews.removeAt(position);
        if (showingEmpty) {
            if (headersEnabled) {
                notifyItemRemoved(position);
            }
        } else {
            notifyItemRemoved(position);
            int size = getDataSize();
            if (size > 0) {
                notifyItemRangeChanged(headerCount - 1, size);
            }
        }
    }

    /**
     * 仅移除指定位置底部集合中的底部视图，并不会更新视图
     *
     * @param position 指定位置，底部集合中的位置
     */
    public final void removeFooterSilently(int position) {
        int footerCount = getFooterCount();
        if (footerViews == null || position < 0 || footerCount < position) return;
        footerViews.removeAt(position);
    }

    /**
     * 移除指定位置底部集合中的底部视图
     *
     * @param position 指定位置，底部集合中的位置
     */
    public final void removeFooterAt(int position) {
        int footerCount = getFooterCount();
        if (footerViews == null || position < 0 || footerCount < position) return;
        // In the empty layout the footer sits after the enabled headers and the one empty row; in
        // the data layout it sits after headers and data.
        footerViews.removeAt(position);
        if (showingEmpty) {
            if (footersEnabled) {
                notifyItemRemoved((headersEnabled ? getHeaderCount() : 0) + 1 + position);
            }
        } else {
            notifyItemRemoved(getHeaderCount() + getDataSize() + position);
        }
    }

    /**
     * 移除头部集合里的指定视图
     *
     * @param view 指定视图
     */
    public final void removeHeaderView(View view) {
        if (headerViews == null || view == null) return;
        // SparseArray.indexOfValue compares with ==, so only the exact View instance that was
        // added is found.
        int position = headerViews.indexOfValue(view);
        if (position >= 0) {
            removeHeaderSilently(position);
        }
    }

    /**
     * 移除头部集合里的指定视图，并更改显示
     *
     * @param view 指定视图
     */
    public final void notifyRemoveHeaderView(View view) {
        if (headerViews == null || view == null) return;
        int position = headerViews.indexOfValue(view);
        if (position >= 0) {
            removeHeaderAt(position);
        }
    }

    /**
     * 移除底部集合里的指定视图
     *
     * @param view 指定视图
     */
    public final void removeFooterView(View view) {
        if (footerViews == null || view == null) return;
        int position = footerViews.indexOfValue(view);
        if (position >= 0) {
            removeFooterSilently(position);
        }
    }

    /**
     * 移除底部集合里的指定视图，并更改显示
     *
     * @param view 指定视图
     */
    public final void notifyRemoveFooterView(View view) {
        if (footerViews == null || view == null) return;
        int position = footerViews.indexOfValue(view);
        if (position >= 0) {
            removeFooterAt(position);
        }
    }

    /**
     * 清空头部集合
     */
    public final void clearHeaders() {
        // Empties the headers without notifying, and the next header added gets HEADER_TYPE again
        // as its key.
        if (getHeaderCount() <= 0) return;
        headerViews.clear();
    }

    /**
     * 清空底部集合
     */
    public final void clearFooters() {
        // Empties the footers without notifying; the next key starts again at FOOTER_TYPE.
        if (getFooterCount() <= 0) return;
        footerViews.clear();
    }

    /**
     * 清空底部集合，并更改显示
     */
    public final void notifyClearFooters() {
        // The footer count is read before the clear, so the removed range covers every footer row
        // that was visible.
        int footerCount = getFooterCount();
        if (footerCount <= 0) return;
        footerViews.clear();
        if (showingEmpty) {
            if (footersEnabled) {
                notifyItemRangeRemoved((headersEnabled ? getHeaderCount() : 0) + 1, footerCount);
            }
        } else {
            notifyItemRangeRemoved(getHeaderCount() + getDataSize(), footerCount);
        }
    }

    /**
     * 清空数据集合
     *
     * @return 清空成功则返回true
     */
    public final boolean clearData() {
        // Returns true in every case, including when there was nothing to clear.
        final int size = getDataSize();
        if (size > 0) {
            data.clear();
            if (refreshAllWhenEmpty()) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeRemoved(getHeaderCount(), size);
            }
        }
        return true;
    }

    /**
     * 移除空视图容器里的所有子View
     *
     */
    public void clearEmptyView() {
        // Drops the holder without calling onDestroy; createEmptyView will fall back to the
        // configured class or the bare container.
        if (emptyContainer != null) {
            emptyContainer.removeAllViews();
            emptyViewHolder = null;
        }
    }

    public UniversalAdapter disableAnimation() {
        this.animationEnabled = false;
        return this;
    }

    public final void animateItem(RecyclerView.ViewHolder holder) {
        // Plays nothing unless animationEnabled is set; disableAnimation turns it off again.
        if (!animationEnabled) {
            return;
        }
        // With animateFirstOnly, only positions past the highest one animated so far play.
        // Example: after rows 0 to 7 animate, scrolling back to row 3 plays nothing.
        if (!animateFirstOnly || holder.getLayoutPosition() > lastAnimatedPosition) {
            AnimatorProvider provider = customAnimation != null ? customAnimation : defaultAnimation;
            Animator[] animations = provider.getAnimators(holder.itemView);
            playAnimators(animations);
            lastAnimatedPosition = holder.getLayoutPosition();
        }
    }

    /**
     * 播放动画
     *
     * @param animators 动画数组
     */
    public void playAnimators(Animator[] animators) {
        if (animators == null || animators.length <= 0) {
            return;
        }
        // The animators run together on one set with the shared interpolator and duration.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setInterpolator(animationInterpolator);
        set.setDuration(animationDuration).start();
    }

    /**
     * 绑定空布局数据绑定回调
     *
     * @param emptyClass        空布局ViewHolder类
     * @param data              数据
     * @param deleteInexpensive 是否强制重新创建空布局
     * @param listener          点击回调
     */
    public final void bindEmptyView(Class<? extends BaseViewHolder> emptyClass, Object data, boolean deleteInexpensive, View.OnClickListener listener) {
        // Data and listener are stored before anything else, so createEmptyView applies them even
        // if no container exists yet.
        this.emptyData = data;
        this.emptyClickListener = listener;
        // A holder of the same class is reused and only rebound, unless deleteInexpensive forces
        // it to be recreated.
        if (emptyViewHolder != null && emptyViewHolder.getClass().equals(emptyClass) && !deleteInexpensive) {
            emptyViewHolder.bindClickListener(emptyClickListener);
            emptyViewHolder.bindData(emptyData);
            return;
        }
        // The old holder is destroyed before a new instance of the given class replaces it.
        destroyEmptyView();
        try {
            emptyViewHolder = emptyClass.newInstance();
            // Without a container the new holder is only stored; createEmptyView inflates it once
            // the empty row is created. Inflating here needs inflater, which is set on attach.
            if (emptyContainer != null) {
                emptyContainer.removeAllViews();
                View rootView = inflater.inflate(emptyViewHolder.getLayoutId(), emptyContainer, false);
                emptyViewHolder.onViewCreated(rootView);
                emptyViewHolder.bindClickListener(emptyClickListener);
                emptyViewHolder.bindData(emptyData);
                emptyContainer.addView(rootView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置空布局容器ViewHolder
     *
     * @param emptyClass 空布局ViewHolder类
     */
    public void setEmptyViewClass(Class<? extends BaseViewHolder> emptyClass) {
        bindEmptyView(emptyClass, null, false, null);
    }

    /**
     * 设置空布局容器ViewHolder
     *
     * @param emptyClass    空布局ViewHolder类
     * @param clickListener 空布局视图点击监听
     */
    public void setEmptyView(Class<? extends BaseViewHolder> emptyClass, View.OnClickListener clickListener) {
        bindEmptyView(emptyClass, null, false, clickListener);
    }

    /**
     * 设置空布局容器ViewHolder
     *
     * @param emptyClass 空布局ViewHolder类
     * @param data       数据
     */
    public void setEmptyViewData(Class<? extends BaseViewHolder> emptyClass, Object data) {
        bindEmptyView(emptyClass, data, false, null);
    }

    /**
     * 设置空布局容器ViewHolder
     *
     * @param emptyClass    空布局ViewHolder类
     * @param data          数据
     * @param clickListener 空布局视图点击监听
     */
    public void setEmptyViewWithData(Class<? extends BaseViewHolder> emptyClass, Object data, View.OnClickListener clickListener) {
        bindEmptyView(emptyClass, data, false, clickListener);
    }

    /**
     * 获取空布局显示数量，有可用的空布局时为1
     *
     * @return 空布局显示数量
     */
    public final int getLoadingCount() {
        // An empty row exists when AdapterConfig is initialized and either a default empty view
        // class is configured or a holder has been set.
        if (!AdapterConfig.getInstance().isInitialized()) return 0;
        return AdapterConfig.getInstance().getOptions().getEmptyViewClass() != null || emptyViewHolder != null ? LOADING_VIEW_SIZE : 0;
    }

    public final void destroyEmptyView() {
        // Only signals onDestroy; the reference is kept, and createEmptyView inflates the same
        // holder again.
        if (emptyViewHolder != null) {
            emptyViewHolder.onDestroy();
        }
    }

    public final void destroyLoadView() {
        if (loadCallback != null) {
            loadCallback.onDestroy();
        }
    }

    /**
     * 按照指定的位置开始移动
     *
     * @param fromPosition 移动开始的位置
     * @param toPosition   移动结束的位置
     */
    public final void swapItems(int fromPosition, int toPosition) {
        swapItemsInList(data, fromPosition, toPosition);
    }

    /**
     * Moves one element step by step with neighbour swaps, shifting the elements in between by
     * one. Example: moving from 1 to 4 swaps (1,2), (2,3), (3,4). No notification is sent.
     */
    public final void swapItemsInList(List list, int fromPosition, int toPosition) {
        if (list == null) return;
        int size = list.size();
        if (fromPosition == toPosition
                || fromPosition < 0 || size <= fromPosition
                || toPosition < 0 || size <= toPosition) return;

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
    }

    /**
     * 根据泛型参数中的ViewHolder类创建ViewHolder
     */
    public ViewHolder createViewHolder(View itemView) {
        // Walks up from the runtime adapter class until one superclass declaration names a
        // ViewHolder type argument. When none does, or construction fails, a plain ViewHolder is
        // used.
        Class entityClass = getClass();
        Class viewHolderClazz = null;
        while (viewHolderClazz == null && entityClass != null) {
            viewHolderClazz = findViewHolderClass(entityClass);
            entityClass = entityClass.getSuperclass();
        }
        ViewHolder viewHolder = null;
        if (viewHolderClazz == null) {
            viewHolder = new ViewHolder(itemView);
        } else {
            viewHolder = newViewHolderInstance(viewHolderClazz, itemView);
        }
        if (viewHolder != null) {
            return viewHolder;
        }
        return new ViewHolder(itemView);
    }

    public final ViewHolder newViewHolderInstance(Class clazz, View view) {
        try {
            // A non-static member class needs the enclosing adapter as its first constructor
            // argument, which is looked up with this adapter's runtime class. Other classes need a
            // constructor that takes only the View.
            if (clazz.isMemberClass() && !Modifier.isStatic(clazz.getModifiers())) {
                Constructor constructor = clazz.getDeclaredConstructor(this.getClass(), View.class);
                constructor.setAccessible(true);
                return (ViewHolder) constructor.newInstance(this, view);
            } else {
                Constructor constructor = clazz.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (ViewHolder) constructor.newInstance(view);
            }
        } catch (NoSuchMethodException | IllegalAccessException
                | InstantiationException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查找父类泛型参数中的ViewHolder类
     *
     * @param clazz 要查找的类
     */
    public final Class findViewHolderClass(Class clazz) {
        // Returns the first type argument that is a ViewHolder class, or the raw class of a
        // parameterized argument. Type variables are skipped, so the search moves on to the next
        // superclass. Example: extends UniversalAdapter<String, MyHolder> yields MyHolder.
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // 获取该type的所有泛型类型
            Type[] actualTypes = ((ParameterizedType) type).getActualTypeArguments();
            // 返回第一个ViewHolder类型的泛型参数
            for (Type actualType : actualTypes) {
                if (actualType instanceof Class) {
                    Class entityClazz = (Class) actualType;
                    if (ViewHolder.class.isAssignableFrom(entityClazz)) {
                        return entityClazz;
                    }
                } else if (actualType instanceof ParameterizedType) {
                    Type rawType = ((ParameterizedType) actualType).getRawType();
                    if (rawType instanceof Class) {
                        Class entityClazz = (Class) rawType;
                        if (ViewHolder.class.isAssignableFrom(entityClazz)) {
                            return entityClazz;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取指定位置的可展开条目
     *
     * @param position 要获取的条目位置
     * @return 可展开条目，不可展开则为null
     */
    public final ExpandableItem getExpandableItem(int position) {
        // Returns null both for indexes outside the data and for items that are not
        // ExpandableItem.
        Object entity = getItem(position);
        if (isExpandable(entity)) {
            return (ExpandableItem) entity;
        }
        return null;
    }

    /**
     * 是否可展开条目
     *
     * @param item 要判断的条目
     * @return 可展开则为true
     */
    public boolean isExpandable(Object item) {
        return item instanceof ExpandableItem;
    }

    /**
     * 判断该条目是否有子项
     *
     * @param item 要判断的条目
     * @return 是否有子项
     */
    public boolean hasChildren(ExpandableItem item) {
        // An item with a null or empty sub-item list counts as having no children.
        if (item == null) {
            return false;
        }
        List<?> subItems = item.getSubItems();
        return subItems != null && subItems.size() > 0;
    }

    /**
     * 展开指定位置的条目，带动画并通知
     */
    public int expandItem(int position) {
        return expandItemAt(position, true, true);
    }

    /**
     * 展开指定位置的条目并通知
     *
     * @param position 条目位置
     * @param anim     是否动画
     */
    public int expandItemAnimated(int position, boolean anim) {
        return expandItemAt(position, anim, true);
    }

    /**
     * 展开指定位置的条目
     *
     * @param itemPosition 指定位置
     * @param animate      是否动画
     * @param notify       是否通知
     * @return 展开后子项的数目
     */
    public int expandItemAt(int itemPosition, boolean animate, boolean notify) {
        // Returns the number of rows added, counting descendants that were already expanded.
        ExpandableItem parent = getExpandableItem(itemPosition);
        if (parent == null) {
            return 0;
        }

        // A childless item is only marked expanded, and its row is rebound so it can show the new
        // state.
        if (!hasChildren(parent)) {
            // 无子条目直接设置展开状态
            parent.setExpanded(true);
            notifyItemChanged(getHeaderCount() + itemPosition);
            return 0;
        }

        int oldTotalItemCount = 0;
        int addItemCount = 0;

        // If the item was already expanded nothing is inserted, addItemCount stays 0, and only the
        // parent row is rebound below.
        if (!parent.isExpanded()) {
            oldTotalItemCount = getDataSize();
            List<?> children = parent.getSubItems();
            // 子条目插入到当前条目的下方
            addItemCount = insertExpandedChildren(itemPosition + 1, children);
            parent.setExpanded(true);
        }

        if (notify) {
            // Example: parent at 2 in a list of 6 that gains 3 children. Rows header+3 to header+5
            // are inserted, and the 3 old rows after the parent, now at header+6, are rebound.
            if (animate) {
                // 通知父条目布局改变
                notifyItemChanged(getHeaderCount() + itemPosition);
                // 通知子条目插入
                if (addItemCount > 0) {
                    int insertPosition = getHeaderCount() + itemPosition + 1;
                    notifyItemRangeInserted(insertPosition, addItemCount);
                    // 刷新后面的条目位置
                    if (oldTotalItemCount - itemPosition - 1 > 0) {
                        notifyItemRangeChanged(insertPosition + addItemCount,
                                oldTotalItemCount - itemPosition - 1);
                    }
                }
            } else {
                // 不带动画
                notifyDataSetChanged();
            }
        }
        return addItemCount;
    }

    /**
     * 插入子条目到列表，从startIndex开始，已展开的子条目会继续插入其子条目
     */
    public final int insertExpandedChildren(int startIndex, List<?> children) {
        // Inserts the children in order right after each other, and descends into children that
        // are already expanded. Example: two children, where the first is expanded with 3 children
        // of its own, return 5.
        if (children == null) return 0;

        int count = children.size();
        if (count <= 0) return 0;

        int added = 0;
        for (int i = 0; i < count; i++) {
            Object child = children.get(i);
            data.add(startIndex, child);
            added++;
            startIndex++;
            if (child instanceof ExpandableItem) {
                ExpandableItem childParent = (ExpandableItem) child;
                // 继续递归插入已展开的子条目的所有子条目
                if (childParent.isExpanded() && hasChildren(childParent)) {
                    List<?> grandChildren = childParent.getSubItems();
                    int grandChildAdded = insertExpandedChildren(startIndex, grandChildren);
                    added += grandChildAdded;
                    startIndex += grandChildAdded;
                }
            }
        }
        return added;
    }

    /**
     * 展开所有未展开的条目
     *
     * @param animate 是否动画
     * @param notify  是否通知
     * @return 展开后新增的条目数目
     */
    public int expandAll(boolean animate, boolean notify) {
        int size = getDataSize();
        int addItemCount = 0;
        // The loop runs backwards so that inserting children after item i does not shift the items
        // still to be visited; inserted children are never visited again.
        for (int i = size - 1; i >= 0; i--) {
            Object item = data.get(i);
            if (item instanceof ExpandableItem) {
                ExpandableItem parent = (ExpandableItem) item;
                if (!parent.isExpanded()) {
                    int start = i + 1;
                    int added = insertAllChildren(start, parent.getSubItems());
                    parent.setExpanded(true);
                    addItemCount += added;
                    // Each parent's inserted range is reported at its own position. Those
                    // positions stay correct because only rows after it have changed.
                    if (notify && animate && added > 0) {
                        notifyItemRangeInserted(getHeaderCount() + start, added);
                    }
                }
            }
        }
        if (notify) {
            if (animate) {
                if (addItemCount > 0) {
                    // After the inserts, every data row is rebound so the captured data indexes
                    // match again.
                    notifyItemRangeChanged(getHeaderCount(), size + addItemCount);
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return addItemCount;
    }

    /**
     * 插入子条目到列表，从startIndex开始，所有可展开的子条目都会展开
     */
    public final int insertAllChildren(int startIndex, List<?> children) {
        // Unlike insertExpandedChildren, this inserts every descendant and marks each nested
        // expandable item as expanded.
        if (children == null) return 0;

        int count = children.size();
        if (count <= 0) return 0;

        int added = 0;
        for (int i = 0; i < count; i++) {
            Object child = children.get(i);
            data.add(startIndex, child);
            added++;
            startIndex++;
            if (child instanceof ExpandableItem) {
                ExpandableItem childParent = (ExpandableItem) child;
                int grandChildAdded = insertAllChildren(startIndex, childParent.getSubItems());
                added += grandChildAdded;
                startIndex += grandChildAdded;
                childParent.setExpanded(true);
            }
        }
        return added;
    }

    /**
     * 从指定位置开始，折叠与该条目同层级的条目，并移除更深层级的条目
     *
     * @param mostInnerLevel 起始条目位置
     * @return 移除的条目数目
     */
    public int collapseLevel(int mostInnerLevel, boolean animate, boolean notify) {
        // The start item's level is the target. Later items at that level are collapsed, shallower
        // items are kept, and deeper items and items that are not expandable are removed.
        ExpandableItem mostInnerItem = getExpandableItem(mostInnerLevel);
        if (mostInnerItem == null) return 0;
        int layerLevel = mostInnerItem.getLevel();
        int changedCount = 0;
        int removedCount = 0;
        // Removing from the end backwards keeps each index valid for the notifyItemRemoved call
        // made right after it.
        for (int i = getDataSize() - 1; i >= mostInnerLevel; i--) {
            Object tmp = data.get(i);
            if (tmp instanceof ExpandableItem) {
                int level = ((ExpandableItem) tmp).getLevel();
                if (level == layerLevel) {
                    ((ExpandableItem) tmp).setExpanded(false);
                    changedCount++;
                } else if (level < layerLevel) {
                    changedCount++;
                } else {
                    data.remove(i);
                    removedCount++;
                    if (notify) {
                        if (animate) {
                            notifyItemRemoved(getHeaderCount() + i);
                        }
                    }
                }
            } else {
                data.remove(i);
                removedCount++;
                if (notify) {
                    if (animate) {
                        notifyItemRemoved(getHeaderCount() + i);
                    }
                }
            }
        }
        // 刷新保留下来的条目
        if (notify) {
            // The kept rows end up packed together from the start index, so changedCount rows
            // starting there are rebound.
            if (animate && changedCount > 0) {
                notifyItemRangeChanged(getHeaderCount() + mostInnerLevel, changedCount);
            }
            if (!animate) {
                notifyDataSetChanged();
            }
        }
        return removedCount;
    }

    /**
     * 折叠条目
     */
    public int collapseItem(int position) {
        return collapseItemAt(position, true, true);
    }

    /**
     * 折叠条目并通知
     */
    public int collapseItemAnimated(int position, boolean anim) {
        return collapseItemAt(position, anim, true);
    }

    /**
     * 折叠选中的条目
     */
    public int collapseItemAt(int itemPosition, boolean animate, boolean notify) {
        // Returns the number of rows removed; it is 0 for items that are not expandable or already
        // collapsed.
        ExpandableItem expandableItem = getExpandableItem(itemPosition);
        if (expandableItem == null) return 0;

        if (!expandableItem.isExpanded()) {
            return 0;
        }

        // 移除所有显示中的子孙条目
        int removedCount = 0;
        // The visible descendants occupy the rows right after the item. Example: an item at 1 with
        // two children, one of them expanded with 3 children, has 5 rows from 2 to 6, removed from
        // 6 down to 2.
        int start = itemPosition + countVisibleItems(expandableItem.getSubItems());
        int end = itemPosition + 1;
        // The last index is clamped to the end of the list so the removal cannot run past it.
        start = Math.min(start, getDataSize() - 1);

        for (int i = start; i >= end; i--) {
            data.remove(i);
            removedCount++;
        }

        expandableItem.setExpanded(false);
        if (notify) {
            if (animate) {
                int startIndex = getHeaderCount() + itemPosition;
                notifyItemRangeRemoved(startIndex + 1, removedCount);
                // The parent row and everything after it are rebound, since those rows have moved
                // up.
                if (getDataSize() - itemPosition > 0) {
                    notifyItemRangeChanged(startIndex, getDataSize() - itemPosition);
                }
            } else {
                notifyDataSetChanged();
            }
        }
        return removedCount;
    }

    /**
     * 从第一个条目开始折叠
     */
    public int collapseAll(boolean anim, boolean notify) {
        // Collapses at the level of the first item, so the first item must be an ExpandableItem or
        // nothing happens.
        return collapseLevel(0, anim, notify);
    }

    /**
     * Counts the given items plus the descendants of every expanded one. This matches the rows
     * insertExpandedChildren would have added for them.
     */
    public final int countVisibleItems(List<?> items) {
        if (items == null) {
            return 0;
        }

        int count = items.size();
        for (Object item : items) {
            if (item instanceof ExpandableItem) {
                ExpandableItem parent = (ExpandableItem) item;
                if (parent.isExpanded()) {
                    List<?> children = parent.getSubItems();
                    count += countVisibleItems(children);
                }
            }
        }
        return count;
    }

    public final SimpleViewHolder createSimpleViewHolder(View itemView) {
        // Header, footer, empty and load rows share this plain holder type, and the bind methods
        // give them no further binding.
        return new SimpleViewHolder(itemView);
    }
}
