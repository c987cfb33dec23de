/*
 * Lists Daqiqa items as rows showing a title chosen by the app locale and a price, and turns a tap
 * on a row into a phone call that dials the item's code. The constructor asks for CALL_PHONE
 * straight away, so it needs an Activity as its context. Each bind attaches a click handler to the
 * row. The handler plays a short animation and opens a yes/no dialog in the current language. Only
 * the first choice builds a tel: URI from getKod() plus an encoded '#' and starts ACTION_CALL
 * through the same context.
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
import uz.nisd.uzmobileums.Model.Daqiqa;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.SetViewHolder;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class MyAdapterUzmdaqiqa extends RecyclerView.Adapter<SetViewHolder> {

    private ItemClickListener itemClickListener;
    private Context context;
    LayoutInflater layoutInflater;
    List<Daqiqa> daqiqaList;

    private ArrayList<Daqiqa> arraylist;

    private SqlDatabaseHelper sqlDatabaseHelper;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up here
     * once the adapter is notified.
     */
    public MyAdapterUzmdaqiqa(Context context, ArrayList<Daqiqa> daqiqaList) {
        this.context = context;
        this.daqiqaList = daqiqaList;
        this.arraylist = new ArrayList<>();
        this.sqlDatabaseHelper = new SqlDatabaseHelper(context);

        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This runs on every construction, and the cast inside it throws ClassCastException when
        // the context is not an Activity, for example an application context.
        requestPermissions();
    }



    @Override
    public SetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_uzmdaqiqa, parent, false);
        return new SetViewHolder(view);


    }


    @Override
    public void onBindViewHolder(SetViewHolder holder, final int position) {

        // The item is held in a final local so the click handler below dials the code of the item
        // bound at this moment, not whatever the recycled row shows later.
        final Daqiqa daqiqa= daqiqaList.get(position);

        String locale = Utils.getInstance(context).getLocale();
        // The test is exact and case sensitive: only "Ru" picks the Russian title, and any other
        // value, such as "ru" or "Uz", falls through to the Uzbek one.
        if (locale.equals("Ru")){

            holder.int_paket_nomi.setText(daqiqa.getTitle_ru());
        }else {
            holder.int_paket_nomi.setText(daqiqa.getTitle_uz());
        }

        holder.int_paket_narxi.setText(daqiqa.getSumma());


        // A new listener is set on every bind and replaces the one left from the row's previous
        // item, so a recycled view never dials a stale code.
        holder. itemView. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Animation myFadeInAnimation = AnimationUtils.loadAnimation(context,R.anim.animation);

                holder.itemView. startAnimation(myFadeInAnimation);




                // The locale is read again at tap time rather than reusing the value from binding,
                // so the dialog follows the setting that is current when the user taps.
                String locale = Utils.getInstance(context).getLocale();
                if (locale.equals("Ru")){

                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы действительно хотите купить мобильные пакеты?");

                    // which is the index of the tapped entry in items: 0 is the first word (yes)
                    // and 1 the second (no).
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                // Uri.encode turns "#" into "%23"; a raw '#' would start the URI
                                // fragment and be cut from the number. Example: a code "*100"
                                // becomes "*100%23", which the dialer receives as *100#.
                                String encodedHash = Uri.encode(ussdCode);

                                // ACTION_CALL places the call without showing the dialer first and
                                // needs CALL_PHONE to be granted; if it is not, startActivity
                                // throws SecurityException.
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = daqiqa.getKod() + encodedHash;


                                intent.setData(Uri.parse("tel: "+code));
                                context.startActivity(intent);




                            }else {
                                // Cancelling only closes the dialog; nothing is dialed.
                                dialog.cancel();
                            }


                        }
                    });
                    builder.show();



                }else {

                    // Same flow as the Russian branch, with Uzbek labels and title; index 0 still
                    // confirms.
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

                                String code = daqiqa.getKod() + encodedHash;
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


    /**
     * Request code 1 identifies this request in the Activity's onRequestPermissionsResult. The
     * adapter does not wait for the answer, so a row can be tapped before the user has decided.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CALL_PHONE}, 1);
    }


    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed to the constructor.
        return daqiqaList.size();
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
