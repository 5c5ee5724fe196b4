/*
 * Holds the views of activity_about, bound once by id from a LinearLayout root. The title bar is
 * wrapped in its own CommonToolbarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityAboutBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonToolbarBinding titleBar;

    @NonNull
    public final TextView tvVersion;

    private ActivityAboutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = CommonToolbarBinding.bind(rootView.findViewById(R.id.title_bar));
        tvVersion = rootView.findViewById(R.id.tv_version);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent is passed only for layout params; attaching follows the attach flag.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityAboutBinding((LinearLayout) rootView);
    }
}
