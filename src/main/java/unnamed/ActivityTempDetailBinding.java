/*
 * Binds activity_temp_detail, all resolved once from a LinearLayout root. It holds a title bar
 * with title, back and clear controls, and a marquee bar wrapped in its own
 * LayoutMarqueeBarBinding. It also holds a top FrameLayout container and a RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevio.mastermind.R;

public final class ActivityTempDetailBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView ivBack;

    @NonNull
    public final TextView ivClear;

    @NonNull
    public final LayoutMarqueeBarBinding marqueeBar;

    @NonNull
    public final FrameLayout topContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private ActivityTempDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = rootView.findViewById(R.id.title_bar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivBack = rootView.findViewById(R.id.iv_back);
        ivClear = rootView.findViewById(R.id.iv_clear);
        // The view with id marquee_bar is handed to LayoutMarqueeBarBinding.bind, which builds the
        // nested binding from it.
        marqueeBar = LayoutMarqueeBarBinding.bind(rootView.findViewById(R.id.marquee_bar));
        topContainer = rootView.findViewById(R.id.top_container);
        recyclerView = rootView.findViewById(R.id.recycler_view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent; the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false; the next line adds the view only when attach is true.
        View root = inflater.inflate(R.layout.activity_temp_detail, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityTempDetailBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes this cast throw.
        return new ActivityTempDetailBinding((LinearLayout) rootView);
    }
}
