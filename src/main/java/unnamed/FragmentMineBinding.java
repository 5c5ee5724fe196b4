/*
 * Binds the fragment_mine layout under a LinearLayout root: an avatar image, nickname, login and
 * VIP-status texts, and a group of menu row texts. inflate builds the layout and hands its root to
 * bind, which wraps it. The constructor looks every child up by id once, so each field keeps the
 * same view for the binding's life.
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

public final class FragmentMineBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aboutItem;

    @NonNull
    public final TextView accountItem;

    @NonNull
    public final TextView agreementItem;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView privacyItem;

    @NonNull
    public final TextView serviceItem;

    @NonNull
    public final TextView shareItem;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvVipStatus;

    @NonNull
    public final TextView vipItem;

    /**
     * findViewById searches the whole tree under the root, so a row can sit at any depth of the
     * layout and still be found.
     */
    private FragmentMineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        aboutItem = rootView.findViewById(R.id.about_item);
        accountItem = rootView.findViewById(R.id.account_item);
        agreementItem = rootView.findViewById(R.id.agreement_item);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        privacyItem = rootView.findViewById(R.id.privacy_item);
        serviceItem = rootView.findViewById(R.id.service_item);
        shareItem = rootView.findViewById(R.id.share_item);
        tvLogin = rootView.findViewById(R.id.tv_login);
        tvNickname = rootView.findViewById(R.id.tv_nickname);
        tvVipStatus = rootView.findViewById(R.id.tv_vip_status);
        vipItem = rootView.findViewById(R.id.vip_item);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Attach stays false here so the layout's own root is returned; a given parent still lends
        // layout params, and addView attaches the root afterwards only when asked.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the view passed in is a LinearLayout.
        return new FragmentMineBinding((LinearLayout) rootView);
    }
}
