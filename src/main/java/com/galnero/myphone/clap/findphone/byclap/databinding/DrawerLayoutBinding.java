/*
 * Binds the drawer_layout layout, whose DrawerLayout root contains two sub-layouts that are bound
 * through their own binding classes. The view with id drawer_layout is bound as a
 * DrawerMenuBinding, and the view with id include_id as a DashboardActivityBinding. bind finds
 * each one by id and delegates to that class's bind, so a single call checks the whole hierarchy.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

public final class DrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerMenuBinding drawerLayout;

  /**
   * Same object as rootView; it exposes the root through a public field.
   */
  @NonNull
  public final DrawerLayout drawerLayoutId;

  @NonNull
  public final DashboardActivityBinding includeId;

  private DrawerLayoutBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerMenuBinding drawerLayout, @NonNull DrawerLayout drawerLayoutId,
      @NonNull DashboardActivityBinding includeId) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerLayoutId = drawerLayoutId;
    this.includeId = includeId;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // R.id.drawer_layout refers to the child bound as the menu, not to this layout's root.
      id = R.id.drawer_layout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // A missing view inside the menu makes DrawerMenuBinding.bind throw directly, naming the
      // nested id; this block's error path is not used for it.
      DrawerMenuBinding binding_drawerLayout = DrawerMenuBinding.bind(drawerLayout);

      // The cast happens before include_id is looked up, so a root that is not a DrawerLayout
      // throws ClassCastException even when include_id is also missing.
      DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

      id = R.id.include_id;
      View includeId = ViewBindings.findChildViewById(rootView, id);
      if (includeId == null) {
        break missingId;
      }
      // Nested failures behave the same way here: a missing dashboard view is reported by
      // DashboardActivityBinding.bind.
      DashboardActivityBinding binding_includeId = DashboardActivityBinding.bind(includeId);

      return new DrawerLayoutBinding((DrawerLayout) rootView, binding_drawerLayout, drawerLayoutId,
          binding_includeId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
