/*
 * Wraps the views of the task_fragment layout in one object. Both inflate overloads inflate that
 * layout and pass the root to bind, which looks up six child views by id and keeps them in final
 * fields next to the root. bind throws, naming the first absent id, so any instance it returns
 * holds every view.
 */
package com.cyveno.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyveno.task.R;

public final class TaskFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final RelativeLayout mHomeSearchLayout;

  @NonNull
  public final ConstraintLayout mHomeTitleBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchText;

  private TaskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivPush,
      @NonNull RelativeLayout mHomeSearchLayout, @NonNull ConstraintLayout mHomeTitleBar,
      @NonNull ImageView searchIcon, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPush = ivPush;
    this.mHomeSearchLayout = mHomeSearchLayout;
    this.mHomeTitleBar = mHomeTitleBar;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and the view is added by hand below, so
    // parent can still supply layout params for the root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.task_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_container;
      // Lookups run in this order and stop at the first null. For example, if cl_container exists
      // but iv_push does not, id ends as R.id.iv_push and the last four ids are never searched.
      ConstraintLayout clContainer = rootView.findViewById(id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.mHomeSearchLayout;
      RelativeLayout mHomeSearchLayout = rootView.findViewById(id);
      if (mHomeSearchLayout == null) {
        break missingId;
      }

      id = R.id.mHomeTitleBar;
      ConstraintLayout mHomeTitleBar = rootView.findViewById(id);
      if (mHomeTitleBar == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TaskFragmentBinding((ConstraintLayout) rootView, clContainer, ivPush,
          mHomeSearchLayout, mHomeTitleBar, searchIcon, searchText);
    }
    // getResourceName turns the int id into its full package:type/name string, so the message
    // names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
