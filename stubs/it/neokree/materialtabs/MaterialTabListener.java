package it.neokree.materialtabs;

/**
 * Stand-in for the MaterialTabs 0.11 listener: told when a tab of a MaterialTabHost is tapped.
 */
public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
