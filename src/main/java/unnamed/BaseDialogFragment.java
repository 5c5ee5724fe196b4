package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs; PopupDialogFragment builds on DialogFragment's own members.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
