/*
 * Builds one child view per adapter item and keeps the selected positions in a set. setAdapter
 * points the adapter's onChanged at changeAdapter, so notifyDataChanged or setSelectedList
 * rebuilds every child. Taps go through toggle, which applies maxSelectCount. setChecked then
 * updates the view state, the set and the adapter's callbacks, and it relies on the child index
 * matching the adapter position.
 */
package com.jalrevio.mastermind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of selectable tags. A tap selects or unselects a tag (the tag view gets the
 * selected state) and tells the adapter; maxSelectCount -1 means no limit, 1 means single choice
 * (a tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    /**
     * With 0, no tap can select anything, since selected.size() < 0 never holds; preselection in
     * changeAdapter ignores this limit.
     */
    private int maxSelectCount = -1;
    /**
     * Insertion order lets toggle read the single selected position through the iterator.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.onChanged = this::changeAdapter;
        changeAdapter();
    }

    private <T> void changeAdapter() {
        @SuppressWarnings("unchecked") TagAdapter<T> a = (TagAdapter<T>) adapter;
        removeAllViews();
        // A rebuild drops every tapped selection and restores only the adapter's preSelected
        // positions, without calling unSelected.
        selected.clear();
        // This is 5 dp in pixels: at density 3 it comes to 15 px.
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            if (tag.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(lp);
            }
            addView(tag);
            final int position = i;
            tag.setOnClickListener(v -> toggle(position));
            // This runs after addView because setChecked finds the tag through getChildAt(i).
            if (a.preSelected.contains(i)) setChecked(i, true);
        }
    }

    /**
     * Tapping a selected tag unselects it. With maxSelectCount 1 and {2} selected, tapping 4
     * unselects 2 and then selects 4. With maxSelectCount 3 and three selected, a fourth tap is
     * ignored.
     */
    private void toggle(int position) {
        if (selected.contains(position)) {
            setChecked(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            Iterator<Integer> it = selected.iterator();
            setChecked(it.next(), false);
            setChecked(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, true);
        }
    }

    private void setChecked(int position, boolean checked) {
        View tag = getChildAt(position);
        tag.setSelected(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, tag);
        } else {
            selected.remove(position);
            adapter.unSelected(position, tag);
        }
    }
}
