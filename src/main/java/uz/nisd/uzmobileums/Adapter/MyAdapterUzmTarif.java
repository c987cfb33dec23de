/*
 * Shows tariff rows, each with a localised name and an HTML description rendered in a WebView. A
 * tap asks in the current locale whether to change the tariff, and on yes it calls the model's
 * code with an encoded '#' appended. TariflarViewHolder finds the row views, and onBindViewHolder
 * fills them and attaches the tap handler. The constructor requests CALL_PHONE because the call
 * intent needs it, so the context must be an Activity.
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
import uz.nisd.uzmobileums.Model.ModelUzmTarif;
import uz.nisd.uzmobileums.R;
import uz.nisd.uzmobileums.Utils.Utils;
import uz.nisd.uzmobileums.db.SqlDatabaseHelper;

public class MyAdapterUzmTarif extends RecyclerView.Adapter<MyAdapterUzmTarif.TariflarViewHolder> {
    Context context;
    private final ArrayList<ModelUzmTarif> arraylist;
    /**
     * The caller's list, kept by reference; both getItemCount and onBindViewHolder read it
     * directly.
     */
    List<ModelUzmTarif> modelUzmTarifList;
    private SqlDatabaseHelper sqlDatabaseHelper;
    LayoutInflater layoutInflater;

    private String raqam;
    private RecyclerView recyclerview;
    private Button btn_otish;

    /**
     * Finds the name TextView and the WebView once per row so binding does not repeat the lookups.
     * Its own onClick forwards the adapter position to an ItemClickListener.
     */
    public class TariflarViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView nametarif,desc,tvraqam;
        private LinearLayout liner;
        private ItemClickListener itemClickListener;
        WebView item_detail_tarif;

        public TariflarViewHolder(View itemView) {
            super(itemView);
            // Writes the adapter-level recyclerview field, so after several holders exist it holds
            // the lookup from the latest one. findViewById yields null if the row has no such id.
            recyclerview = itemView.findViewById(R.id.recyclerview);
            nametarif = itemView.findViewById(R.id.nametarif);
            item_detail_tarif = itemView.findViewById(R.id.item_detail_tarif);
        }
        public void setItemClickListener(ItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
        }

        /**
         * itemClickListener has to be set before this runs. getAdapterPosition returns NO_POSITION
         * (-1) while the adapter is mid-update, and that -1 is passed on unchanged.
         */
        @Override
        public void onClick(View view) {
            itemClickListener.onClick(getAdapterPosition());
        }
    }

    /**
     * The context must be an Activity because requestPermissions casts it and the dialogs and call
     * start from it.
     */
    public MyAdapterUzmTarif(Context context, List<ModelUzmTarif> modelUzmTarifList) {
        this.context = context;
        this.arraylist = new ArrayList<ModelUzmTarif>();
        this.modelUzmTarifList=modelUzmTarifList;
        sqlDatabaseHelper = new SqlDatabaseHelper(context);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Asked for up front so ACTION_CALL can succeed on the first confirmed tap.
        requestPermissions();
    }

    @Override
    public TariflarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row uses single_item_uzmtarif, which must contain the nametarif and
        // item_detail_tarif ids the holder looks up.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_uzmtarif,viewGroup,false);
        return new TariflarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TariflarViewHolder holder, final int position) {
        // Read once per bind and reused for both the title and the WebView setup below.
        final  String locale = Utils.getInstance(context).getLocale();
        final ModelUzmTarif model = modelUzmTarifList.get(position);
        if (locale.equals("Ru")) {
            holder.nametarif.setText(model.getTitle_ru());
            // clearCache(true) removes disk files as well as memory, and the WebView cache is
            // shared across the app. The clearing runs only in the Russian branch.
            holder.item_detail_tarif.clearCache(true);
            holder.item_detail_tarif.clearHistory();
            // WebView settings stay on the instance, so a recycled holder that was bound once in
            // this branch keeps JavaScript enabled in later Uzbek binds.
            holder.item_detail_tarif.getSettings().setJavaScriptEnabled(true);
            holder.item_detail_tarif.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // A null base URL loads the HTML string as about:blank, so relative links and images
            // inside it do not resolve.
            holder.item_detail_tarif.loadDataWithBaseURL(null, model.getDescr_uz(), "text/html", "utf-8", null);
        }
        else {
            // The Uzbek branch sets the title and loads the description without clearing the cache
            // or changing settings.
            holder.nametarif.setText(model.getTitle_uz());
            holder.item_detail_tarif.loadDataWithBaseURL(null, model.getDescr_uz(), "text/html", "utf-8", null);
        }
        // Rebound on every bind so that a reused row captures its current model for the dial
        // string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(context,R.anim.animation);
                holder.itemView.startAnimation(animation);
                // The locale is fetched again here, so the dialog can differ from the language
                // used at bind time.
                if (Utils.getInstance(context).getLocale().equals("Ru")) {
                    CharSequence[] cs = { "ДА", "НЕТ" };
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Вы хотите изменить тариф?");

                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            // Index 0 is the first entry of cs and confirms the change; any other
                            // index cancels.
                            if (item == 0){
                                String ussdCode = "#";
                                // '#' becomes %23 so it is not read as a URI fragment. For
                                // example, a code of *100*5 dials "tel: *100*5%23".
                                String encodedHash = Uri.encode(ussdCode);
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String raqam = model.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + raqam));
                                context.startActivity(intent);
                            } else {
                                // Declining closes the dialog and dials nothing.
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    // The Uzbek-side dialog uses the labels Yes and No but has the same index
                    // meaning as the Russian one.
                    CharSequence[] cs = {"Yes", "No"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Tarifni o`zgartirmoqchimisiz?");
                    builder.setItems(cs, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0){
                                String ussdCode = "#";
                                String encodedHash = Uri.encode(ussdCode);
                                Intent intent = new Intent(Intent.ACTION_CALL);
                                String raqam = model.getKod()+encodedHash;
                                intent.setData(Uri.parse("tel: " + raqam));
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

    @Override
    public int getItemCount() {
        // The count follows the live caller list, so the caller must notify after changing it.
        return modelUzmTarifList.size();
    }

    private void requestPermissions() {
        // Request code 1 reaches the Activity's onRequestPermissionsResult. A context that is not
        // an Activity fails this cast.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }


}
