/*
 * Inflates a dashboard title layout and exposes a date panel, three text views and the root. The
 * root appears twice: as the private rootView returned by getRoot and as the public panelMain.
 * bind looks up four children by id in order and reuses the root for panelMain, throwing a
 * NullPointerException that names the first id not found.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayDashboardTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout panelDate;

    /**
     * The same instance as rootView, so callers can reach the root through this field or through
     * getRoot(), which returns the same type.
     */
    @NonNull
    public final ConstraintLayout panelMain;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvMonthYear;

    @NonNull
    public final AppCompatTextView tvName;

    private LayDashboardTitleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout panelDate,
                                     @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvDate,
                                     @NonNull AppCompatTextView tvMonthYear, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.panelDate = panelDate;
        this.panelMain = panelMain;
        this.tvDate = tvDate;
        this.tvMonthYear = tvMonthYear;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDashboardTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDashboardTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated detached so the returned view is the new root; a true flag here would make the
        // inflater return the parent instead.
        View root = inflater.inflate(R.layout.lay_dashboard_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDashboardTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.panelDate;
            LinearLayout panelDate = ViewBindings.findChildViewById(rootView, id);
            if (panelDate == null) {
                break missingId;
            }

            // Taken from the root by a cast between two lookups. This step has no null branch, so
            // a failure here can only be a ClassCastException, never the missing-view message.
            ConstraintLayout panelMain = (ConstraintLayout) rootView;

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMonthYear;
            AppCompatTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthYear == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayDashboardTitleBinding((ConstraintLayout) rootView, panelDate, panelMain, tvDate,
                    tvMonthYear, tvName);
        }
        // For example, if panelDate and tvDate exist but tvMonthYear does not, id is
        // R.id.tvMonthYear when the break fires, and tvName is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
