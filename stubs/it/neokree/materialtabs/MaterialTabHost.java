package it.neokree.materialtabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MaterialTabs 0.11 MaterialTabHost: a row of tabs, one of them selected. Tapping
 * a tab tells its listener; setSelectedNavigationItem only moves the selection.
 */
public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<>();
    private int selected;

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialTab newTab() {
        return new MaterialTab(this);
    }

    public void addTab(MaterialTab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(8, 24, 8, 24);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setSelectedNavigationItem(selected);
    }

    public void setSelectedNavigationItem(int position) {
        selected = position;
        for (MaterialTab tab : tabs) {
            boolean isSelected = tab.position == position;
            tab.view.setSelected(isSelected);
            tab.view.setBackgroundColor(isSelected ? Color.rgb(21, 101, 192) : Color.rgb(187, 222, 251));
            tab.view.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        }
    }

    void tap(MaterialTab tab) {
        MaterialTab previous = tabs.get(selected);
        if (tab == previous) {
            tab.listener.onTabReselected(tab);
            return;
        }
        setSelectedNavigationItem(tab.position);
        previous.listener.onTabUnselected(previous);
        tab.listener.onTabSelected(tab);
    }
}
