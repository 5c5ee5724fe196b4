/*
 * Popup dialog for entering a nickname, with cancel and confirm actions.
 */
package unnamed;

/**
 * Takes a nickname and hands the trimmed text to the listener on confirm; the listener dismisses.
 */
public class NicknameDialog extends PopupDialogFragment<Void, DialogNicknameBinding> {

    public interface NicknameListener {
        void onNicknameEntered(String nickname);
    }

    public NicknameListener listener;

    @Override
    public DialogNicknameBinding createBinding() {
        return DialogNicknameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Touching outside the dialog is allowed to close it.
        setCancelableOnTouchOutside(true);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // With no listener set, confirm just closes the dialog, so it never stays open with
            // nowhere to send the text.
            if (listener == null) {
                dismiss();
            } else {
                // Leading and trailing blanks are dropped, so "  Ann " arrives as "Ann".
                listener.onNicknameEntered(binding.etNickname.getText().toString().trim());
            }
        });
    }

    public void setListener(NicknameListener listener) {
        this.listener = listener;
    }
}
