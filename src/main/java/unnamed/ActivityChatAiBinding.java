/*
 * Binds activity_chat_ai for ChatAiAct. The root is cast to LinearLayout, and its title bar, back
 * control, message list, input field and send button are each found by id once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.jalrevio.mastermind.R;

public final class ActivityChatAiBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ChatAiAct passes this RelativeLayout to the status bar helper.
     */
    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Typed as TextView; ChatAiAct finishes the activity when it is clicked.
     */
    @NonNull
    public final TextView ivBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText etInput;

    /**
     * ChatAiAct uses this button's enabled state to tell whether a reply is still being produced.
     */
    @NonNull
    public final Button btnSend;

    private ActivityChatAiBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        titleBar = rootView.findViewById(R.id.title_bar);
        ivBack = rootView.findViewById(R.id.iv_back);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        etInput = rootView.findViewById(R.id.et_input);
        btnSend = rootView.findViewById(R.id.btn_send);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatAiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The view is inflated without attaching, so attaching stays under the attach flag.
        View root = inflater.inflate(R.layout.activity_chat_ai, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityChatAiBinding bind(@NonNull View rootView) {
        // Requires a LinearLayout root.
        return new ActivityChatAiBinding((LinearLayout) rootView);
    }
}
