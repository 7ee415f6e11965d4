/*
 * Gives typed access to nine child views of the activity_permissions layout: two CardViews, two
 * ToggleButtons, three text views, an image and a native ad template. inflate creates the view
 * tree and ends in bind. bind resolves each id in declaration order and builds the binding only
 * after all nine are found, so no public field is null on a returned binding. The first missing id
 * stops the scan and is reported by name in a NullPointerException.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView2;

  @NonNull
  public final CardView cardViewAudioPermission;

  @NonNull
  public final CardView cardViewNotificationPermission;

  /**
   * The field is typed as TextView. If the view under goBtn is not a TextView, the generic lookup
   * in bind fails with ClassCastException on assignment rather than returning null.
   */
  @NonNull
  public final TextView goBtn;

  @NonNull
  public final TextView howToTitle;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ToggleButton switchAudio;

  @NonNull
  public final ToggleButton switchNotification;

  /**
   * This type is narrower than TextView, so the view under this id must be an AppCompatTextView or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  /**
   * Only bind reaches this constructor, after every lookup returned a view. The arguments are
   * stored as given.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView2, @NonNull CardView cardViewAudioPermission,
      @NonNull CardView cardViewNotificationPermission, @NonNull TextView goBtn,
      @NonNull TextView howToTitle, @NonNull TemplateView nativeAd, @NonNull ToggleButton switchAudio,
      @NonNull ToggleButton switchNotification,
      @NonNull AppCompatTextView textOnboardingDescription) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.cardViewAudioPermission = cardViewAudioPermission;
    this.cardViewNotificationPermission = cardViewNotificationPermission;
    this.goBtn = goBtn;
    this.howToTitle = howToTitle;
    this.nativeAd = nativeAd;
    this.switchAudio = switchAudio;
    this.switchNotification = switchNotification;
    this.textOnboardingDescription = textOnboardingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the addView below rather than by the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The checks follow the field order. With both switches missing, switchAudio is checked first,
    // so it alone appears in the message and switchNotification is never looked up.
    missingId: {
      id = R.id.animation_view2;
      ImageView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.cardView_audio_permission;
      CardView cardViewAudioPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAudioPermission == null) {
        break missingId;
      }

      id = R.id.cardView_notification_permission;
      CardView cardViewNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNotificationPermission == null) {
        break missingId;
      }

      id = R.id.goBtn;
      TextView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

      id = R.id.howToTitle;
      TextView howToTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToTitle == null) {
        break missingId;
      }

      // The ad template is required, so a layout without native_ad makes bind throw instead of
      // leaving nativeAd null.
      id = R.id.native_ad;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.switchAudio;
      ToggleButton switchAudio = ViewBindings.findChildViewById(rootView, id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      ToggleButton switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // nine children were found.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, animationView2,
          cardViewAudioPermission, cardViewNotificationPermission, goBtn, howToTitle, nativeAd,
          switchAudio, switchNotification, textOnboardingDescription);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
