/*
 * Wires a screen of tappable text views to phone actions: each handled view plays a short
 * animation when tapped, then opens a two-choice confirmation dialog, and on the first choice
 * starts an ACTION_CALL intent that dials one fixed USSD string. onCreate inflates the layout,
 * looks up the views, asks for the CALL_PHONE permission and attaches one anonymous click listener
 * per handled view. The listeners share no mutable state; they only read their own view field, the
 * Utils locale and the activity itself. Dialog text is Russian when the locale string is exactly
 * "Ru" and Uzbek otherwise. In both languages the listener dials the same string.
 */
package uz.nisd.uzmobileums;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import uz.nisd.uzmobileums.Utils.Utils;

/**
 * Single screen whose only logic is set up in onCreate. Every action it offers ends in either a
 * dialed USSD request or a dismissed dialog; it keeps no result of its own.
 */
public class UzmXizmatlarActivity extends AppCompatActivity {

    public RecyclerView recyclerview;
    Context context;
    /**
     * Views acting as buttons, looked up in onCreate. Any of them that gets a listener below must
     * already be assigned by then, or setOnClickListener throws a NullPointerException during
     * onCreate.
     */
    private TextView ulash1,ulash2,ulash3,ulash4, ulash5, ulash6, ulash7, ulash8, ulash9, ulash10, ulash11, ulash12,ulash13,
            ochir1,ochir2,ochir3,ochir4,ochir5,ochir10,ochir11,ochir12;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call; lookups against a content view not yet set return
        // null, and the listener registrations that follow would then fail.
        setContentView(R.layout.activity_uzm_xizmatlar);
        // Each lookup binds a field to the view with the matching id in activity_uzm_xizmatlar.
        // The anonymous listeners below read these fields later, when a tap happens, not a copy
        // taken at this point.
        ulash1 = findViewById(R.id.ulash1);
        ulash2 = findViewById(R.id.ulash2);
        ulash3 = findViewById(R.id.ulash3);
        ulash4 = findViewById(R.id.ulash4);
        ulash5 = findViewById(R.id.ulash5);
        ulash6 = findViewById(R.id.ulash6);
        ulash7 = findViewById(R.id.ulash7);
        ulash8 = findViewById(R.id.ulash8);
        ulash10 = findViewById(R.id.ulash10);
        ulash11 = findViewById(R.id.ulash11);
        ulash12 = findViewById(R.id.ulash12);
        ulash13 = findViewById(R.id.ulash13);
        ochir1 = findViewById(R.id.ochir1);
        ochir2 = findViewById(R.id.ochir2);
        ochir3 = findViewById(R.id.ochir3);
        ochir4 = findViewById(R.id.ochir4);
        ochir5 = findViewById(R.id.ochir5);
        ochir10 = findViewById(R.id.ochir10);
        ochir11 = findViewById(R.id.ochir11);
        ochir12 = findViewById(R.id.ochir12);
        // Asks for CALL_PHONE before any listener is attached. The request is asynchronous, so
        // onCreate carries on wiring views while the system prompt is shown.
        requestPermissions();
        // First of the handlers that turn a tap into a confirmed call. All handlers follow the
        // same order: animate the tapped view, pick the dialog language, show the dialog, and dial
        // only if the first item is chosen.
        ulash1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation is loaded fresh on every tap, so repeated taps each start it again
                // from the beginning on this view.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash1.startAnimation(animation);
                // Exact, case-sensitive comparison. "ru" or "RU" falls through to the else branch,
                // which shows Uzbek text but dials the same string.
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    // Order matters. Index 0 is the confirming answer that the item check below
                    // relies on. Swapping the two labels would dial on refusal.
                    final CharSequence[] items = {"да", "Нет"};
                    // The builder gets the activity, not getApplicationContext(). An AlertDialog
                    // needs an activity window to attach to, and show() with the application
                    // context fails with a bad-token error.
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    // With a plain item list, tapping any item calls this listener with the item's
                    // index and dismisses the dialog. There are no positive or negative buttons to
                    // handle.
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            // Only index 0 dials. With two items, the else branch is reached only
                            // for index 1.
                            if (item == 0) {

                                 // Dialed body without its closing '#'. The hash is appended
                                 // separately so that it can be percent-encoded.
                                 String USSD = "*111*2*4*1";
                                // Uri.encode("#") yields "%23". A raw '#' in a tel URI would start
                                // a fragment, and everything from it onward would be cut from the
                                // dialed number.
                                String hash = Uri.encode("#");
                                // ACTION_CALL dials immediately, with no dialer confirmation. It
                                // needs CALL_PHONE to be granted when startActivity runs; without
                                // it the platform throws a SecurityException from startActivity.
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // For this handler the data becomes "tel: *111*2*4*1%23". Note the
                                // space after the colon, which this family of handlers keeps as
                                // written. The dialer decodes "%23" back to '#'.
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                // Hands the call to whatever activity handles ACTION_CALL. This
                                // screen gets nothing back and does not track whether the request
                                // succeeded.
                                startActivity(i);

                            } else {
                                // Cancelling fires any cancel listener. None is set on these
                                // builders, so this only closes the dialog, which the item click
                                // has already dismissed.
                                dialog.cancel();
                            }
                        }
                    });
                    // show() returns at once. The choice arrives later through the item listener
                    // above, so nothing after this line can depend on the user's answer.
                    builder.show();
                } else {
                    // Same flow as the Russian branch with Uzbek labels. Index 0 is still the
                    // confirming choice.
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Identical to the Russian branch's string. Changing the code in
                               // one branch without the other makes the dialed request depend on
                               // the app language.
                               String USSD = "*111*2*4*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    // As in the other branch, display only; the outcome is handled asynchronously
                    // in the item listener.
                    builder.show();
                }

            }
        });






        // Handler for ulash2, the same shape as ulash1 with a different dialed string. The
        // animation is applied to ulash2 itself, not to the view passed in as v, although both
        // refer to the same tapped view here.
        ulash2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loaded per tap, as in ulash1's handler.
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash2.startAnimation(animation);
                // Same exact "Ru" comparison as before. The locale is read on every tap, so a
                // language change takes effect without recreating the screen.
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {

                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Dialed as "tel: *111*1*16*3%23". Both language branches carry
                               // this literal.
                               String USSD = "*111*1*16*3";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Needs CALL_PHONE at this moment, as in the first handler.
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Must stay equal to the Russian branch's string.
                               String USSD = "*111*1*16*3";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ulash3, structured the same as the handlers above.
        ulash3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash3.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // This title has two spaces before the question mark, unlike ulash1's. Only
                    // the displayed text differs.
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                            // Produces the URI "tel: *111*2*7*1%23".
                            String USSD = "*111*2*7*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                            // Same literal as the Russian branch. Both must be edited together.
                            String USSD = "*111*2*7*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ulash4. Its dialed string has five segments instead of four, while the code
        // path is unchanged.
        ulash4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash4.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                              // Concatenated to "tel: *111*1*17*1*1%23". The extra space after
                              // String is only formatting.
                              String  USSD = "*111*1*17*1*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                             // Same value as the Russian branch.
                             String   USSD = "*111*1*17*1*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ulash5. It follows the same confirm-then-dial sequence.
        ulash5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash5.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                                // Data becomes "tel: *111*2*15*1%23".
                                String USSD = "*111*2*15*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                                // Kept identical to the Russian branch's string.
                                String USSD = "*111*2*15*1";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });


        // Handler for ulash11. This one dials a string that does not begin with the "*111*" prefix
        // used by the earlier handlers, but the URI is built the same way.
        ulash11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash11.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                // Gives "tel: *35*0000%23". The digits are part of the literal and
                                // are not read from user input.
                                String  USSD = "*35*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                // Same literal as the Russian branch.
                                String  USSD = "*35*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });



        // Handler for ulash12, the same shape as ulash11's with a different leading number.
        ulash12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ulash12.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите подключиться к услуге  ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                // Gives "tel: *33*0000%23".
                                String  USSD = "*33*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatga ulanmoqchimisiz ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                // Matches the Russian branch.
                                String  USSD = "*33*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });



        // First of the handlers on ochir views. The flow is the same as the ulash handlers, but
        // the dialog titles ask a different question, and the Russian labels start with a capital
        // "Да".
        ochir1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir1.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    // Index 0 is again the confirming answer checked in the item listener.
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // Title for this family of handlers. The ulash handlers use a different prompt
                    // text.
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                             // Differs from ulash1's string only in its final segment ("2" instead
                             // of "1"), and dials "tel: *111*2*4*2%23".
                             String  USSD = "*111*2*4*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // Uzbek title shared by the ochir handlers.
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                             // Same value as the Russian branch.
                             String   USSD = "*111*2*4*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }

            }
        });




        // Handler for ochir2. Its dialed string pairs with ulash2's, differing only in the last
        // segment.
        ochir2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir2.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {

                    // Same label order as ochir1: the confirming label first.
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                              // Gives "tel: *111*1*16*2%23".
                              String  USSD = "*111*1*16*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Identical to the Russian branch.
                               String USSD = "*111*1*16*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }

            }
        });


        // Handler for ochir3, paired with ulash3 by its dialed string.
        ochir3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir3.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Вы действительно хотите выключить его?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Gives "tel: *111*2*7*2%23".
                               String USSD = "*111*2*7*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Same literal as the Russian branch.
                               String USSD = "*111*2*7*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ochir4, paired with ulash4. The five-segment string ends in "2" instead of
        // "1".
        ochir4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir4.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    // The leading spaces are part of the title text shown in the dialog, unlike
                    // ochir1's title.
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                            // Gives "tel: *111*1*17*1*2%23".
                            String USSD = "*111*1*17*1*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                                // Same as the Russian branch.
                                String USSD = "*111*1*17*1*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ochir5, paired with ulash5 by its dialed string.
        ochir5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir5.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                            // Gives "tel: *111*2*15*2%23".
                            String USSD = "*111*2*15*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                              // Identical to the Russian branch.
                              String  USSD = "*111*2*15*2";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                i.setData(Uri.parse("tel: " + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ochir10. Unlike the handlers above, it wraps its string in '#' on both sides
        // instead of only appending one.
        ochir10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir10.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Only the inner part is stored here; the surrounding hashes are
                               // added when the URI is built below.
                               String USSD = "43";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // The encoded hash is placed on both sides, giving "tel:
                                // %2343%23". The dialer sees "#43#" after decoding. Dropping
                                // either hash changes the dialed request.
                                i.setData(Uri.parse("tel: " + hash + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                                String USSD = "43";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Same two-sided wrapping as the Russian branch, so both languages
                                // dial the same thing.
                                i.setData(Uri.parse("tel: " + hash + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ochir11. Its string matches ulash11's without the leading '*', and it uses
        // hash wrapping instead.
        ochir11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir11.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {

                               // Stored without the leading and trailing symbols, which come from
                               // the concatenation below.
                               String USSD = "35*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Here the prefix is "tel:" with no space, so the data is
                                // "tel:%2335*0000%23". After decoding, the dialed text is
                                // "#35*0000#".
                                i.setData(Uri.parse("tel:" + hash + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String USSD = "35*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Same concatenation as the Russian branch.
                                i.setData(Uri.parse("tel:" + hash + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                }
            }
        });

        // Handler for ochir12. It mirrors ochir11, with the number taken from ulash12's string.
        ochir12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
                ochir12.startAnimation(animation);
                if (Utils.getInstance(getApplicationContext()).getLocale().equals("Ru")) {
                    final CharSequence[] items = {"Да", "Нет"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("   Вы действительно хотите выключить его ?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                // Inner part only, as in ochir11.
                                String USSD = "33*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Gives "tel:%2333*0000%23", dialed as "#33*0000#" once the dialer
                                // decodes "%23".
                                i.setData(Uri.parse("tel:" + hash + USSD + hash));
                                startActivity(i);

                            } else {
                                dialog.cancel();
                            }
                        }
                    });
                    builder.show();
                } else {
                    final CharSequence[] items = {"Ha", "Yo'q"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(UzmXizmatlarActivity.this);
                    builder.setTitle("Siz rostdan ham xizmatni o'chirmoqchimisiz?");
                    builder.setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int item) {
                            if (item == 0) {
                                String USSD = "33*0000";
                                String hash = Uri.encode("#");
                                Intent i = new Intent(android.content.Intent.ACTION_CALL);
                                // Same value and wrapping as the Russian branch.
                                i.setData(Uri.parse("tel:" + hash + USSD + hash));
                                startActivity(i);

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
    /**
     * Asks for CALL_PHONE with request code 1. Because onCreate calls this, the request runs again
     * each time the activity is created, including after a rotation. The system skips the prompt
     * once the permission is already granted.
     */
    private void requestPermissions() {
        // ActivityCompat routes the request through the platform's runtime-permission API where
        // the device supports it. The user's answer comes back later and does not block this
        // method.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
    }
}
