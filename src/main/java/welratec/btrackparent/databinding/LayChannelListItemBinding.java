/*
 * Inflates a list-item layout and exposes its checkbox, title text, a selection view and a divider
 * as public final fields beside the root. inflate creates the tree, optionally attaches it, then
 * calls bind. bind resolves the four children in a fixed order, so only the first missing one is
 * ever reported. The holder keeps no other state, and every bind call repeats the lookups.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;
import welratec.widget.CustomCheckBox;

public final class LayChannelListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomCheckBox cbChannel;

    @NonNull
    public final AppCompatTextView tvChannelTitle;

    /**
     * Typed as plain View, so any widget carrying this id binds here; the lookup can fail only by
     * the id being absent.
     */
    @NonNull
    public final View viewChannelSelection;

    @NonNull
    public final View viewDivider;

    private LayChannelListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomCheckBox cbChannel,
                                      @NonNull AppCompatTextView tvChannelTitle, @NonNull View viewChannelSelection,
                                      @NonNull View viewDivider) {
        this.rootView = rootView;
        this.cbChannel = cbChannel;
        this.tvChannelTitle = tvChannelTitle;
        this.viewChannelSelection = viewChannelSelection;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayChannelListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated detached with parent supplied only for layout params; see the attach step below
        // for when it joins the parent.
        View root = inflater.inflate(R.layout.lay_channel_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayChannelListItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block is left either by the return at its end or by a break, and only a break
        // reaches the throw. For example, if cbChannel is found but tvChannelTitle is not, id
        // still holds R.id.tvChannelTitle, and the lookups for viewChannelSelection and
        // viewDivider never run.
        missingId:
        {
            id = R.id.cbChannel;
            CustomCheckBox cbChannel = ViewBindings.findChildViewById(rootView, id);
            if (cbChannel == null) {
                break missingId;
            }

            id = R.id.tvChannelTitle;
            AppCompatTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelTitle == null) {
                break missingId;
            }

            id = R.id.viewChannelSelection;
            View viewChannelSelection = ViewBindings.findChildViewById(rootView, id);
            if (viewChannelSelection == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new LayChannelListItemBinding((ConstraintLayout) rootView, cbChannel, tvChannelTitle,
                    viewChannelSelection, viewDivider);
        }
        // getResourceName turns the int into package:id/entry text, so the example above produces
        // "Missing required view with ID: " followed by the package and ":id/tvChannelTitle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
