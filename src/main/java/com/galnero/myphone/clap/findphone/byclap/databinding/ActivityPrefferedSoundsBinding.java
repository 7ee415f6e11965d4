/*
 * Binds the views of the activity_preffered_sounds layout to typed fields so callers can reach
 * them without repeated lookups. Callers either pass a LayoutInflater to an inflate overload,
 * which builds the view tree and hands its root to bind, or they call bind directly on an existing
 * tree. bind resolves each required id in a fixed order and builds the object only if every id is
 * found; otherwise it throws, naming the first missing id. After construction the object only
 * holds references: getRoot returns the tree's root and each public field returns one child view.
 */
package com.galnero.myphone.clap.findphone.byclap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnero.myphone.clap.findphone.byclap.R;

/**
 * Instances are created only through bind, because the constructor is private, so a binding that
 * exists always has every field filled.
 */
public final class ActivityPrefferedSoundsBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed through getRoot, and bind runs its
     * lookups beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the view whose R.id matches the field's own name, typed as that
     * view's class. The fields are final, so they point at the same views for the binding's whole
     * life.
     */
    @NonNull
    public final LinearLayout bachall;

    @NonNull
    public final LinearLayout bachill;

    @NonNull
    public final ImageView backBtn;

    /**
     * This is the only FrameLayout field; the others are LinearLayout, ImageView or TextView,
     * except clAd, which is a ConstraintLayout.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView carIv;

    @NonNull
    public final LinearLayout carll;

    @NonNull
    public final ImageView catIv;

    @NonNull
    public final LinearLayout catLl;

    @NonNull
    public final LinearLayout cavalryll;

    @NonNull
    public final ImageView cavelryIv;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ImageView customIv;

    @NonNull
    public final ImageView dogIv;

    @NonNull
    public final LinearLayout dogll;

    @NonNull
    public final ImageView doorbellIv;

    @NonNull
    public final LinearLayout doorbellll;

    @NonNull
    public final ImageView helloIv;

    @NonNull
    public final LinearLayout helloll;

    @NonNull
    public final ImageView imhereIv;

    @NonNull
    public final LinearLayout imherell;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout micLl;

    @NonNull
    public final ImageView partyIv;

    @NonNull
    public final ImageView policeIv;

    @NonNull
    public final LinearLayout policell;

    @NonNull
    public final ImageView seetiIv;

    @NonNull
    public final LinearLayout seetill;

    @NonNull
    public final TextView skipBtn;

    @NonNull
    public final ImageView stayIv;

    @NonNull
    public final TextView toolbarTv;

    private ActivityPrefferedSoundsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bachall, @NonNull LinearLayout bachill, @NonNull ImageView backBtn,
            @NonNull FrameLayout bannerContainer, @NonNull ImageView carIv, @NonNull LinearLayout carll,
            @NonNull ImageView catIv, @NonNull LinearLayout catLl, @NonNull LinearLayout cavalryll,
            @NonNull ImageView cavelryIv, @NonNull ConstraintLayout clAd, @NonNull ImageView customIv,
            @NonNull ImageView dogIv, @NonNull LinearLayout dogll, @NonNull ImageView doorbellIv,
            @NonNull LinearLayout doorbellll, @NonNull ImageView helloIv, @NonNull LinearLayout helloll,
            @NonNull ImageView imhereIv, @NonNull LinearLayout imherell, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout3, @NonNull LinearLayout micLl, @NonNull ImageView partyIv,
            @NonNull ImageView policeIv, @NonNull LinearLayout policell, @NonNull ImageView seetiIv,
            @NonNull LinearLayout seetill, @NonNull TextView skipBtn, @NonNull ImageView stayIv,
            @NonNull TextView toolbarTv) {
        this.rootView = rootView;
        this.bachall = bachall;
        this.bachill = bachill;
        this.backBtn = backBtn;
        this.bannerContainer = bannerContainer;
        this.carIv = carIv;
        this.carll = carll;
        this.catIv = catIv;
        this.catLl = catLl;
        this.cavalryll = cavalryll;
        this.cavelryIv = cavelryIv;
        this.clAd = clAd;
        this.customIv = customIv;
        this.dogIv = dogIv;
        this.dogll = dogll;
        this.doorbellIv = doorbellIv;
        this.doorbellll = doorbellll;
        this.helloIv = helloIv;
        this.helloll = helloll;
        this.imhereIv = imhereIv;
        this.imherell = imherell;
        this.linearLayout = linearLayout;
        this.linearLayout3 = linearLayout3;
        this.micLl = micLl;
        this.partyIv = partyIv;
        this.policeIv = policeIv;
        this.policell = policell;
        this.seetiIv = seetiIv;
        this.seetill = seetill;
        this.skipBtn = skipBtn;
        this.stayIv = stayIv;
        this.toolbarTv = toolbarTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static ActivityPrefferedSoundsBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree: with no parent, the root gets no layout params from a container
        // and is not added to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrefferedSoundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the inflater returns the layout's own root
        // rather than the parent. The parent is still passed so that it can supply layout params
        // for that root.
        View root = inflater.inflate(R.layout.activity_preffered_sounds, parent, false);
        // When attaching, parent must be non-null or addView throws NullPointerException. The root
        // is added before bind runs, so if a lookup fails below, the root is already in the
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after inflation, so a layout that lacks any required id fails here with the
        // exception thrown by bind.
        return bind(root);
    }

    @NonNull
    public static ActivityPrefferedSoundsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id left in "id".
        int id;
        // Ids are checked in a fixed order and the first null ends the search. For example, if
        // both carIv and dogIv were missing, the error would name carIv, because it is looked up
        // earlier.
        missingId: {
            id = R.id.bachall;
            // findChildViewById is generic, so its result is cast to LinearLayout at this
            // assignment. A view that has this id but is of another class throws
            // ClassCastException instead of taking the null path.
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

            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.carIv;
            ImageView carIv = ViewBindings.findChildViewById(rootView, id);
            if (carIv == null) {
                break missingId;
            }

            id = R.id.carll;
            LinearLayout carll = ViewBindings.findChildViewById(rootView, id);
            if (carll == null) {
                break missingId;
            }

            id = R.id.catIv;
            ImageView catIv = ViewBindings.findChildViewById(rootView, id);
            if (catIv == null) {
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

            id = R.id.cavelryIv;
            ImageView cavelryIv = ViewBindings.findChildViewById(rootView, id);
            if (cavelryIv == null) {
                break missingId;
            }

            id = R.id.clAd;
            // The ConstraintLayout cast also happens on assignment, so a view with this id of
            // another class throws ClassCastException here rather than breaking out.
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.customIv;
            ImageView customIv = ViewBindings.findChildViewById(rootView, id);
            if (customIv == null) {
                break missingId;
            }

            id = R.id.dogIv;
            ImageView dogIv = ViewBindings.findChildViewById(rootView, id);
            if (dogIv == null) {
                break missingId;
            }

            id = R.id.dogll;
            LinearLayout dogll = ViewBindings.findChildViewById(rootView, id);
            if (dogll == null) {
                break missingId;
            }

            id = R.id.doorbellIv;
            ImageView doorbellIv = ViewBindings.findChildViewById(rootView, id);
            if (doorbellIv == null) {
                break missingId;
            }

            id = R.id.doorbellll;
            LinearLayout doorbellll = ViewBindings.findChildViewById(rootView, id);
            if (doorbellll == null) {
                break missingId;
            }

            id = R.id.helloIv;
            ImageView helloIv = ViewBindings.findChildViewById(rootView, id);
            if (helloIv == null) {
                break missingId;
            }

            id = R.id.helloll;
            LinearLayout helloll = ViewBindings.findChildViewById(rootView, id);
            if (helloll == null) {
                break missingId;
            }

            id = R.id.imhereIv;
            ImageView imhereIv = ViewBindings.findChildViewById(rootView, id);
            if (imhereIv == null) {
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

            id = R.id.partyIv;
            ImageView partyIv = ViewBindings.findChildViewById(rootView, id);
            if (partyIv == null) {
                break missingId;
            }

            id = R.id.policeIv;
            ImageView policeIv = ViewBindings.findChildViewById(rootView, id);
            if (policeIv == null) {
                break missingId;
            }

            id = R.id.policell;
            LinearLayout policell = ViewBindings.findChildViewById(rootView, id);
            if (policell == null) {
                break missingId;
            }

            id = R.id.seetiIv;
            ImageView seetiIv = ViewBindings.findChildViewById(rootView, id);
            if (seetiIv == null) {
                break missingId;
            }

            id = R.id.seetill;
            LinearLayout seetill = ViewBindings.findChildViewById(rootView, id);
            if (seetill == null) {
                break missingId;
            }

            id = R.id.skipBtn;
            // skipBtn is typed as TextView, so any view with this id whose class extends TextView
            // passes; any other class makes the assignment throw ClassCastException.
            TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
            if (skipBtn == null) {
                break missingId;
            }

            id = R.id.stayIv;
            ImageView stayIv = ViewBindings.findChildViewById(rootView, id);
            if (stayIv == null) {
                break missingId;
            }

            id = R.id.toolbarTv;
            TextView toolbarTv = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTv == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root must itself be a
            // ConstraintLayout, or this cast throws ClassCastException instead of the missing-view
            // error.
            return new ActivityPrefferedSoundsBinding((ConstraintLayout) rootView, bachall, bachill,
                    backBtn, bannerContainer, carIv, carll, catIv, catLl, cavalryll, cavelryIv,
                    clAd, customIv, dogIv, dogll, doorbellIv, doorbellll, helloIv, helloll,
                    imhereIv, imherell, linearLayout, linearLayout3, micLl, partyIv, policeIv,
                    policell, seetiIv, seetill, skipBtn, stayIv, toolbarTv);
        }
        // Reached only through a break, so id holds the first id found missing. getResourceName
        // turns it into the package:id/name form, ending in id/stayIv when stayIv is absent, which
        // gives a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is returned on this path, so callers never see a binding with only some of
        // its fields filled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
