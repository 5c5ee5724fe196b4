/*
 * Gives typed access to the layout_marquee_bar layout: a FrameLayout root holding one text view,
 * marquee_text.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.jalrevio.mastermind.R;

public final class LayoutMarqueeBarBinding implements ViewBindingHolder {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView marqueeText;

    private LayoutMarqueeBarBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        // Found once by id, so later reads of the field reuse this same view.
        marqueeText = rootView.findViewById(R.id.marquee_text);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarqueeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarqueeBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent only lends its layout params; attach true adds the root by hand and so needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_marquee_bar, parent, false);
        if (attach) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutMarqueeBarBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or this cast throws.
        return new LayoutMarqueeBarBinding((FrameLayout) rootView);
    }
}
