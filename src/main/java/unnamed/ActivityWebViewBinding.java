/*
 * Binds the views of the activity_web_view layout: a LinearLayout root holding a back button, a
 * title bar and a title text. The inflate methods build the layout and pass its root to bind,
 * which wraps it, and the constructor looks each view up by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityWebViewBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final FrameLayout titleBar;

    @NonNull
    public final TextView titleText;

    private ActivityWebViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        backButton = rootView.findViewById(R.id.back_button);
        titleBar = rootView.findViewById(R.id.title_bar);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent, while a given parent still supplies layout params; addView then attaches the
        // root when asked.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
        return new ActivityWebViewBinding((LinearLayout) rootView);
    }
}
