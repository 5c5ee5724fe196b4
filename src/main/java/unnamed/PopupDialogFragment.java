/*
 * Base for dialog fragments whose content comes from a binding that the subclass supplies.
 * onCreateDialog calls createBinding and then initViews, wraps the binding root in an AlertDialog
 * and runs onDialogCreated. It calls bindData only if data was already set. onStart then applies
 * displayMode, the touch-outside setting and onDialogStarted, so both fields should be set before
 * the fragment starts. A separate loading AlertDialog, kept in the dialog field, is opened by
 * createDialog and closed by dismissDialog, independently of the fragment's own dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

/**
 * A popup dialog.
 */
public abstract class PopupDialogFragment<T, D extends ViewBindingHolder> extends BaseDialogFragment {

    /**
     * Created in onCreateDialog and null until then.
     */
    public D binding;
    /**
     * Bound only if non-null when onCreateDialog runs; setting it afterwards does not rebind.
     */
    public T data;
    /**
     * Read in onStart: DEFALT centres the window and wraps its content, while POP_UP docks it to
     * the bottom at full width.
     */
    public DisplayMode displayMode = DisplayMode.DEFALT;
    /**
     * Applied to the dialog in onStart, and returned directly by canCloseOnTouchOutside on API 28
     * and later.
     */
    public boolean cancelableOnTouchOutside;
    /**
     * Holds the loading dialog from createDialog, not the dialog returned by getDialog().
     */
    public AlertDialog dialog;

    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returns true only for the back key's down event; returning true from a key listener
        // marks that event as handled.
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    public void bindData(T data) {
    }

    public int getDialogStyle() {
        // Returning -1 makes onCreateDialog fall back to STYLE_NO_FRAME.
        return -1;
    }

    public int getThemeResId() {
        // Returning -1 makes onCreateDialog fall back to Theme_AppCompat_Light_Dialog.
        return -1;
    }

    /**
     * Runs after the AlertDialog is built but before bindData and the key listener are applied.
     */
    public void onDialogCreated(Dialog dialog) {
    }

    /**
     * Runs from onStart after the window attributes are set, and only when the window is non-null.
     */
    public void onDialogStarted(Dialog dialog) {
    }

    public enum DisplayMode {
        DEFALT,
        POP_UP
    }

    public abstract D createBinding();

    public abstract void initViews();

    public void createDialog() {
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Made non-cancelable, with back and search consumed, so that only dismissDialog closes
        // it.
        dialog.setCancelable(false);
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> isBackOrSearchKey(dialogInterface, keyCode, event));
        // show() comes before setContentView because AlertDialog installs its own layout when it
        // is first shown, which would replace a view set earlier.
        dialog.show();
        dialog.setContentView(R.layout.as_view_loading);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the superclass dismiss is printed and swallowed instead of
            // propagating.
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        // Does nothing if createDialog was never called or the loading dialog is already hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A style of -1 means "use default", which here is STYLE_NO_FRAME.
        int style;
        if (getDialogStyle() == -1) {
            style = STYLE_NO_FRAME;
        } else {
            style = getDialogStyle();
        }
        int themeResId = getThemeResId() == -1 ? R.style.Theme_AppCompat_Light_Dialog : getThemeResId();
        setStyle(style, themeResId);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The binding must exist before initViews, which may use it, and before setView reads its
        // root.
        binding = createBinding();
        initViews();
        builder.setView(binding.getRoot());
        Dialog newDialog = builder.create();
        onDialogCreated(newDialog);
        if (data != null) {
            bindData(data);
        }
        if (newDialog != null) {
            newDialog.setOnKeyListener((dialogInterface, keyCode, event) -> isBackKey(dialogInterface, keyCode, event));
        }
        return newDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores only the hidden flag, under the "is_hidden" key.
        outState.putBoolean("is_hidden", isHidden());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onStart() {
        super.onStart();
        Dialog shownDialog = getDialog();
        Window window = shownDialog.getWindow();
        // Reapplied on every start; on a live dialog, setCancelableOnTouchOutside updates it
        // directly.
        shownDialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (displayMode == DisplayMode.POP_UP) {
                lp.windowAnimations = R.style.animation_anim_slide_up;
                // POP_UP is full width, wrap height, at the bottom with a slide-up animation.
                // The default mode is centered and wraps both ways.
                window.setGravity(Gravity.BOTTOM);
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (displayMode == DisplayMode.DEFALT) {
                window.setGravity(Gravity.CENTER);
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            window.setBackgroundDrawableResource(R.color.as_transparent);
            window.setAttributes(lp);
            onDialogStarted(shownDialog);
            // The listener gets coordinates relative to the decor view, which isTouchOutside
            // compares against the decor view's size.
            window.getDecorView().setOnTouchListener((v, event) -> handleTouchOutside(shownDialog, window, v, event));
        }
    }

    private boolean handleTouchOutside(Dialog dialog, Window window, View v, MotionEvent event) {
        if (isTouchOutside(dialog, event) && canCloseOnTouchOutside(window)) {
            dismiss();
        }
        // Always reports the event as handled, whether or not the fragment was dismissed.
        return true;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager == null) {
            return;
        }
        try {
            // Any fragment already registered under this tag is removed, and back-stack entries
            // named after this class are popped, so repeated calls do not stack duplicates.
            Fragment old = manager.findFragmentByTag(tag);
            if (old != null) {
                if (old.isAdded()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.remove(old);
                    transaction.commit();
                }
                manager.popBackStack(PopupDialogFragment.class.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            // An IllegalStateException from the transaction or from show is swallowed, which
            // leaves the dialog unshown.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
        }
    }

    public final boolean canCloseOnTouchOutside(Window window) {
        // On API 28 and later the decision rests only on the cancelableOnTouchOutside field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return cancelableOnTouchOutside;
        }
        if (window != null) {
            // Older platforms: read Window.mCloseOnTouchOutside via reflection
            for (Class clazz = window.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
                // Walks the window's class hierarchy to find android.view.Window by name; a
                // missing field or a failed access falls through to false.
                if (Window.class.getName().equals(clazz.getName())) {
                    try {
                        Field field = clazz.getDeclaredField("mCloseOnTouchOutside");
                        field.setAccessible(true);
                        Object value = field.get(window);
                        // A non-Boolean value counts as not closable.
                        return value instanceof Boolean ? ((Boolean) value).booleanValue() : false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    public final boolean isTouchOutside(Dialog dialog, MotionEvent event) {
        if (dialog == null || dialog.getWindow() == null || getContext() == null) {
            return false;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(getContext()).getScaledWindowTouchSlop();
        View decorView = dialog.getWindow().getDecorView();
        // The touch must lie beyond the decor bounds by more than the slop. With slop 16 and width
        // 300, x = -20 or x = 317 is outside, while x = 310 is still inside.
        if (x < (-slop) || y < (-slop) || x > decorView.getWidth() + slop || y > decorView.getHeight() + slop) {
            return true;
        }
        return false;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
    }

    public void setCancelableOnTouchOutside(boolean cancelable) {
        cancelableOnTouchOutside = cancelable;
        Dialog current = getDialog();
        // If no dialog exists yet, the value is applied later in onStart.
        if (current != null) {
            current.setCanceledOnTouchOutside(cancelable);
        }
    }

    /**
     * Consumes search and back on both down and up, so these keys never reach the
     * non-cancelable loading dialog.
     */
    public static boolean isBackOrSearchKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK;
    }
}
