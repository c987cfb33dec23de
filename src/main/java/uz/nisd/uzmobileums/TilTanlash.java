/*
 * Language chooser that stays on screen only while no language is stored. onStart forwards
 * straight to MainActivity whenever Utils already holds "Uz" or "Ru", so after the first choice
 * this screen closes itself at each later start. Each button stores its language code, calls
 * recreate, opens MainActivity and finishes this screen.
 */
package uz.nisd.uzmobileums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import uz.nisd.uzmobileums.Utils.Utils;

public class TilTanlash extends AppCompatActivity {
    private Button btnuzb, btnrus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_til_tanlash);


        btnuzb = findViewById(R.id.btnuzb);
        btnrus = findViewById(R.id.btnrus);
        btnuzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(TilTanlash.this,R.anim.animation);
                btnuzb.startAnimation(myAnim);
                // The stored string must be exactly "Uz" or "Ru". onStart checks for both, and the
                // tab screens choose Russian titles only for "Ru".
                Utils.getInstance(getApplicationContext()).setLocale("Uz");
                recreate();
                Intent intent=new Intent(TilTanlash.this, MainActivity.class);
                startActivity(intent);
                // finish removes the chooser from the back stack, so pressing Back in MainActivity
                // does not return here.
                finish();
            }
        });
        btnrus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Animation myAnim = AnimationUtils.loadAnimation(TilTanlash.this,R.anim.animation);
                btnrus.startAnimation(myAnim);
                // Same steps as the Uzbek button, but it stores "Ru", the one value the tab
                // screens test for.
                Utils.getInstance(getApplicationContext()).setLocale("Ru");
                recreate();
                Intent intent=new Intent(TilTanlash.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs after onCreate and again each time the screen returns to the foreground, so
        // the stored choice is checked every time.
        String lang = Utils.getInstance(this).getLocale();
        // The comparison is case-sensitive. Any stored value other than exactly "Uz" or "Ru" keeps
        // the chooser on screen.
        if ((lang.equals("Uz")) || (lang.equals("Ru"))) {
            Intent intent = new Intent(TilTanlash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
