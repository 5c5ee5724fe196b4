/*
 * Gives typed access to the item_template_select layout: a tip label and a TagFlowLayout under a
 * LinearLayout root. Each inflate form ends in bind, which wraps the root and finds both children
 * by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;
import com.jalrevio.mastermind.view.TagFlowLayout;

public final class ItemTemplateSelectBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TagFlowLayout flowTags;

    private ItemTemplateSelectBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        tvTip = rootView.findViewById(R.id.tv_tip);
        flowTags = rootView.findViewById(R.id.flow_tags);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The root takes the parent's layout params but is attached only when attach is true, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.item_template_select, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemTemplateSelectBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemTemplateSelectBinding((LinearLayout) rootView);
    }
}
