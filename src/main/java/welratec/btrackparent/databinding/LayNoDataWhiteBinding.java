/*
 * Binds the white no-data layout, whose RelativeLayout root holds a single no-data text view.
 * inflate creates the view and passes it to bind, which checks only tv_no_data and throws if it is
 * absent.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayNoDataWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout noDataViewWhite;

  @NonNull
  public final AppCompatTextView tvNoData;

  private LayNoDataWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout noDataViewWhite, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.noDataViewWhite = noDataViewWhite;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNoDataWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNoDataWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_no_data_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNoDataWhiteBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // This field is the root itself, cast rather than looked up, so no id is checked for it and
      // a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout noDataViewWhite = (RelativeLayout) rootView;

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The same root object fills both rootView and noDataViewWhite.
      return new LayNoDataWhiteBinding(noDataViewWhite, noDataViewWhite, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
