/*
 * Inflates the singe_item_internetpaketlar layout as a static tab page, without attaching it to
 * the container and with no data loading.
 */
package uz.nisd.uzmobileums.FragmentsActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import uz.nisd.uzmobileums.R;

public class TabOnnetInternet extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.singe_item_internetpaketlar, container, false);
    }
}
