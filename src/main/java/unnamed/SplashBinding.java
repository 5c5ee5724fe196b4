/*
 * Holds the inflated splash layout; it exposes only its FrameLayout root, with no child view
 * fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalrevio.mastermind.R;

public final class SplashBinding implements ViewBindingHolder {
    private final FrameLayout rootView;

    private SplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.splash, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new SplashBinding((FrameLayout) rootView);
    }
}
