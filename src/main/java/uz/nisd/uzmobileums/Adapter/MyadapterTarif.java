/*
 * Shows ModelTarif items as rows. Each row has a title TextView and a WebView that renders the
 * item's HTML description. A tap leads, after a confirmation in the current language, to a call
 * that dials the item's code. Creating the adapter requests CALL_PHONE through requestPermissions,
 * which casts the context to Activity. The holder looks up the row's views once, and
 * onBindViewHolder fills them for each position. Binding also attaches a handler that animates the
 * row, asks yes/no, and on the first answer starts ACTION_CALL with getKod() followed by an
 * encoded '#'.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.uzmobileums.Interface.ItemClickListener;
import uz.nisd.uzmobileums.Model.ModelTarif;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class MyadapterTarif extends RecyclerView.Adapter<MyadapterTarif.TariflarViewHolder> {

    Context context;
    List<ModelTarif> modeltarifList;
    private final ArrayList<ModelTarif> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;
    private String raqam;
    private RecyclerView recyclerview;
    private Button btn_otish;


    /**
     * The caller's list is kept by reference; getItemCount and onBindViewHolder read it directly,
     * so changes made to it appear after the adapter is notified.
     */
    public MyadapterTarif(Context context, List<ModelTarif> modeltarifList){
        this.context = context;
        this.arraylist = new ArrayList<>();
        this.modeltarifList = modeltarifList;
        this.sqlDatabaseHelper = new SqlDatabaseHelper(context);


        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Asks for CALL_PHONE while the adapter is being built, before any row can be tapped; the
        // answer arrives later in the Activity.
        requestPermissions();
    }

    /**
     * Finds the title and WebView once per row view, so binding only sets their contents.
     */
    public class TariflarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public TextView nametarif,desc;

        WebView item_detail_tarif;

        private LinearLayout liner;
        public TextView tvraqam;
        private ItemClickListener itemClickListener;

        public TariflarViewHolder(View itemView) {
            super(itemView);

            // recyclerview is an adapter field, not a holder field, so each holder created
            // overwrites it with the lookup from its own row.
            recyclerview = itemView.findViewById(R.id.recyclerview);
            nametarif = itemView.findViewById(R.id.nametarif);
            item_detail_tarif = itemView.findViewById(R.id.item_detail_tarif);



        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Sends the holder's current adapter position, which is RecyclerView.NO_POSITION (-1) for
         * a row already removed. itemClickListener must be set beforehand, since it is called
         * without a check.
         */
        @Override
        public void onClick(View v) {
            itemClickListener.onClick(getAdapterPosition());
        }
    }


    @Override
    public TariflarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_tarif, parent, false);
        return new TariflarViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final TariflarViewHolder holder, final int position) {

        // Only the exact string "Ru" chooses Russian; any other value, including a lower-case
        // "ru", takes the Uzbek path.
        String locale = Utils.getInstance(context).getLocale();

        // Final so the anonymous click handler can capture it; the tap then dials the code of the
        // item bound here.
        final ModelTarif modeltarif = modeltarifList.get(position);
        if (locale.equals("Ru")){

            holder.nametarif.setText(modeltarif.getTitle_ru());

            // This branch clears the WebView's cache, including files on disk, and its history,
            // then enables JavaScript and lets scripts open windows automatically. The other
            // branch changes none of these, so a recycled WebView keeps whatever this branch set.
            holder.item_detail_tarif.clearCache(true);
            holder.item_detail_tarif.clearHistory();
            holder.item_detail_tarif.getSettings().setJavaScriptEnabled(true);
            holder.item_detail_tarif.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The description is shown as UTF-8 HTML with a null base URL. Both branches load
            // getDescr_uz, so the locale changes only the title text.
            holder.item_detail_tarif.loadDataWithBaseURL(null, modeltarif.getDescr_uz(), "text/html", "utf-8", null);
        }else {

            holder.nametarif.setText(modeltarif.getTitle_uz());
            holder.item_detail_tarif.loadDataWithBaseURL(null, modeltarif.getDescr_uz(), "text/html", "utf-8", null);
        }

        // Setting the listener on every bind overwrites the one from the row's earlier item,
        // keeping the tap tied to this position's data.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Animation myFadeInAnimation = AnimationUtils.loadAnimation(context,R.anim.animation);

                holder.itemView.startAnimation(myFadeInAnimation);


                // The locale is read again at tap time, so the dialog's language is the one in
                // force when the user taps.
                String locale = Utils.getInstance(context).getLocale();
                if (locale.equals("Ru")){


                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы хотите изменить тариф?");

                    // which is the index of the chosen label: 0 is the first entry and triggers
                    // the call, and 1 cancels.
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                // Uri.encode("#") gives "%23"; without it Uri.parse would treat
                                // '#' as the start of a fragment and drop it. Example: "*100" plus
                                // "%23" dials *100#.
                                String encodedHash = Uri.encode(ussdCode);
                                // ACTION_CALL starts the call directly and needs CALL_PHONE; if
                                // permission is missing, startActivity throws SecurityException.
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = modeltarif.getKod() + encodedHash;
                                intent.setData(Uri.parse("tel: "+code));
                                context.startActivity(intent);




                            }else {
                                // The second label only closes the dialog; nothing is dialed.
                                dialog.cancel();
                            }


                        }
                    });
                    builder.show();



                }else {

                    // Uzbek title with "Yes"/"No" labels; the index handling is the same as in the
                    // Russian branch.
                    final CharSequence[] items = {"Yes","No"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Tarifni o`zgartirmoqchimisiz?");

                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = modeltarif.getKod() + encodedHash;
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
        // Request code 1 is what the Activity's onRequestPermissionsResult receives for this
        // request. The cast throws ClassCastException if the adapter was built with a non-Activity
        // context.
        ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CALL_PHONE}, 1);
    }

    @Override
    public int getItemCount() {
        // The count follows the live size of the list passed to the constructor.
        return modeltarifList.size();

    }








    }
