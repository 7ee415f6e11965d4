package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

/**
 * Binds fragment_intro, one onboarding page: its title, description and image are all required,
 * or bind throws.
 */
public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationView2;

  @NonNull
  public final TextView howToTitle;

  @NonNull
  public final AppCompatTextView textOnboardingDescription;

  private FragmentIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationView2, @NonNull TextView howToTitle,
      @NonNull AppCompatTextView textOnboardingDescription) {
    this.rootView = rootView;
    this.animationView2 = animationView2;
    this.howToTitle = howToTitle;
    this.textOnboardingDescription = textOnboardingDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the fragment's container only supplies layout params; the fragment
    // manager attaches the returned root itself, which is why IntroFragment passes false.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.animationView2;
      ImageView animationView2 = ViewBindings.findChildViewById(rootView, id);
      if (animationView2 == null) {
        break missingId;
      }

      id = R.id.howToTitle;
      TextView howToTitle = ViewBindings.findChildViewById(rootView, id);
      if (howToTitle == null) {
        break missingId;
      }

      id = R.id.textOnboardingDescription;
      AppCompatTextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentIntroBinding((ConstraintLayout) rootView, animationView2, howToTitle,
          textOnboardingDescription);
    }
    // Reached only by a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
