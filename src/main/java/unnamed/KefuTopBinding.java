/*
 * Gives typed access to the kefu_top layout: a question EditText, a count label, and clear and
 * send buttons under a LinearLayout root. All four children are found by id once in the
 * constructor, so each field keeps pointing at the same view for this binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class KefuTopBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final TextView tvCount;

    private KefuTopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        btnClear = rootView.findViewById(R.id.btn_clear);
        btnSend = rootView.findViewById(R.id.btn_send);
        etQuestion = rootView.findViewById(R.id.et_question);
        tvCount = rootView.findViewById(R.id.tv_count);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KefuTopBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KefuTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // attach true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.kefu_top, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static KefuTopBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws.
        return new KefuTopBinding((LinearLayout) rootView);
    }
}
