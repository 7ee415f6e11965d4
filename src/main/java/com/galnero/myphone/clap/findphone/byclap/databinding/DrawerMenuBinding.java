/*
 * Binds the drawer_menu layout, a ConstraintLayout holding the menu rows, the rate icon and
 * tvVersion. It can be inflated on its own, but DrawerLayoutBinding reaches it by calling bind on
 * the view with id drawer_layout, so the same checks run on that copy. bind looks up nine child
 * ids in order, fills rightDrawerLayoutId from the root itself, and constructs the binding only
 * after every lookup has succeeded.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appLang;

  @NonNull
  public final LinearLayout exitApp;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final ImageView rateUsIconId;

  /**
   * Not looked up by id: it references the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rightDrawerLayoutId;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView tvVersion;

  private DrawerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout appLang,
      @NonNull LinearLayout exitApp, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout moreApps, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout rateApp, @NonNull ImageView rateUsIconId,
      @NonNull ConstraintLayout rightDrawerLayoutId, @NonNull LinearLayout shareApp,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appLang = appLang;
    this.exitApp = exitApp;
    this.linearLayout = linearLayout;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.rateUsIconId = rateUsIconId;
    this.rightDrawerLayoutId = rightDrawerLayoutId;
    this.shareApp = shareApp;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the inflater returns the menu's own root;
   * addView then attaches it if requested. If the flag is true, parent must be non-null.
   */
  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When DrawerLayoutBinding calls this method, rootView is the menu's own root. Lookups therefore
   * stay inside the menu, and matching ids elsewhere in the drawer cannot satisfy them.
   */
  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appLang;
      LinearLayout appLang = ViewBindings.findChildViewById(rootView, id);
      if (appLang == null) {
        break missingId;
      }

      id = R.id.exitApp;
      LinearLayout exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.moreApps;
      LinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateApp;
      LinearLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      // The lookup uses the snake_case id rate_us_icon_id, unlike the camel-case ids around it.
      id = R.id.rate_us_icon_id;
      ImageView rateUsIconId = ViewBindings.findChildViewById(rootView, id);
      if (rateUsIconId == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so id is not updated here. If the root is not a
      // ConstraintLayout, the ClassCastException is thrown before shareApp and tvVersion are
      // checked.
      ConstraintLayout rightDrawerLayoutId = (ConstraintLayout) rootView;

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and ninth constructor
      // arguments are the same object.
      return new DrawerMenuBinding((ConstraintLayout) rootView, appLang, exitApp, linearLayout,
          moreApps, privacyPolicy, rateApp, rateUsIconId, rightDrawerLayoutId, shareApp, tvVersion);
    }
    // For an absent tvVersion view, the message ends with :id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
