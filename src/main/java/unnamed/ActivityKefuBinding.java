/*
 * Binds activity_kefu, a LinearLayout root holding a back control, a message RecyclerView and a
 * FrameLayout toolbar. Each is found by id when bind runs.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevio.mastermind.R;

public final class ActivityKefuBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final RecyclerView rvMessages;

    @NonNull
    public final FrameLayout toolbar;

    private ActivityKefuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        btnBack = rootView.findViewById(R.id.btn_back);
        // The list's adapter and layout manager are not set by this binding.
        rvMessages = rootView.findViewById(R.id.rv_messages);
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot stays false; attaching happens on the next line only when requested.
        View root = inflater.inflate(R.layout.activity_kefu, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityKefuBinding bind(@NonNull View rootView) {
        // The cast fails unless the root is a LinearLayout.
        return new ActivityKefuBinding((LinearLayout) rootView);
    }
}
