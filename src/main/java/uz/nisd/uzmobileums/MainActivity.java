/*
 * Main menu screen: after inflating its layout, it wires each of four buttons to start one screen
 * (the UMS section, the Uzmobile section or one of the two news pages) and to play the shared tap
 * animation on the pressed button. Each anonymous listener reads its own button field back when
 * animating, so the buttons are kept in fields rather than locals.
 */
package uz.nisd.uzmobileums;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * Main menu, opened by TilTanlash: the Ums and Uzmobile sections and the two news screens.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Each field is assigned in onCreate just before its listener is attached, so no listener can
     * see it null.
     */
    private Button Ums, uzmobile, news, newsuzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise the lookups return null
        // and setOnClickListener throws.
        setContentView(R.layout.activity_main);
        Ums = findViewById(R.id.Ums);
        Ums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, UmsActivity.class);
                startActivity(intent);
                // startActivity only queues the new screen, so the animation, loaded anew on each
                // tap, still plays on the pressed button as this screen is left.
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                Ums.startAnimation(animation);
            }
        });
        uzmobile = findViewById(R.id.uzmobile);
        uzmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, UzmobileActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                uzmobile.startAnimation(animation);
            }
        });
        news = findViewById(R.id.news);
        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                news.startAnimation(animation);
            }
        });
        newsuzm = findViewById(R.id.newsuzm);
        newsuzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, NewsUzmActivity.class);
                startActivity(intent);
                Animation animation = AnimationUtils.loadAnimation(MainActivity.this, R.anim.animation);
                newsuzm.startAnimation(animation);
            }
        });
    }
}
