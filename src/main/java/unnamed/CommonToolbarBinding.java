/*
 * Binds the common_toolbar layout, whose LinearLayout root is itself the title bar and holds a
 * status-bar spacer, a back control and a title. Inflating goes through bind, which wraps the
 * root, and the constructor finds each child once by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class CommonToolbarBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout titleBar;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView tvTitle;

    private CommonToolbarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // titleBar and getRoot return the same object, because the layout's root is the bar
        // itself.
        titleBar = rootView;
        statusBarView = rootView.findViewById(R.id.status_bar_view);
        ivBack = rootView.findViewById(R.id.iv_back);
        tvTitle = rootView.findViewById(R.id.tv_title);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attach stays false during inflation so the layout's root comes back rather than the
        // parent; addView attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.common_toolbar, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CommonToolbarBinding bind(@NonNull View rootView) {
        return new CommonToolbarBinding((LinearLayout) rootView);
    }
}
