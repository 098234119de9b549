/*
 * Inflates the lay_date layout and exposes a calendar image and month-number, title and year text
 * views, plus the root again under the name panelMain. inflate produces the tree and optionally
 * attaches it. bind validates four children in a fixed order before constructing the holder, and
 * reports only the first absent id.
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

public final class LayDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCalendar;

    /**
     * Holds the same ConstraintLayout as rootView, so getRoot() and panelMain are interchangeable.
     */
    @NonNull
    public final ConstraintLayout panelMain;

    @NonNull
    public final AppCompatTextView tvMonthNumber;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvYear;

    /**
     * Reached only from bind after every lookup has succeeded, so none of the fields is null.
     */
    private LayDateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCalendar,
                           @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvMonthNumber,
                           @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvYear) {
        this.rootView = rootView;
        this.ivCalendar = ivCalendar;
        this.panelMain = panelMain;
        this.tvMonthNumber = tvMonthNumber;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Kept detached here so the inflater returns the layout root itself; attaching is a
        // separate step, and parent must be non-null if it is requested.
        View root = inflater.inflate(R.layout.lay_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.ivCalendar;
            AppCompatImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            // The root is reused rather than searched for, so panelMain never triggers the
            // missing-id path; its cast fails only if the layout root is not a ConstraintLayout.
            ConstraintLayout panelMain = (ConstraintLayout) rootView;

            id = R.id.tvMonthNumber;
            AppCompatTextView tvMonthNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthNumber == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvYear;
            AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            return new LayDateBinding((ConstraintLayout) rootView, ivCalendar, panelMain, tvMonthNumber,
                    tvTitle, tvYear);
        }
        // If ivCalendar, tvMonthNumber and tvTitle resolve but tvYear does not, the message
        // becomes "Missing required view with ID: " followed by the package and ":id/tvYear".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
