/*
 * Gives typed access to the view_quick_question_list layout: a remaining-count text, three
 * QuickQuestView lists for science, food and writing, and a show-more text. inflate builds the
 * view detached and attaches it only when asked. bind wraps a root that already exists, which is
 * how ChatAiTest reaches the list the chat adapter put into its header. Both routes end in the
 * private constructor, which resolves each child by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;
import com.jalrevio.mastermind.view.QuickQuestView;

public final class ViewQuickQuestionListBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView remainingCountText;

    @NonNull
    public final QuickQuestView scienceQuestionList;

    @NonNull
    public final QuickQuestView foodQuestionList;

    @NonNull
    public final QuickQuestView writingQuestionList;

    @NonNull
    public final TextView showMoreButton;

    private ViewQuickQuestionListBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // The fields are set once from the given root; a null here means the layout has no such
        // id.
        remainingCountText = rootView.findViewById(R.id.remaining_count_text);
        scienceQuestionList = rootView.findViewById(R.id.science_question_list);
        foodQuestionList = rootView.findViewById(R.id.food_question_list);
        writingQuestionList = rootView.findViewById(R.id.writing_question_list);
        showMoreButton = rootView.findViewById(R.id.show_more_button);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewQuickQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewQuickQuestionListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.view_quick_question_list, parent, false);
        // When attach is true the parent must not be null, because the root is added with
        // parent.addView.
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ViewQuickQuestionListBinding bind(@NonNull View rootView) {
        // Passing a root that is not a LinearLayout throws ClassCastException at this cast.
        return new ViewQuickQuestionListBinding((LinearLayout) rootView);
    }
}
