/*
 * Lists Paketlar in a RecyclerView using its own row layout, filling in a localised title and a
 * price. A tap on a row shows a yes/no dialog whose language matches the current locale, and on
 * yes the row's code is dialed with an encoded '#' at the end. Because the call uses ACTION_CALL,
 * the constructor requests CALL_PHONE straight away, which requires an Activity context. The
 * adapter reads the caller's list directly for counts and binds.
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

public class MyAdapterUzmInternet extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    /**
     * Not copied: the adapter reflects whatever the caller's list holds at bind time.
     */
    List<Paketlar> paketlarRuyhati;
    private ArrayList<Paketlar> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;

    /**
     * Needs an Activity as context because the permission request casts it, and needs a non-null
     * list because getItemCount reads it.
     */
    public MyAdapterUzmInternet(Context context, List<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        this.arraylist = new ArrayList<Paketlar>();
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each construction repeats the request, so the prompt can appear again until CALL_PHONE
        // is granted.
        requestPermissions();
    }

    @NonNull
    @Override
    public SetViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // This adapter inflates a different row layout from the others, yet bind still writes into
        // holder.int_paket_nomi and int_paket_narxi for these rows.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_uzminternetpaket,viewGroup,false);
        return new SetViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final SetViewHolder holder, int i) {
        // The index comes from RecyclerView and is bounded by getItemCount.
        final Paketlar paketlar = paketlarRuyhati.get(i);
        // Only the exact string "Ru" selects Russian. Any other locale, or a different letter
        // case, shows the Uzbek title.
        if (Utils.getInstance(context).getLocale().equals("Ru")){
            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }
        else {
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }
        holder.int_paket_narxi.setText(paketlar.getPrice());

        // Rebinding replaces the listener so that a reused holder dials the code of the item
        // currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the tap animation on the row; the dialog opens without waiting for it to
                // finish.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.animation);
                holder.itemView.startAnimation(animation);
                // Checked on tap rather than reused from bind, so a locale switch takes effect in
                // the next dialog.
                if (Utils.getInstance(context).getLocale().equals("Ru")) {
                    CharSequence[] cs = {"ДА", "НЕТ"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить интернет пакет?");

                    // Position 0 in cs is yes and position 1 is no.
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String ussdCode = "#";
                                // Encoding gives %23. Left raw, '#' would mark a URI fragment and
                                // never reach the dialer. For example, a code of *111 turns into
                                // "tel: *111%23".
                                String encodedHash = Uri.encode(ussdCode);
                                // ACTION_CALL places the call directly and therefore depends on
                                // the CALL_PHONE permission requested by the constructor.
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String kod = paketlar.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + kod));
                                context.startActivity(intent);
                            } else {
                                // Choosing no just dismisses the dialog.
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    // The Uzbek-language counterpart of the branch above, ending in the same dial
                    // string.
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

    private void requestPermissions() {
        // Request code 1 is what the Activity receives in onRequestPermissionsResult. The cast to
        // Activity throws if a plain Context was supplied.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }


    @Override
    public int getItemCount() {
        // The live size of the shared list, so the caller must notify after structural changes.
        return paketlarRuyhati.size();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
