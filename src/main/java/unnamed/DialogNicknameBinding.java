/*
 * Binds the dialog_nickname layout: a nickname input with cancel and confirm texts under a
 * LinearLayout root. inflate builds the layout and hands its root to bind, and the constructor
 * looks up each child by id once.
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

public final class DialogNicknameBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogNicknameBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        etNickname = rootView.findViewById(R.id.et_nickname);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attach is false here so the layout's own root is returned; a parent still supplies
        // layout params, and addView attaches afterwards when asked.
        View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogNicknameBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or this cast throws.
        return new DialogNicknameBinding((LinearLayout) rootView);
    }
}
