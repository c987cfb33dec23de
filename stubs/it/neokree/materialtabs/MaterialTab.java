package it.neokree.materialtabs;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the MaterialTabs 0.11 tab: a text label in a MaterialTabHost; tapping it selects
 * it in the host.
 */
public class MaterialTab {
    final TextView view;
    MaterialTabListener listener;
    int position;

    MaterialTab(final MaterialTabHost host) {
        view = new TextView(host.getContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.tap(MaterialTab.this);
            }
        });
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public int getPosition() {
        return position;
    }
}
