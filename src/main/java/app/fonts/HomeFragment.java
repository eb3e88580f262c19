/*
 * Shows a home grid of cards that open other screens. onCreateView binds the fourteen cards and
 * routes all their clicks to onClick. It also starts one load, whose result HomeAdCallback writes
 * into interstitialAd. onClick matches the tapped view by identity. Most cards start ShowActivity
 * with an integer under the "Home" extra, and one opens EmoticonGridActivity; each of these then
 * calls showInterstitial, which does nothing until the load has delivered. The last card opens a
 * web page instead.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.fonts.stylishname.R;
import com.fonts.stylishname.activities.EmoticonGridActivity;
import com.fonts.stylishname.activities.ShowActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {
    public Activity activity;
    public CardView cardItem1;
    public CardView cardItem10;
    public CardView cardItem11;
    public CardView cardItem12;
    public CardView cardItem14;
    public CardView cardItem15;
    public CardView cardItem2;
    public CardView cardItem3;
    public CardView cardItem4;
    public CardView cardItem5;
    public CardView cardItem6;
    public CardView cardItem7;
    public CardView cardItem8;
    public CardView cardItem9;
    /**
     * Used as the extra name for every ShowActivity launch in onClick.
     */
    public String extraKey = "Home";
    public Intent intent;
    /**
     * Null until HomeAdCallback stores a loaded object, and set back to null when that callback
     * reports an error; showInterstitial checks it before use.
     */
    public t2.a_2 interstitialAd;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an Activity host; the stored activity is used for the load, for
        // intents and for showInterstitial.
        this.activity = (Activity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        cardItem1 = view.findViewById(R.id.item1);

        cardItem2 = view.findViewById(R.id.item2);
        cardItem3 = view.findViewById(R.id.item3);
        cardItem4 = view.findViewById(R.id.item4);
        cardItem5 = view.findViewById(R.id.item5);
        cardItem6 = view.findViewById(R.id.item6);
        cardItem7 = view.findViewById(R.id.item7);
        cardItem8 = view.findViewById(R.id.item8);
        cardItem9 = view.findViewById(R.id.item9);
        cardItem10 = view.findViewById(R.id.item10);
        cardItem11 = view.findViewById(R.id.item11);
        cardItem12 = view.findViewById(R.id.item12);
        cardItem14 = view.findViewById(R.id.item14);
        cardItem15 = view.findViewById(R.id.item15);

        cardItem1.setOnClickListener(this);
        cardItem2.setOnClickListener(this);
        cardItem3.setOnClickListener(this);
        cardItem4.setOnClickListener(this);
        cardItem5.setOnClickListener(this);
        cardItem6.setOnClickListener(this);
        cardItem7.setOnClickListener(this);
        cardItem8.setOnClickListener(this);
        cardItem9.setOnClickListener(this);
        cardItem10.setOnClickListener(this);
        cardItem11.setOnClickListener(this);
        cardItem12.setOnClickListener(this);
        cardItem14.setOnClickListener(this);
        cardItem15.setOnClickListener(this);

        // The request comes from a default builder with nothing set on it.
        l2.d_2.a_2 requestBuilder = new l2.d_2.a_2();
        l2.d_2 adRequest = new l2.d_2(requestBuilder);

        // Loading starts each time the view is created, and the callback keeps a reference to this
        // fragment so it can write the result back.
        t2.a_2.a(
                activity,
                activity.getString(R.string.interstitial_ads),
                adRequest,
                new HomeAdCallback(this));

        return view;
    }


    /**
     * Does nothing while interstitialAd is null, that is, before the load succeeds or after it
     * fails; otherwise it calls d with the activity.
     */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.d(activity);
        }
    }



    @Override
    public void onClick(View v) {
        // These are separate ifs, not else-if, but a view can equal only one card field, so at
        // most one branch runs per click.
        if (v == this.cardItem1) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            // Card 1 sends 13, while cards 2, 4 to 12 and 14 send their own number, so a card's
            // value is not always its position.
            this.intent.putExtra(this.extraKey, 13);
            // The new activity is requested before showInterstitial runs, so the ad call comes
            // after the screen change starts.
            startActivity(this.intent);
            showInterstitial();
        }

        if (v == this.cardItem2) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 2);
            startActivity(this.intent);
            showInterstitial();
        }

        if (v == this.cardItem3) {
            // Only this card opens EmoticonGridActivity, and it passes no extra.
            this.intent = new Intent(this.activity, EmoticonGridActivity.class);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem4) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 4);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem5) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 5);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem6) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 6);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem7) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 7);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem8) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 8);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem9) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 9);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem10) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 10);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem11) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 11);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem12) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 12);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem14) {
            this.intent = new Intent(this.activity, ShowActivity.class);
            this.intent.putExtra(this.extraKey, 14);
            startActivity(this.intent);
            showInterstitial();
        }
        if (v == this.cardItem15) {
            // Builds a VIEW intent by hand with Custom Tabs extras: the session binder is put as
            // null, the toolbar colour is white, and instant apps are enabled.
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", this.activity.getColor(R.color.white));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Uri uri = Uri.parse(this.activity.getString(R.string.gametop));
            // With the package pinned, there is no chooser fallback; if that app is not installed,
            // startActivity throws ActivityNotFoundException.
            intent.setPackage("com.android.chrome");
            intent.setData(uri);
            // Unlike the other cards, this one calls no showInterstitial.
            this.activity.startActivity(intent, null);
        }
    }
}
