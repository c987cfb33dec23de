/*
 * Fragment whose onCreateView inflates paketlar_layout without attaching it to the container, then
 * returns null, so the inflated view is dropped.
 */
package uz.nisd.uzmobileums;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AndroidFragment extends Fragment{
    /**
     * Public no-argument constructor, which the fragment framework needs when it re-creates the
     * fragment.
     */
    public AndroidFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paketlar_layout, container, false);
        return null;
    }
}
