/*
 * Shows Paketlar rows in a RecyclerView, each with a title and a price. A tap on a row opens a
 * yes/no dialog, and yes places a phone call to the row's code with an encoded '#' appended. The
 * constructor requests CALL_PHONE at once because the call intent needs it, so the context passed
 * in must be an Activity. The locale comes from the Utils singleton on every bind and again on
 * every tap.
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

public class MyAdapter extends RecyclerView.Adapter<SetViewHolder> {


    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * Held by reference, not copied: onBindViewHolder and getItemCount read the caller's own list,
     * so later edits by the caller show after a notify call.
     */
    List<Paketlar> paketlarRuyhati;
    private ArrayList<Paketlar> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;


    /**
     * The context must be an Activity, because requestPermissions casts it and the dialogs and
     * call intent start from it. The list must be non-null because getItemCount reads its size.
     */
    public MyAdapter(Context context, ArrayList<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        this.arraylist = new ArrayList<Paketlar>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs on every construction, so building a new adapter can show the system permission
        // prompt again while CALL_PHONE is not granted.
        requestPermissions();
    }


    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params in the row XML apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.singe_item_internetpaketlar,viewGroup,false);
        return new SetViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final SetViewHolder holder, int i) {
        // Position i is supplied by RecyclerView and lies in 0..getItemCount()-1.
        final Paketlar paketlar = paketlarRuyhati.get(i);
        // Only the exact string "Ru" selects the Russian title. Any other value, including "ru",
        // falls through to the Uzbek one.
        if (Utils.getInstance(context).getLocale().equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }
        else {
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }
        holder.int_paket_narxi.setText(paketlar.getPrice());

        // A new listener is set on every bind so that a recycled holder captures this row's
        // paketlar rather than the row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);
                // The locale is checked again at tap time, so the dialog language follows the
                // current setting even if it changed after the row was bound.
                if (Utils.getInstance(context).getLocale().equals("Ru")) {
                    CharSequence[] cs = {"ДА", "НЕТ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить мобильные пакеты?");

                    // Item index 0 is the first label in cs (yes); any other index cancels.
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String ussdCode = "#";
                                // Uri.encode turns '#' into %23. A raw '#' in a tel URI would
                                // start a fragment and be cut off the dialed string. For example,
                                // a code of *100 gives the data "tel: *100%23".
                                String encodedHash = Uri.encode(ussdCode);
                                // ACTION_CALL dials without the dialer's confirmation step, and it
                                // depends on the CALL_PHONE permission asked for in the
                                // constructor.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String kod = paketlar.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + kod));
                                context.startActivity(intent);
                            } else {
                                // Closes the dialog without placing a call.
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    // Mirrors the Russian branch with Uzbek labels and title; both dial exactly
                    // the same string.
                    CharSequence[] cs = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");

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



    /**
     * Request code 1 is the value the hosting Activity receives in onRequestPermissionsResult. The
     * cast throws ClassCastException when context is not an Activity.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }




    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the caller must notify the adapter after adding or
        // removing items.
        return paketlarRuyhati.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
