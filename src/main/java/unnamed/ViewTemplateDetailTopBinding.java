/*
 * Binds view_template_detail_top: a tips title, a LinearLayout for parameter views, a question
 * EditText with a count text, and clear and send buttons. Callers either inflate the layout,
 * attached to a parent only when attach is true, or bind a root that already exists. Both routes
 * end in the private constructor, which resolves every child by id once.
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

public final class ViewTemplateDetailTopBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTipsTitle;

    @NonNull
    public final LinearLayout paramContainer;

    @NonNull
    public final EditText etQuestion;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final Button btnClear;

    @NonNull
    public final Button btnSend;

    private ViewTemplateDetailTopBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvTipsTitle = rootView.findViewById(R.id.tv_tips_title);
        // paramContainer is typed as LinearLayout, so code that fills it can add child views to it
        // directly.
        paramContainer = rootView.findViewById(R.id.param_container);
        etQuestion = rootView.findViewById(R.id.et_question);
        tvCount = rootView.findViewById(R.id.tv_count);
        btnClear = rootView.findViewById(R.id.btn_clear);
        btnSend = rootView.findViewById(R.id.btn_send);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateDetailTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflation never attaches; the optional attach happens on the next line, so a null parent
        // is allowed only when attach is false.
        View root = inflater.inflate(R.layout.view_template_detail_top, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewTemplateDetailTopBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast fails with ClassCastException.
        return new ViewTemplateDetailTopBinding((LinearLayout) rootView);
    }
}
