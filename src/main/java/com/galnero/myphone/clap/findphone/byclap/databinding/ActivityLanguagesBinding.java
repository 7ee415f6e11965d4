/*
 * Holds the root and fifteen child views of the activity_languages layout: eleven LinearLayouts,
 * two ImageViews, a ScrollView and a native ad template. Both inflate overloads funnel into bind,
 * which looks up each id once in a fixed order and only then calls the private constructor, so
 * every public field is non-null on a returned binding. The first id that is not found aborts bind
 * with a NullPointerException naming that id, and no binding is created.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityLanguagesBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root after the ConstraintLayout cast in bind, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout arabic;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView doneTick;

  @NonNull
  public final LinearLayout eng;

  @NonNull
  public final LinearLayout esp;

  @NonNull
  public final LinearLayout french;

  @NonNull
  public final LinearLayout hindi;

  @NonNull
  public final LinearLayout korean;

  /**
   * Like every other field, this container is required. Removing its id from the layout makes bind
   * fail for the whole screen, not just leave this field unset.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutParent;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final LinearLayout port;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout turkish;

  /**
   * Only bind calls this, after all fifteen lookups succeeded. The arguments are stored as given,
   * in the same order as the fields.
   */
  private ActivityLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arabic, @NonNull LinearLayout container, @NonNull ImageView doneTick,
      @NonNull LinearLayout eng, @NonNull LinearLayout esp, @NonNull LinearLayout french,
      @NonNull LinearLayout hindi, @NonNull LinearLayout korean, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayoutParent, @NonNull TemplateView nativeAd,
      @NonNull LinearLayout port, @NonNull ImageView saveBtn, @NonNull ScrollView scrollView2,
      @NonNull LinearLayout turkish) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.container = container;
    this.doneTick = doneTick;
    this.eng = eng;
    this.esp = esp;
    this.french = french;
    this.hindi = hindi;
    this.korean = korean;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutParent = linearLayoutParent;
    this.nativeAd = nativeAd;
    this.port = port;
    this.saveBtn = saveBtn;
    this.scrollView2 = scrollView2;
    this.turkish = turkish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): with no parent, the root gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. The addView below does it, and only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup overwrites id before it runs. If both esp and turkish are missing, esp is
    // checked first, so the message names esp and turkish is never looked up.
    missingId: {
      id = R.id.arabic;
      LinearLayout arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.doneTick;
      ImageView doneTick = ViewBindings.findChildViewById(rootView, id);
      if (doneTick == null) {
        break missingId;
      }

      id = R.id.eng;
      LinearLayout eng = ViewBindings.findChildViewById(rootView, id);
      if (eng == null) {
        break missingId;
      }

      id = R.id.esp;
      LinearLayout esp = ViewBindings.findChildViewById(rootView, id);
      if (esp == null) {
        break missingId;
      }

      id = R.id.french;
      LinearLayout french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.hindi;
      LinearLayout hindi = ViewBindings.findChildViewById(rootView, id);
      if (hindi == null) {
        break missingId;
      }

      id = R.id.korean;
      LinearLayout korean = ViewBindings.findChildViewById(rootView, id);
      if (korean == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutParent;
      LinearLayout linearLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutParent == null) {
        break missingId;
      }

      // The ad template is required like the rest, so a layout without it makes bind throw rather
      // than leave nativeAd null.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.port;
      LinearLayout port = ViewBindings.findChildViewById(rootView, id);
      if (port == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.turkish;
      LinearLayout turkish = ViewBindings.findChildViewById(rootView, id);
      if (turkish == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // children were already found.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, arabic, container, doneTick,
          eng, esp, french, hindi, korean, linearLayout7, linearLayoutParent, nativeAd, port,
          saveBtn, scrollView2, turkish);
    }
    // getResourceName returns the full package:type/entry form, so a missing turkish view is
    // reported by its qualified id name, not by the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
