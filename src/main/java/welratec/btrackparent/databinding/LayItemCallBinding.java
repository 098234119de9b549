/*
 * Binds a row made of ivCall, tvName, tvNumber and a plain view, all found under a
 * ConstraintLayout root. inflate creates the row and hands it to bind. bind looks each child up in
 * a fixed order and either builds the binding or throws, so a returned instance always has all
 * four references set.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayItemCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final View view;

  private LayItemCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCall, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull View view) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayItemCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means a null parent is accepted only while
    // attachToParent is false; with true and a null parent, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.lay_item_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCall, tvName, tvNumber, then view, and the first one that returns null ends
    // the chain while id still holds its resource id. For example, if only tvNumber is absent, the
    // message names tvNumber, not view.
    missingId: {
      id = R.id.ivCall;
      AppCompatImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new LayItemCallBinding((ConstraintLayout) rootView, ivCall, tvName, tvNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
