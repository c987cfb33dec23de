/*
 * Builds a menu screen with one tappable row and six buttons. The row opens the phone dialer with
 * a fixed number already filled in. Each button launches its own activity and then plays the
 * R.anim.animation view animation on itself. All listeners are attached once in onCreate, and the
 * handlers keep no state between taps beyond the views they look up.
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

public class UmsActivity extends AppCompatActivity {
    private Button freshtoplam,tarif,money,paketlar,xizmatlar,muloqot;
    private Button uzmobile,Ums,news;
    private ConstraintLayout balance_uzm;
    private ImageView umslogo,imagelogonav;
    private TextView txtfresh,txtsms,umslogotxt;
    private LinearLayout balans,tarifback,imagelogo,paket,toplam,sms,xizmat,linerumsism
            ;
    private RelativeLayout content_main;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before every findViewById below, because a lookup against an
        // uninflated screen returns null and the following setOnClickListener call would then
        // throw.
        setContentView(R.layout.activity_ums);
        txtfresh=findViewById(R.id.txtfresh);
        txtsms=findViewById(R.id.txtsms);
        balans=findViewById(R.id.balans);
        tarifback=findViewById(R.id.tarifback);
        xizmat=findViewById(R.id.xizmat);
        paket=findViewById(R.id.paket);
        toplam=findViewById(R.id.toplam);
        sms=findViewById(R.id.sms);
        content_main=findViewById(R.id.content_main);
        linerumsism=findViewById(R.id.linerumsism);
        linerumsism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation is loaded again on every tap, so each click gets a fresh Animation
                // object. On this row it starts before the dialer intent is sent, while the
                // buttons below animate after their activity is started.
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                linerumsism.startAnimation(animation);
                // ACTION_DIAL only opens the dialer with the number filled in and leaves placing
                // the call to the user. Because of that, this screen needs no CALL_PHONE
                // permission, unlike the ACTION_CALL intents in balansActivity.
                Intent intent=new Intent(Intent.ACTION_DIAL);
                // The tel: URI is parsed exactly as written, keeping the space after the colon and
                // the spaces between digit groups.
                intent.setData(Uri.parse("tel: +99897 520 89 89"));
                startActivity(intent);
            }
        });

        freshtoplam=findViewById(R.id.freshtoplam);
        freshtoplam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler sets the pattern for all six buttons: build an explicit intent,
                // start it, then animate the pressed view. Because startActivity returns at once,
                // the animation still runs on this screen while the next activity is being brought
                // up.
                Intent intent=new Intent(UmsActivity.this,FreshToplam.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                freshtoplam.startAnimation(animation);
            }
        });
        money=findViewById(R.id.money);
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built with the application context, which only supplies the
                // package for the component name. The launch itself still goes through this
                // activity's startActivity, so the new activity joins the current task without a
                // new-task flag.
                Intent intent=new Intent(UmsActivity.this.getApplicationContext(),balansActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                money.startAnimation(animation);
            }
        });
        tarif=findViewById(R.id.tarif);
        tarif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UmsActivity.this.getApplicationContext(),TariflarActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                tarif.startAnimation(animation);
            }
        });
        paketlar=findViewById(R.id.paketlar);
        paketlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UmsActivity.this.getApplicationContext(),InternetpaketActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                paketlar.startAnimation(animation);
            }
        });
        xizmatlar=findViewById(R.id.xizmatlar);
        xizmatlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(UmsActivity.this.getApplicationContext(),XizmatlarActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                xizmatlar.startAnimation(animation);
            }
        });
        // This is the last listener wired here. If the layout lacks any of the ids used above,
        // findViewById returns null and onCreate stops at the matching setOnClickListener call.
        muloqot=findViewById(R.id.muloqot);
        muloqot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like freshtoplam, this intent is built with the activity itself as context
                // rather than the application context.
                Intent intent=new Intent(UmsActivity.this,PaketlarChaqirish.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(UmsActivity.this,R.anim.animation);
                muloqot.startAnimation(animation);
            }
        });

    }
}
