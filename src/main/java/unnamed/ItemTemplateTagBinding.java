/*
 * Wraps the item_template_tag layout, whose root is itself its only view: a TextView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ItemTemplateTagBinding implements ViewBindingHolder {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTag;

    private ItemTemplateTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
        // No lookup is needed here: the tag view is the root, so tvTag and getRoot return the same
        // object.
        tvTag = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTemplateTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTemplateTagBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent only supplies layout params here; attaching happens on the next line, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_template_tag, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemTemplateTagBinding bind(@NonNull View rootView) {
        // A root of any other type fails this cast with ClassCastException.
        return new ItemTemplateTagBinding((TextView) rootView);
    }
}
