/*
 * Binds the dialog_avatar layout: six avatar images and a confirm control under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which wraps it. The constructor
 * finds every child by id once, so later reads are plain field accesses.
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

public final class DialogAvatarBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar1;

    @NonNull
    public final ImageView ivAvatar2;

    @NonNull
    public final ImageView ivAvatar3;

    @NonNull
    public final ImageView ivAvatar4;

    @NonNull
    public final ImageView ivAvatar5;

    @NonNull
    public final ImageView ivAvatar6;

    @NonNull
    public final TextView ivConfirm;

    private DialogAvatarBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        ivAvatar1 = rootView.findViewById(R.id.iv_avatar_1);
        ivAvatar2 = rootView.findViewById(R.id.iv_avatar_2);
        ivAvatar3 = rootView.findViewById(R.id.iv_avatar_3);
        ivAvatar4 = rootView.findViewById(R.id.iv_avatar_4);
        ivAvatar5 = rootView.findViewById(R.id.iv_avatar_5);
        ivAvatar6 = rootView.findViewById(R.id.iv_avatar_6);
        ivConfirm = rootView.findViewById(R.id.iv_confirm);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAvatarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false returns the layout's root rather than the parent; the parent
        // only lends layout params, and addView attaches the root afterwards if asked.
        View root = inflater.inflate(R.layout.dialog_avatar, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogAvatarBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the given view is a LinearLayout.
        return new DialogAvatarBinding((LinearLayout) rootView);
    }
}
