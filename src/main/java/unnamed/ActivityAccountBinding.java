/*
 * Binds the account screen's layout. inflate creates activity_account without attaching it to the
 * parent and adds it only when asked. bind casts the root to LinearLayout before the constructor
 * looks up all fifteen views by id. Each field refers to a view in that one inflated tree, so a
 * second inflate gives a separate set of views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityAccountBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout agreementRow;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout avatarRow;

    @NonNull
    public final TextView backButton;

    @NonNull
    public final LinearLayout deleteRow;

    @NonNull
    public final LinearLayout feedbackRow;

    @NonNull
    public final LinearLayout logoutRow;

    @NonNull
    public final LinearLayout nicknameRow;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final LinearLayout privacyRow;

    @NonNull
    public final LinearLayout sexRow;

    @NonNull
    public final TextView sexText;

    /**
     * Typed as plain View, so the view under status_bar_view may be of any class.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final LinearLayout userIdRow;

    @NonNull
    public final TextView userIdText;

    /**
     * Lookups run once here and search the whole tree below the root, nested views included.
     */
    private ActivityAccountBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        agreementRow = rootView.findViewById(R.id.agreement_row);
        avatarImage = rootView.findViewById(R.id.avatar_image);
        avatarRow = rootView.findViewById(R.id.avatar_row);
        backButton = rootView.findViewById(R.id.back_button);
        deleteRow = rootView.findViewById(R.id.delete_row);
        feedbackRow = rootView.findViewById(R.id.feedback_row);
        logoutRow = rootView.findViewById(R.id.logout_row);
        nicknameRow = rootView.findViewById(R.id.nickname_row);
        nicknameText = rootView.findViewById(R.id.nickname_text);
        privacyRow = rootView.findViewById(R.id.privacy_row);
        sexRow = rootView.findViewById(R.id.sex_row);
        sexText = rootView.findViewById(R.id.sex_text);
        statusBarView = rootView.findViewById(R.id.status_bar_view);
        userIdRow = rootView.findViewById(R.id.user_id_row);
        userIdText = rootView.findViewById(R.id.user_id_text);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the next line adds the view only when attach is true; the
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout fails this cast.
        return new ActivityAccountBinding((LinearLayout) rootView);
    }
}
