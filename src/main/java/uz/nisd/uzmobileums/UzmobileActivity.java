/*
 * Builds a menu screen where a tappable row opens the phone dialer with a fixed number and six
 * buttons each launch a separate activity. Each pressed view then plays the R.anim.animation view
 * animation. The screen uses the same button ids as UmsActivity but inflates activity_uzmobile and
 * routes those ids to different targets, such as UzmTarifActivity for tarif and
 * UzmInternetPaketlar for paketlar. All listeners are set once in onCreate and keep no state
 * between taps.
 */
package uz.nisd.uzmobileums;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class UzmobileActivity extends AppCompatActivity {
private Button uzmobile,Ums,news;
private ConstraintLayout balance_uzm;
private ImageView umslogo,imagelogonav;
    private Button freshtoplam,tarif,money,paketlar,xizmatlar,muloqot;
    private TextView txtfresh,txtsms,umslogotxt;
    private LinearLayout balans,tarifback,imagelogo,paket,toplam,sms,xizmat,linerism;
    private RelativeLayout content_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below. A missing id makes findViewById return
        // null, and setting its listener then throws a NullPointerException.
        setContentView(R.layout.activity_uzmobile);
        linerism=findViewById(R.id.linerism);
        linerism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in UmsActivity, the row animates before the dialer opens, while the buttons
                // animate only after startActivity has been called.
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                linerism.startAnimation(animation);
                // ACTION_DIAL opens the dialer with the number filled in and leaves the call to
                // the user. For that reason this screen needs no CALL_PHONE permission, unlike
                // balansActivity.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel: +99899 399 89 99"));
                startActivity(intent);
            }
        });
        freshtoplam=findViewById(R.id.freshtoplam);
        freshtoplam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Explicit intent to DaqiqaPaketUzm. Because startActivity returns immediately,
                // the button's animation still plays on this screen as the next activity comes up.
                Intent intent=new Intent(UzmobileActivity.this,DaqiqaPaketUzm.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                freshtoplam.startAnimation(animation);
            }
        });
        money=findViewById(R.id.money);
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the application context, which only fills in the
                // component's package. The launch still goes through this activity's
                // startActivity, so the new activity joins the current task.
                Intent intent=new Intent(UzmobileActivity.this.getApplicationContext(),BalanseActivityUz.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                money.startAnimation(animation);
            }
        });
        tarif=findViewById(R.id.tarif);
        tarif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UzmobileActivity.this.getApplicationContext(),UzmTarifActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                tarif.startAnimation(animation);
            }
        });
        paketlar=findViewById(R.id.paketlar);
        paketlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UzmobileActivity.this.getApplicationContext(),UzmInternetPaketlar.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                paketlar.startAnimation(animation);
            }
        });
        xizmatlar=findViewById(R.id.xizmatlar);
        xizmatlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UzmobileActivity.this.getApplicationContext(),UzmXizmatlarActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                xizmatlar.startAnimation(animation);
            }
        });
        muloqot=findViewById(R.id.muloqot);
        muloqot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The muloqot button leads to SmsPaketActivity here, while the same id in
                // UmsActivity leads to PaketlarChaqirish.
                Intent intent=new Intent(UzmobileActivity.this,SmsPaketActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UzmobileActivity.this,R.anim.animation);
                muloqot.startAnimation(animation);
            }
        });

    }
}
