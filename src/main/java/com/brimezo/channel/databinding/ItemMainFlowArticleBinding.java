package com.brimezo.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimezo.channel.R;

/**
 * Binding for item_main_flow_article: title, image grid, time and like count of an article.
 */
public abstract class ItemMainFlowArticleBinding extends ViewDataBinding {
  @NonNull
  public final com.brimezo.channel.ui.view.MarqueeView title;

  @NonNull
  public final com.brimezo.channel.ui.page.mainpage.views.ImageGridLayout imageGrid;

  @NonNull
  public final android.widget.TextView createTime;

  @NonNull
  public final android.widget.TextView like;

  protected ItemMainFlowArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.brimezo.channel.ui.view.MarqueeView title,
      com.brimezo.channel.ui.page.mainpage.views.ImageGridLayout imageGrid,
      android.widget.TextView createTime,
      android.widget.TextView like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.imageGrid = imageGrid;
    this.createTime = createTime;
    this.like = like;
  }

  @NonNull
  public static ItemMainFlowArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_main_flow_article, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMainFlowArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFlowArticleBinding>inflateInternal(inflater, R.layout.item_main_flow_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainFlowArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_main_flow_article, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMainFlowArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMainFlowArticleBinding>inflateInternal(inflater, R.layout.item_main_flow_article, null, false, component);
  }

  public static ItemMainFlowArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMainFlowArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMainFlowArticleBinding)bind(component, view, R.layout.item_main_flow_article);
  }

}

