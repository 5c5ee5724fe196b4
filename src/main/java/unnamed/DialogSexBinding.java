/*
 * Binds the dialog_sex layout: man, woman and cancel texts under a LinearLayout root. inflate
 * builds the layout and passes the root to bind, and the constructor looks each child up by id
 * once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class DialogSexBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMan;

    @NonNull
    public final TextView tvWoman;

    private DialogSexBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvMan = rootView.findViewById(R.id.tv_man);
        tvWoman = rootView.findViewById(R.id.tv_woman);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSexBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attach is false during inflation so the layout's root comes back; the root is added to
        // the parent only when attach is true.
        View root = inflater.inflate(R.layout.dialog_sex, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogSexBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes this cast throw.
        return new DialogSexBinding((LinearLayout) rootView);
    }
}
