/*
 * Screen of buttons that each dial a fixed USSD code through the phone app. onCreate first asks
 * for the CALL_PHONE permission, then binds the buttons by id and gives each one a click listener.
 * Every listener does the same steps: it builds the code with its '#' characters percent-encoded,
 * wraps it in a tel: URI, starts an ACTION_CALL intent with request code 1, and plays
 * R.anim.animation on the tapped button. Several buttons dial the same *107# code and differ only
 * in which button animates.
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

public class BalanseActivityUz extends AppCompatActivity  {
    final Context context = this;
    Button balans,trafic,button3,button4,button5,button6,button7,button8,button9,button10;
    ListView listView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balanse_uz);
        requestPermissions();

        // These lookups must come after setContentView. findViewById returns null for an id
        // missing from activity_balanse_uz, and the setOnClickListener calls below would then
        // throw NullPointerException.
        button3= findViewById(R.id.button3);
        button4= findViewById(R.id.button4);
        button5= findViewById(R.id.button5);
        button7= findViewById(R.id.button7);
        button8= findViewById(R.id.button8);
        button9= findViewById(R.id.button9);
        button10= findViewById(R.id.button10);
        balans = findViewById(R.id.balans);
        balans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uri.encode turns '#' into %23. A raw '#' in a tel: URI starts a fragment and is
                // cut off the number, so the dialer would get *107 without the closing hash.
                String ussdCode = "*107" + Uri.encode("#");
                // ACTION_CALL places the call directly rather than opening the dialer for
                // confirmation, which is why CALL_PHONE is requested in onCreate.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);

                // The animation is loaded anew on each tap and starts only after the call intent
                // has been sent.
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                balans.startAnimation(myAnim);
            }
        });
        // trafic, button3 and button4 below dial the same *107# code as balans; the only
        // difference is the button that animates.
        trafic = findViewById(R.id.trafic);
        trafic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussdCode = "*107" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);

                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                trafic.startAnimation(myAnim);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussdCode = "*107" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);

                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button3.startAnimation(myAnim);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussdCode = "*107" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button4.startAnimation(myAnim);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The '*' characters stay literal and only the final '#' is encoded, so the URI
                // text ends in %23.
                String ussdCode = "*111*2*4*4" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button5.startAnimation(myAnim);
            }
        });
        // button8 and button9 share the *100* prefix and differ only in the digit that follows it.
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ussdCode = "*100*4" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button8.startAnimation(myAnim);
            }
        });
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ussdCode = "*100*5" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button9.startAnimation(myAnim);
            }
        });
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both '#' characters are encoded separately, so the URI text becomes *%2306%23,
                // which the dialer decodes back to a hash on each side of 06.
                String ussdCode = "*" + Uri.encode("#")+ "06" + Uri.encode("#");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + ussdCode));
                startActivityForResult(intent, 1);
                final Animation myAnim = AnimationUtils.loadAnimation(BalanseActivityUz.this,R.anim.animation);
                button10.startAnimation(myAnim);
            }
        });


    }

    /**
     * Asks for CALL_PHONE when the screen opens, before any button dials.
     */
    private void requestPermissions() {
        // Request code 1 tags this prompt's answer. The call returns at once, and the user's
        // choice arrives asynchronously.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }
}
