/*
 * RecyclerView holder that looks up the package name and price TextViews once, when the row view
 * is created, so adapters can fill them on each bind without searching the view tree again.
 */
package uz.nisd.uzmobileums;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class SetViewHolder extends RecyclerView.ViewHolder {
    public TextView int_paket_nomi, int_paket_narxi, paket_nomi, paket_narxi, kod;

    public SetViewHolder(View itemView) {
        super(itemView);
        int_paket_nomi = itemView.findViewById(R.id.int_paket_nomi);
        int_paket_narxi = itemView.findViewById(R.id.int_paket_narxi);
        paket_nomi = itemView.findViewById(R.id.paket_nomi);
        paket_narxi = itemView.findViewById(R.id.paket_narxi);
    }
}
