/*
 * Binds the views of the sounds screen layout to typed final fields: the rows, the back button,
 * the toolbar label and a native ad view. Both inflate methods inflate R.layout.activity_sounds
 * and pass the root to bind, which resolves each id in a fixed order and builds the binding
 * through the private constructor. The first missing id makes bind throw, so a returned binding
 * has no null fields.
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
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * The root is stored privately and returned by getRoot with the ConstraintLayout type.
 */
public final class ActivitySoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bachall;

  @NonNull
  public final LinearLayout bachill;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout carll;

  @NonNull
  public final LinearLayout catLl;

  @NonNull
  public final LinearLayout cavalryll;

  @NonNull
  public final LinearLayout dogll;

  @NonNull
  public final LinearLayout doorbellll;

  @NonNull
  public final LinearLayout helloll;

  @NonNull
  public final LinearLayout imherell;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout micLl;

  /**
   * Its layout id is native_ad, so the view declared under that id must be a TemplateView from the
   * Google native ad templates library, or bind fails with ClassCastException.
   */
  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout policell;

  @NonNull
  public final LinearLayout seetill;

  @NonNull
  public final TextView toolbarTv;

  /**
   * Arguments are stored in the order bind passes them. Most are LinearLayouts, so a reordered
   * call would compile but would bind fields to the wrong rows.
   */
  private ActivitySoundsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bachall,
      @NonNull LinearLayout bachill, @NonNull ImageView backBtn, @NonNull LinearLayout carll,
      @NonNull LinearLayout catLl, @NonNull LinearLayout cavalryll, @NonNull LinearLayout dogll,
      @NonNull LinearLayout doorbellll, @NonNull LinearLayout helloll,
      @NonNull LinearLayout imherell, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout micLl,
      @NonNull TemplateView nativeAd, @NonNull LinearLayout policell,
      @NonNull LinearLayout seetill, @NonNull TextView toolbarTv) {
    this.rootView = rootView;
    this.bachall = bachall;
    this.bachill = bachill;
    this.backBtn = backBtn;
    this.carll = carll;
    this.catLl = catLl;
    this.cavalryll = cavalryll;
    this.dogll = dogll;
    this.doorbellll = doorbellll;
    this.helloll = helloll;
    this.imherell = imherell;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.micLl = micLl;
    this.nativeAd = nativeAd;
    this.policell = policell;
    this.seetill = seetill;
    this.toolbarTv = toolbarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done by addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sounds, parent, false);
    // Attaching before bind does not change the lookups, which search only beneath root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the current lookup. A null result breaks out with that id kept,
    // skipping the constructor call and reaching the throw.
    missingId: {
      // Example: if bachill were missing from the layout, bachall would resolve, the bachill
      // lookup would return null, and the exception would name the bachill id.
      id = R.id.bachall;
      LinearLayout bachall = ViewBindings.findChildViewById(rootView, id);
      if (bachall == null) {
        break missingId;
      }

      id = R.id.bachill;
      LinearLayout bachill = ViewBindings.findChildViewById(rootView, id);
      if (bachill == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carll;
      LinearLayout carll = ViewBindings.findChildViewById(rootView, id);
      if (carll == null) {
        break missingId;
      }

      id = R.id.catLl;
      LinearLayout catLl = ViewBindings.findChildViewById(rootView, id);
      if (catLl == null) {
        break missingId;
      }

      id = R.id.cavalryll;
      LinearLayout cavalryll = ViewBindings.findChildViewById(rootView, id);
      if (cavalryll == null) {
        break missingId;
      }

      id = R.id.dogll;
      LinearLayout dogll = ViewBindings.findChildViewById(rootView, id);
      if (dogll == null) {
        break missingId;
      }

      id = R.id.doorbellll;
      LinearLayout doorbellll = ViewBindings.findChildViewById(rootView, id);
      if (doorbellll == null) {
        break missingId;
      }

      id = R.id.helloll;
      LinearLayout helloll = ViewBindings.findChildViewById(rootView, id);
      if (helloll == null) {
        break missingId;
      }

      id = R.id.imherell;
      LinearLayout imherell = ViewBindings.findChildViewById(rootView, id);
      if (imherell == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.micLl;
      LinearLayout micLl = ViewBindings.findChildViewById(rootView, id);
      if (micLl == null) {
        break missingId;
      }

      // The resource id is native_ad, not nativeAd; the lookup must keep the layout's spelling.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.policell;
      LinearLayout policell = ViewBindings.findChildViewById(rootView, id);
      if (policell == null) {
        break missingId;
      }

      id = R.id.seetill;
      LinearLayout seetill = ViewBindings.findChildViewById(rootView, id);
      if (seetill == null) {
        break missingId;
      }

      id = R.id.toolbarTv;
      TextView toolbarTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ActivitySoundsBinding((ConstraintLayout) rootView, bachall, bachill, backBtn,
          carll, catLl, cavalryll, dogll, doorbellll, helloll, imherell, linearLayout, linearLayout3,
          micLl, nativeAd, policell, seetill, toolbarTv);
    }
    // The int id is turned into a readable resource name for the message. The exception means the
    // layout and this binding no longer agree on the ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
