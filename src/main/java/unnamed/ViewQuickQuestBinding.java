/*
 * Gives typed access to the view_quick_quest layout: a LinearLayout root with a title row (icon
 * and text), a description and a RecyclerView of questions. Both inflate overloads inflate the
 * layout detached, add it to the parent only when attach is true, then pass the root to bind. bind
 * casts the root and hands it to the private constructor, which looks up every child by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevio.mastermind.R;

public final class ViewQuickQuestBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final RecyclerView rvQuestion;

    private ViewQuickQuestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Children are resolved once, here; a later change to the view tree does not update these
        // fields, and an id the layout lacks leaves its field null.
        llTitle = rootView.findViewById(R.id.ll_title);
        ivTitle = rootView.findViewById(R.id.iv_title);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        rvQuestion = rootView.findViewById(R.id.rv_question);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuickQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuickQuestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The layout is inflated with attach false and added below by hand, so attach true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_quick_quest, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewQuickQuestBinding bind(@NonNull View rootView) {
        // The view must be a LinearLayout, or the cast throws ClassCastException.
        return new ViewQuickQuestBinding((LinearLayout) rootView);
    }
}
