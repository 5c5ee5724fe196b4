/*
 * Binds the dialog_privacy layout: privacy-policy and user-agreement texts and agree and disagree
 * buttons under a LinearLayout root. bind finds each child by id and passes them all to the
 * constructor, which only stores them, and inflate routes through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevio.mastermind.R;

public final class DialogPrivacyBinding implements ViewBindingHolder {
    private final LinearLayout rootView;
    public final TextView tvPrivacyPolicy;
    public final TextView tvUserAgreement;
    public final Button btnAgree;
    public final Button btnDisagree;

    private DialogPrivacyBinding(LinearLayout rootView, TextView tvPrivacyPolicy, TextView tvUserAgreement,
            Button btnAgree, Button btnDisagree) {
        this.rootView = rootView;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root, not the parent, is returned; addView
        // attaches it afterwards if asked.
        View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DialogPrivacyBinding bind(View rootView) {
        // The root must be a LinearLayout and the two button ids must be Buttons, otherwise these
        // casts throw ClassCastException.
        return new DialogPrivacyBinding((LinearLayout) rootView, rootView.findViewById(R.id.tv_privacy_policy),
                rootView.findViewById(R.id.tv_user_agreement), rootView.findViewById(R.id.btn_agree),
                rootView.findViewById(R.id.btn_disagree));
    }
}
