/*
 * Binds lay_profile_double_line, giving typed access to a circular profile image from a
 * third-party library, a RelativeLayout and three text views under a ConstraintLayout root. bind
 * checks imgProfile, relativeLayout3, tvDate, tvMonthName and tvTitle in turn and throws with the
 * first missing id's resource name. panelMain needs no lookup because it is the root. Both inflate
 * overloads end in bind.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import welratec.btrackparent.R;

/**
 * Binding for lay_profile_double_line.xml.
 */
public final class LayProfileDoubleLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView imgProfile;

  /**
   * Aliases rootView, so changes made through panelMain and through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvMonthName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayProfileDoubleLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView imgProfile, @NonNull ConstraintLayout panelMain,
      @NonNull RelativeLayout relativeLayout3, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvMonthName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.panelMain = panelMain;
    this.relativeLayout3 = relativeLayout3;
    this.tvDate = tvDate;
    this.tvMonthName = tvMonthName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProfileDoubleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProfileDoubleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root. With true it would return the
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.lay_profile_double_line, parent, false);
    if (attachToParent) {
      // Callers must supply a parent when attachToParent is true, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProfileDoubleLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // panelMain is the root view itself
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      // Until this line id still holds R.id.imgProfile from the last lookup, since the panelMain
      // step sets no id. It is overwritten here before the next check.
      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      AppCompatTextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both this cast and the earlier one for panelMain require a ConstraintLayout root.
      return new LayProfileDoubleLineBinding((ConstraintLayout) rootView, imgProfile, panelMain,
          relativeLayout3, tvDate, tvMonthName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
