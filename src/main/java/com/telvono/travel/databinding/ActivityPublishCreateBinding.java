/*
 * Binds the activity_publish_create layout: a root RelativeLayout, two included layouts wrapped in
 * their own binding classes, a content container, a list and a submit label. The inflate overloads
 * turn the layout into views and hand the root to bind. bind finds the five required views by id
 * in a fixed order and builds the binding only when all of them are present. Otherwise it reports
 * the first missing id through BindingFailure and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * 发布创建页面视图绑定类
 * 
 * 此类实现了ViewBinding接口，用于绑定activity_publish_create布局文件中的视图组件
 */
public final class ActivityPublishCreateBinding implements ViewBinding {
  /**
   * 根布局视图 - 页面的主容器
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * 标题栏布局绑定对象
   */
  @NonNull
  public final LayoutTitleBinding titleBinding;

  /**
   * 空布局绑定对象
   */
  @NonNull
  public final LayoutEmptyBinding emptyBinding;

  /**
   * 内容布局
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * 发布列表视图
   */
  @NonNull
  public final RecyclerView publishRecyclerView;

  /**
   * 提交文本视图
   */
  @NonNull
  public final TextView submitText;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param titleBinding 标题绑定对象
   * @param emptyBinding 空布局绑定对象
   * @param contentLayout 内容布局
   * @param publishRecyclerView 发布列表视图
   * @param submitText 提交文本视图
   */
  public ActivityPublishCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding titleBinding, @NonNull LayoutEmptyBinding emptyBinding,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView publishRecyclerView,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.emptyBinding = emptyBinding;
    this.contentLayout = contentLayout;
    this.publishRecyclerView = publishRecyclerView;
    this.submitText = submitText;
  }

  /**
   * 获取根视图
   * 
   * @return 根布局视图
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @return ActivityPublishCreateBinding视图绑定对象
   */
  public static ActivityPublishCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父视图组
   * @param attachToParent 是否将生成的视图添加到父视图组
   * @return ActivityPublishCreateBinding视图绑定对象
   */
  public static ActivityPublishCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the layout's own root comes back. A non-null parent only
    // lends its layout parameters at this step.
    View root = inflater.inflate(R.layout.activity_publish_create, parent, false);
    // Attaching is done here instead. parent must be non-null when attachToParent is true, because
    // it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * 将已经存在的视图与此绑定类关联
   * 
   * @param rootView 已经加载的根视图
   * @return ActivityPublishCreateBinding视图绑定对象；缺少必需视图时交由BindingFailure处理并返回null
   */
  public static ActivityPublishCreateBinding bind(@NonNull View rootView) {
    // 查找各个UI组件
    int id;
    // id is updated before every lookup, so after a break it identifies the first view that was
    // not found.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The view found for titleLayout is handed to LayoutTitleBinding.bind, which binds the
      // included layout's own views from that subtree. This happens before the remaining ids are
      // checked.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleLayout);

      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // In the same way, the view found for layoutEmpty becomes the root of a nested
      // LayoutEmptyBinding.
      LayoutEmptyBinding emptyBinding = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.publishRecyclerView;
      RecyclerView publishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (publishRecyclerView == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. A root of another class therefore throws
      // ClassCastException, and only after every id was found.
      return new ActivityPublishCreateBinding((RelativeLayout) rootView, titleBinding, emptyBinding,
          contentLayout, publishRecyclerView, submitText);
    }
    // id still holds the value set just before the failed search. For example, if contentLayout is
    // the first absent view, its resource name is the one reported, and null is returned when
    // report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
