/*
 * Binds activity_reg for registration. After bind casts the root to LinearLayout, the constructor
 * finds the toolbar, back control, register button, agreement checkbox, three edit fields and
 * agreement text by id. Each inflate creates a new tree and a new binding over it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityRegBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final CheckBox cbAgreement;

    /**
     * Two separate password fields; the binding only exposes them and compares nothing.
     */
    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordCheck;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvAgreement;

    private ActivityRegBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
        btnBack = rootView.findViewById(R.id.btn_back);
        btnRegister = rootView.findViewById(R.id.btn_register);
        cbAgreement = rootView.findViewById(R.id.cb_agreement);
        etPassword = rootView.findViewById(R.id.et_password);
        etPasswordCheck = rootView.findViewById(R.id.et_password_check);
        etPhone = rootView.findViewById(R.id.et_phone);
        tvAgreement = rootView.findViewById(R.id.tv_agreement);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The attach flag alone decides whether the view is added to parent.
        View root = inflater.inflate(R.layout.activity_reg, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityRegBinding bind(@NonNull View rootView) {
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ActivityRegBinding((LinearLayout) rootView);
    }
}
