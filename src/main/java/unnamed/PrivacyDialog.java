package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for consent to the privacy policy and user agreement. It cannot be cancelled: only agree or
 * disagree closes it, and the two link texts report clicks to the listener.
 */
public class PrivacyDialog extends DialogFragment {

    public interface OnActionListener {
        void onPrivacyPolicyClick();

        void onUserAgreementClick();

        void onAgree();

        void onDisagree();
    }

    private OnActionListener listener;

    public static PrivacyDialog newInstance() {
        return new PrivacyDialog();
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        DialogPrivacyBinding binding = DialogPrivacyBinding.inflate(inflater, container, false);
        // A dialog restored after recreation has no listener; its activity shows a new one.
        binding.tvPrivacyPolicy.setOnClickListener(v -> { if (listener != null) listener.onPrivacyPolicyClick(); });
        binding.tvUserAgreement.setOnClickListener(v -> { if (listener != null) listener.onUserAgreementClick(); });
        binding.btnAgree.setOnClickListener(v -> { if (listener != null) listener.onAgree(); });
        binding.btnDisagree.setOnClickListener(v -> { if (listener != null) listener.onDisagree(); });
        return binding.getRoot();
    }
}
