/*
 * Holds the three child views of the task_item_category_layout layout. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind resolves the cover image
 * and the two labels by id and constructs an instance only once all three are found; otherwise it
 * throws with the missing view's resource name.
 */
package com.cyveno.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyveno.task.R;

public final class TaskItemCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView mHomeItemMenuCoverImg;

  @NonNull
  public final TextView mHomeItemMenuNameLabel;

  @NonNull
  public final TextView mHomeItemMenuTagLabel;

  private TaskItemCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView mHomeItemMenuCoverImg,
      @NonNull TextView mHomeItemMenuNameLabel, @NonNull TextView mHomeItemMenuTagLabel) {
    this.rootView = rootView;
    this.mHomeItemMenuCoverImg = mHomeItemMenuCoverImg;
    this.mHomeItemMenuNameLabel = mHomeItemMenuNameLabel;
    this.mHomeItemMenuTagLabel = mHomeItemMenuTagLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView lets parent provide layout params even when
    // the row is not attached. With attachToParent true, parent cannot be null.
    View root = inflater.inflate(R.layout.task_item_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mHomeItemMenuCoverImg;
      // If the view with this id exists but is not a ShapeableImageView, the generic findViewById
      // assignment throws ClassCastException instead of reaching the null check.
      ShapeableImageView mHomeItemMenuCoverImg = rootView.findViewById(id);
      if (mHomeItemMenuCoverImg == null) {
        break missingId;
      }

      id = R.id.mHomeItemMenuNameLabel;
      TextView mHomeItemMenuNameLabel = rootView.findViewById(id);
      if (mHomeItemMenuNameLabel == null) {
        break missingId;
      }

      id = R.id.mHomeItemMenuTagLabel;
      TextView mHomeItemMenuTagLabel = rootView.findViewById(id);
      if (mHomeItemMenuTagLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root itself must be a ConstraintLayout
      // for this cast to hold.
      return new TaskItemCategoryLayoutBinding((ConstraintLayout) rootView,
          mHomeItemMenuCoverImg, mHomeItemMenuNameLabel, mHomeItemMenuTagLabel);
    }
    // Example: if only mHomeItemMenuTagLabel is absent, id still holds that label's id here, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
