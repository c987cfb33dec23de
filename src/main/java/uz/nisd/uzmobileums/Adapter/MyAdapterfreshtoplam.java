/*
 * Shows Modelfreshtoplam items as rows. Each row has a title TextView and a WebView that renders
 * the item's HTML description. A tap on a row leads, after a confirmation in the current language,
 * to a call to the item's code. The constructor requests CALL_PHONE at once and casts its context
 * to Activity. The nested holder looks up the row's views once. onBindViewHolder then fills them
 * for each position and attaches a handler that animates the row and opens a yes/no dialog. On the
 * first choice, that handler starts ACTION_CALL with a tel: URI built from getKod() and an encoded
 * '#'.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uz.nisd.uzmobileums.Interface.ItemClickListener;
import uz.nisd.uzmobileums.Model.Modelfreshtoplam;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class MyAdapterfreshtoplam extends RecyclerView.Adapter<MyAdapterfreshtoplam.FreshToplamViewHolder> {

    Context context;
    List<Modelfreshtoplam> modelfreshtoplamList;
    private ArrayList<Modelfreshtoplam> arraylist;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;
    private String raqam;
    private RecyclerView recyclerviewfresh;


    /**
     * The list is stored by reference, so getItemCount and binding always read the caller's
     * current list.
     */
    public MyAdapterfreshtoplam(Context context, List<Modelfreshtoplam> modelfreshtoplamList){
        this.context = context;
        this.arraylist =  new ArrayList<>();
        this.modelfreshtoplamList = modelfreshtoplamList;
        this.sqlDatabaseHelper = new SqlDatabaseHelper(context);


        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Request code 1 tags this request for the Activity's onRequestPermissionsResult. The cast
        // throws ClassCastException unless the context is an Activity.
        ActivityCompat.requestPermissions((Activity) context, new String[] {Manifest.permission.CALL_PHONE}, 1);
    }

    /**
     * Finds the row's views once at creation, so binding does not search the view tree again for
     * each position.
     */
    public class FreshToplamViewHolder extends RecyclerView.ViewHolder{


        public TextView namefreshtoplam;
        WebView item_detail_fresh;
        private LinearLayout liner;


        private ItemClickListener itemClickListener;

        public FreshToplamViewHolder(View itemView) {
            super(itemView);

            // recyclerviewfresh belongs to the outer adapter, so each new holder overwrites it
            // with the lookup from its own row, and the last holder created wins.
            recyclerviewfresh = itemView.findViewById(R.id.recyclerviewfresh);
            namefreshtoplam = itemView.findViewById(R.id.namefreshtoplam);
            item_detail_fresh = itemView.findViewById(R.id.item_detail_fresh);

        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        /**
         * Passes on the holder's current adapter position, which is RecyclerView.NO_POSITION (-1)
         * once the row has been removed. setItemClickListener must have been called first, because
         * the listener is dereferenced here.
         */
        public void onClick(View v) {
            itemClickListener.onClick(getAdapterPosition());
        }
    }


    @Override
    public FreshToplamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_freshtoplam, parent, false);
        return new FreshToplamViewHolder(view);


    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list given to the constructor.
        return modelfreshtoplamList.size();

    }



    @Override
    public void onBindViewHolder(FreshToplamViewHolder holder, int position) {
        String locale = Utils.getInstance(context).getLocale();
        // Kept final so the click handler dials this item's code even after the row is rebound to
        // another position.
        final Modelfreshtoplam modelfreshtoplam = modelfreshtoplamList.get(position);

        // The match is exact and case sensitive: only "Ru" selects the Russian title, and every
        // other value uses the Uzbek one.
        if (locale.equals("Ru")){

            holder.namefreshtoplam.setText(modelfreshtoplam.getTitle_ru());

            // Only this branch clears the WebView's cache, including disk files, and its back
            // history, then turns on JavaScript and lets scripts open windows on their own. These
            // settings stay on the WebView, so a recycled row keeps them even when the Uzbek
            // branch binds it later.
            holder.item_detail_fresh.clearCache(true);
            holder.item_detail_fresh.clearHistory();
            holder.item_detail_fresh.getSettings().setJavaScriptEnabled(true);
            holder.item_detail_fresh.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The string is rendered as UTF-8 HTML with a null base URL, so relative links in it
            // have nothing to resolve against. Both branches load getDescrr_uz, so only the title
            // depends on the locale.
            holder.item_detail_fresh.loadDataWithBaseURL(null, modelfreshtoplam.getDescrr_uz(), "text/html", "utf-8", null);

        }else {
            holder.namefreshtoplam.setText(modelfreshtoplam.getTitle_uz());
            holder.item_detail_fresh.loadDataWithBaseURL(null, modelfreshtoplam.getDescrr_uz(), "text/html", "utf-8", null);

        }


        // Each bind replaces the row's previous click listener, so a recycled view acts on its
        // current item only.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Animation myFadeInAnimation = AnimationUtils.loadAnimation(context,R.anim.animation);

                holder.itemView.startAnimation(myFadeInAnimation);



                // The locale is read again when the row is tapped, so the dialog uses the language
                // current at that moment, not at binding.
                String locale = Utils.getInstance(context).getLocale();
                if (locale.equals("Ru")){

                    final CharSequence[] items = {"ДА","НЕТ"};

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы хотите изменить тариф?");

                    // which is the position of the tapped entry: 0 for the first label (confirm),
                    // 1 for the second.
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (which == 0){

                                String ussdCode = "#";
                                // "#" is encoded as "%23" so Uri.parse keeps it in the number
                                // instead of reading it as a fragment marker. Example: a code
                                // "*100" gives "tel: *100%23", and the call goes to *100#.
                                String encodedHash = Uri.encode(ussdCode);

                                // ACTION_CALL dials immediately and throws SecurityException from
                                // startActivity if CALL_PHONE has not been granted.
                                Intent intent = new Intent(Intent.ACTION_CALL);

                                String code = modelfreshtoplam.getKod() + encodedHash;


                                intent.setData(Uri.parse("tel: "+code));
                                context.startActivity(intent);




                            }else {
                                // Choosing the second entry just closes the dialog, with no call.
                                dialog.cancel();
                            }


                        }
                    });
                    builder.show();



                }else {

                    // The title here is Uzbek but the labels are "Yes"/"No"; index 0 still means
                    // confirm.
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

                                String code = modelfreshtoplam.getKod() + encodedHash;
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

}
