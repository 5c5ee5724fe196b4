/*
 * Binds activity_kf, whose only exposed part is a toolbar wrapped in CommonToolbarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityKfBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonToolbarBinding toolbar;

    private ActivityKfBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The view with id toolbar is handed to CommonToolbarBinding.bind, which builds the nested
        // binding from it.
        toolbar = CommonToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent only lends layout params here; adding the view is left to the attach flag.
        View root = inflater.inflate(R.layout.activity_kf, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityKfBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout for this cast.
        return new ActivityKfBinding((LinearLayout) rootView);
    }
}
