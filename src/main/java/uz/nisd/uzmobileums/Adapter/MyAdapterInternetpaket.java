/*
 * Binds a list of Paketlar to RecyclerView rows, showing a Russian or Uzbek title plus the price.
 * A tap asks for confirmation in the same language, and on yes it calls the package's code with a
 * percent-encoded '#' appended. The CALL_PHONE permission is requested when the adapter is built,
 * which ties the adapter to an Activity context. Row data is read from the caller's list on each
 * bind, with no copy kept.
 */
package uz.nisd.uzmobileums.Adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.uzmobileums.Interface.ItemClickListener;
import uz.nisd.uzmobileums.Model.Paketlar;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.SetViewHolder;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class MyAdapterInternetpaket extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * The same list object the caller passed in; it is read for both the row count and each bind.
     */
    List<Paketlar> paketlarRuyhati;
    private ArrayList<Paketlar> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;

    /**
     * Accepts any List implementation. The context must be an Activity for the permission cast and
     * for launching dialogs and the call.
     */
    public MyAdapterInternetpaket(Context context, List<Paketlar> paketlarRuyhati){
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        this.arraylist = new ArrayList<Paketlar>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Requested from the constructor so the permission can be granted before the first tap
        // triggers ACTION_CALL.
        requestPermissions();
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row layout is inflated against the parent without attaching, leaving the attach step
        // to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singe_item_internetpaketlar,viewGroup,false);
        return new SetViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final SetViewHolder holder, int position) {
        final Paketlar paketlar = paketlarRuyhati.get(position);
        // The check is case-sensitive: a locale of "Ru" shows title_ru, and every other value
        // shows title_uz.
        if (Utils.getInstance(context).getLocale().equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }
        else {
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }
        // The price view is refilled on every bind, so a recycled row never keeps an older price.
        holder.int_paket_narxi.setText(paketlar.getPrice());

        // Replaced on each bind because holders are reused; the final paketlar captured here is
        // what a later tap dials.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row animation starts alongside the dialog and does not hold it back.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);
                // The locale is read again when tapped, not taken from bind time.
                if (Utils.getInstance(context).getLocale().equals("Ru")) {
                    CharSequence[] cs = {"ДА", "НЕТ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить интернет пакет?");

                    // Index 0 of cs means confirm and index 1 means decline; setItems dismisses
                    // the dialog after either choice.
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String ussdCode = "#";
                                // '#' is sent as %23 because in a URI an unescaped '#' begins a
                                // fragment and would be dropped from the number. For example, a
                                // code of *123*1 is dialed as "tel: *123*1%23".
                                String encodedHash = Uri.encode(ussdCode);
                                // ACTION_CALL starts the call immediately, and it relies on the
                                // CALL_PHONE grant requested in the constructor.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String kod = paketlar.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + kod));
                                context.startActivity(intent);
                            } else {
                                // Cancelling leaves the account untouched; nothing is dialed.
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    // Same flow as the Russian branch with Uzbek texts; the dialed string is
                    // identical.
                    CharSequence[] cs = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham Internet paketini sotib olmoqchimisiz?");

                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String kod = paketlar.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + kod));
                                context.startActivity(intent);
                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the caller's list, so removals elsewhere must be
        // followed by a notify call.
        return paketlarRuyhati.size();
    }

    private void requestPermissions() {
        // Asks only for CALL_PHONE, with request code 1 going to the hosting Activity's result
        // callback. A non-Activity context causes a ClassCastException here.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }
}
