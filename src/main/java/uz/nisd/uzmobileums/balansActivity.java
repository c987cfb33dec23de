/*
 * Turns a set of buttons into one-tap phone calls. Each handler builds a tel: URI, sends it with
 * ACTION_CALL through startActivityForResult using request code 1, and then animates the pressed
 * button. Seven of the eight handlers dial a short code ending in "#", which is percent-encoded
 * before parsing; button10 dials a plain number. onCreate first asks for CALL_PHONE, and the calls
 * only go through once the user has granted it, because ACTION_CALL without that permission makes
 * startActivity throw a SecurityException.
 */
package uz.nisd.uzmobileums;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ListView;

public class balansActivity extends AppCompatActivity {
    ListView listView;

    Button button3,button4,button5,button6,button7,button8,button9,button10,balans,trafic;
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.balans_layout);
        // The permission request is asynchronous, so onCreate carries on wiring the buttons
        // straight away. A tap can therefore arrive before the user has answered the permission
        // dialog.
        requestPermissions();

        button3=findViewById(R.id.button3);
        button4=findViewById(R.id.button4);
        button5=findViewById(R.id.button5);
        button7=findViewById(R.id.button7);
        button8=findViewById(R.id.button8);
        button9=findViewById(R.id.button9);
        button10=findViewById(R.id.button10);
        balans=findViewById(R.id.balans);
        balans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "#" has to be encoded inside a tel: URI for USSD codes
                String call = "*100" + Uri.encode("#");
                // Worked example: "*100" plus Uri.encode("#"), which is "%23", gives "*100%23", so
                // the URI parsed here is "tel:*100%23". ACTION_CALL places that call directly,
                // without showing the dialer first.
                startActivityForResult(new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                balans.startAnimation(animation);

            }
        });
        trafic=findViewById(R.id.trafic);
        trafic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This follows the same scheme as balans, with a different prefix; only the text
                // before the encoded "#" changes from button to button.
                String call = "*102" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                trafic.startAnimation(animation);

            }
        });
        // button3 and button4 are wired in that order but dial *104 and *103 respectively. The
        // button numbers do not follow the codes, so check the literal before changing a handler.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String call = "*104" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button3.startAnimation(animation);

            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String call = "*103" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button4.startAnimation(animation);

            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String call = "*140" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button7.startAnimation(animation);

            }
        });
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String call = "*150" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button8.startAnimation(animation);

            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String call = "*151" + Uri.encode("#");
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + call)), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button9.startAnimation(animation);

            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // There is no "#" here, so no encoding is needed, and the URI text keeps the space
                // after "tel:" exactly as written.
                startActivityForResult(new Intent(Intent.ACTION_CALL, Uri.parse("tel: 0890")), 1);
                Animation animation = AnimationUtils.loadAnimation(balansActivity.this,R.anim.animation);
                button10.startAnimation(animation);

            }
        });

    }

    /**
     * This is the only place in this class that asks for CALL_PHONE, called from onCreate; request
     * code 1 is the same as the one the call intents use.
     */
    private void requestPermissions() {

        // Only CALL_PHONE is requested. The user's answer is delivered later through the activity
        // rather than returned here, so the buttons are wired regardless of the outcome.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }


}
