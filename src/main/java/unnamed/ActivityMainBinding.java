/*
 * Binds activity_main differently from the other bindings here. bind looks up the frame container
 * and the three image views by their camelCase ids and passes them to the constructor, which only
 * stores them. The fields carry no @NonNull annotation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.jalrevio.mastermind.R;

public final class ActivityMainBinding implements ViewBindingHolder {
    private final LinearLayout rootView;
    public final FrameLayout mainFl;
    public final ImageView firstTab;
    public final ImageView chatButton;
    public final ImageView secondTab;

    /**
     * Only assigns; all lookups happen in bind.
     */
    private ActivityMainBinding(LinearLayout rootView, FrameLayout mainFl, ImageView firstTab,
            ImageView chatButton, ImageView secondTab) {
        this.rootView = rootView;
        this.mainFl = mainFl;
        this.firstTab = firstTab;
        this.chatButton = chatButton;
        this.secondTab = secondTab;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent still lends layout params.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // The root must be a LinearLayout; each view is searched for in the tree below it.
        return new ActivityMainBinding((LinearLayout) rootView, rootView.findViewById(R.id.mainFl),
                rootView.findViewById(R.id.firstTab), rootView.findViewById(R.id.chatButton),
                rootView.findViewById(R.id.secondTab));
    }
}
