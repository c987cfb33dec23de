/*
 * Lists Paketlar items as rows that show a title chosen by locale and a price, and turns a tap on
 * a row into a call that dials the item's code. The constructor requests CALL_PHONE at once, so it
 * must be built with an Activity. Each bind attaches a handler that plays an animation on the row
 * and shows a yes/no dialog in the current language. Only the first answer builds a tel: URI from
 * getKod() plus an encoded '#' and starts ACTION_CALL through the stored context.
 */
package uz.nisd.uzmobileums.Adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

public class Myadaptersmsuzm extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    LayoutInflater layoutInflater;
    List<Paketlar> paketlarRuyhati;
    private ArrayList<Paketlar> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;

    /**
     * The list is kept by reference rather than copied, so the adapter always reads the caller's
     * current contents.
     */
    public Myadaptersmsuzm(Context context, ArrayList<Paketlar> paketlarRuyhati) {
        this.context = context;
        this.paketlarRuyhati = paketlarRuyhati;
        this.arraylist = new ArrayList<>();
        this.sqlDatabaseHelper = new SqlDatabaseHelper(context);

        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Runs during construction; the cast in requestPermissions throws ClassCastException
        // unless the context is an Activity.
        requestPermissions();
    }



    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the singe_item_internetpaketlar layout; SetViewHolder is expected to expose
        // int_paket_nomi and int_paket_narxi from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singe_item_internetpaketlar, parent, false);
        return new SetViewHolder(view);
    }


    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {

        // Final so the click handler captures this exact item and dials its code, even after the
        // row is recycled for another one.
        final Paketlar paketlar= paketlarRuyhati.get(position);

        String locale = Utils.getInstance(context).getLocale();
        // The test is case sensitive: only "Ru" shows the Russian title, and every other locale
        // string shows the Uzbek title.
        if (locale.equals("Ru")){

            holder.int_paket_nomi.setText(paketlar.getTitle_ru());
        }else {
            holder.int_paket_nomi.setText(paketlar.getTitle_uz());
        }

        holder.int_paket_narxi.setText(paketlar.getPrice());


        // A fresh listener is set on each bind and replaces the one from the row's previous item,
        // so no stale code is dialed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Animation myFadeInAnimation = AnimationUtils.loadAnimation(context,R.anim.animation);

                holder.itemView.startAnimation(myFadeInAnimation);




                // The locale is read again on tap, so the dialog language matches the setting at
                // that moment.
                String locale = Utils.getInstance(context).getLocale();
                if (locale.equals("Ru")){

                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить мобильные пакеты?");

                    // which is the index of the tapped label: 0 confirms the purchase, 1 cancels.
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                // Encoding gives "%23", which Uri.parse keeps as part of the
                                // number instead of treating it as a fragment. Example: "*100"
                                // becomes "*100%23", dialed as *100#.
                                String encodedHash = Uri.encode(ussdCode);

                                // ACTION_CALL dials directly and requires CALL_PHONE; if it is not
                                // granted, startActivity throws SecurityException.
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = paketlar.getKod() + encodedHash;


                                intent.setData(Uri.parse("tel: "+code));
                                context.startActivity(intent);




                            }else {
                                // Only closes the dialog; no call is made.
                                dialog.cancel();
                            }


                        }
                    });
                    builder.show();



                }else {

                    // Uzbek version of the same dialog; index 0 still leads to the call.
                    final CharSequence[] items = {"Ha","Yo'q"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Siz rostdan ham mobile paketlar sotib olmoqchimisiz?");

                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = paketlar.getKod() + encodedHash;
                                intent.setData(Uri.parse("tel: "+code));
                                context.startActivity(intent);

                            }else {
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
        // Request code 1 is passed back to the Activity's onRequestPermissionsResult. Nothing here
        // waits for the result, so a tap can come before the user answers.
        ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CALL_PHONE}, 1);
    }


    @Override
    public int getItemCount() {
        // The count is the current size of the list given to the constructor.
        return paketlarRuyhati.size();

    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
