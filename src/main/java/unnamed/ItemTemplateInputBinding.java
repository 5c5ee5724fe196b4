/*
 * Gives typed access to the views of the item_template_input layout: a tip label and an editable
 * text field under a LinearLayout root. Both inflate forms end in bind, and bind ends in the
 * private constructor, which finds each child by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ItemTemplateInputBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final EditText etContent;

    private ItemTemplateInputBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvTip = rootView.findViewById(R.id.tv_tip);
        etContent = rootView.findViewById(R.id.et_content);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent lets its layout params apply to the root, while attaching is done by hand
        // on the next line; attach true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template_input, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemTemplateInputBinding bind(@NonNull View rootView) {
        return new ItemTemplateInputBinding((LinearLayout) rootView);
    }
}
