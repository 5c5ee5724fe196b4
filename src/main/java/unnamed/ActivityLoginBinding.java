/*
 * Binds activity_login. The root is cast to LinearLayout, and the constructor finds the login
 * button, the agreement checkbox and two text views by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class ActivityLoginBinding implements ViewBindingHolder {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvRegister;

    private ActivityLoginBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        btnLogin = rootView.findViewById(R.id.btn_login);
        // Only a reference to the checkbox; its checked state is read by whoever uses the binding.
        cbAgreement = rootView.findViewById(R.id.cb_agreement);
        tvAgreement = rootView.findViewById(R.id.tv_agreement);
        tvRegister = rootView.findViewById(R.id.tv_register);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing false keeps inflate from attaching; the next line adds the view only on request.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // A root of any other class makes this cast throw.
        return new ActivityLoginBinding((LinearLayout) rootView);
    }
}
