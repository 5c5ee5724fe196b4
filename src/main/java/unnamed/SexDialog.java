/*
 * Popup dialog whose three option views share one click handler: a choice goes to the listener as
 * a label, while cancel or a missing listener closes the dialog.
 */
package unnamed;

import android.view.View;

/**
 * Offers 男 and 女 and hands the chosen label to the listener; the listener dismisses.
 */
public class SexDialog extends PopupDialogFragment<Void, DialogSexBinding> implements View.OnClickListener {

    public interface SexSelectedListener {
        void onSexSelected(String sex);
    }

    public SexSelectedListener listener;

    @Override
    public DialogSexBinding createBinding() {
        return DialogSexBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setDisplayMode(DisplayMode.POP_UP);
        setCancelableOnTouchOutside(true);
        // Man, woman and cancel all use onClick below, which tells them apart by comparing the
        // clicked view.
        binding.tvMan.setOnClickListener(this);
        binding.tvWoman.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    public void setListener(SexSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Cancel always dismisses; with no listener, either choice dismisses too, so the dialog
        // never stays open without a receiver.
        if (v == binding.tvCancel || listener == null) {
            dismiss();
        } else {
            // Only three views register this handler, so any view here other than tvMan is
            // tvWoman.
            listener.onSexSelected(v == binding.tvMan ? "男" : "女");
        }
    }
}
