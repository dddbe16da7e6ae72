/*
 * Binds the activity_publish_manage layout: a root RelativeLayout, an included title layout with
 * its own binding, a tab bar, a tip label and a ViewPager2. The inflate overloads produce the root
 * view and pass it to bind, which checks the four required ids in order. bind builds the binding
 * only when all four are found. On the first absent id it reports that id's resource name through
 * BindingFailure and returns null.
 */
package com.telvono.travel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvono.travel.R;

import unnamed.BindingFailure;

/**
 * 发布管理页面视图绑定类
 * 
 * 此类实现了ViewBinding接口，用于绑定activity_publish_manage布局文件中的视图组件
 */
public final class ActivityPublishManageBinding implements ViewBinding {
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
   * 选项卡布局
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * 提示文本视图
   */
  @NonNull
  public final TextView tipText;

  /**
   * 视图分页器
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * 构造函数
   * 
   * @param rootView 根布局视图
   * @param titleBinding 标题绑定对象
   * @param tabLayout 选项卡布局
   * @param tipText 提示文本视图
   * @param viewPager 视图分页器
   */
  public ActivityPublishManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleBinding titleBinding, @NonNull TabLayout tabLayout,
      @NonNull TextView tipText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
    this.tipText = tipText;
    this.viewPager = viewPager;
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
   * @return ActivityPublishManageBinding视图绑定对象
   */
  public static ActivityPublishManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件生成视图绑定对象
   * 
   * @param inflater LayoutInflater实例，用于加载布局
   * @param parent 父视图组
   * @param attachToParent 是否将生成的视图添加到父视图组
   * @return ActivityPublishManageBinding视图绑定对象
   */
  public static ActivityPublishManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned view is the layout root. A given parent only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_publish_manage, parent, false);
    if (attachToParent) {
      // Manual attachment dereferences parent, so a null parent together with attachToParent set
      // to true cannot be used.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定视图
   * 将已经存在的视图与此绑定类关联
   * 
   * @param rootView 已经加载的根视图
   * @return ActivityPublishManageBinding视图绑定对象；缺少必需视图时交由BindingFailure处理并返回null
   */
  public static ActivityPublishManageBinding bind(@NonNull View rootView) {
    // 查找各个UI组件
    int id;
    // Writing id before each search lets the code after this labelled block know which view was
    // missing once a break exits it.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view found above becomes the root of a nested LayoutTitleBinding, whose fields
      // give access to the included layout's inner views.
      LayoutTitleBinding titleBinding = LayoutTitleBinding.bind(titleLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. That cast throws ClassCastException for any other
      // root class, and it happens only after all four lookups succeed.
      return new ActivityPublishManageBinding((RelativeLayout) rootView, titleBinding, tabLayout,
          tipText, viewPager);
    }
    // This is reached only by a break. The numeric id becomes a readable resource name for the
    // report, and null is returned if report returns.
    String missingId = rootView.getResources().getResourceName(id);
    BindingFailure.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
