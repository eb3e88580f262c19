/*
 * Shows a settings screen of six rows and sends every tap through the fragment's single onClick to
 * one action. The actions are opening the themes screen, sharing a message with the package name,
 * opening the Google Play listing, showing an about dialog, opening an email chooser and viewing
 * the privacy policy page. The activity captured in onAttach is used for the themes intent and for
 * the about dialog, so the fragment must be attached before any tap.
 */
package app.fonts;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.fonts.stylishname.R;
import com.fonts.stylishname.activities.ThemesActivity;

import listeners.CloseClickListener;
import app.common.DialogClickListener;

public class SettingsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    public Activity activity;
    public LinearLayout themeItem, mailItem, rateItem, policyItem, aboutItem, shareItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to any other kind of context throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        themeItem = view.findViewById(R.id.theme);
        mailItem = view.findViewById(R.id.mail);
        rateItem = view.findViewById(R.id.rate);
        policyItem = view.findViewById(R.id.policy);
        aboutItem = view.findViewById(R.id.about);
        shareItem = view.findViewById(R.id.share);
        Context context = requireContext();
        f.h_2.b(context.getPackageManager(),
                new ComponentName(context.getPackageName(),
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        Context applicationContext = context.getApplicationContext();
        new l5.b_2(applicationContext != null ? applicationContext : context);
        new Handler(Looper.getMainLooper());
        // All six rows share this fragment as their click listener, so onClick has to tell them
        // apart by view id.
        themeItem.setOnClickListener(this);
        mailItem.setOnClickListener(this);
        policyItem.setOnClickListener(this);
        rateItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        shareItem.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // The checks are separate ifs rather than else-ifs, but a view has only one id, so each
        // tap runs at most one branch.
        int viewId = view.getId();
        if (viewId == R.id.theme)
            startActivity(new Intent(activity, ThemesActivity.class));
        if (viewId == R.id.share) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            // The package name is appended directly after share_msg, so any space or separator
            // must already be in the string resource.
            shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_msg) + requireActivity().getPackageName());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }
        if (viewId == R.id.rate)
            openPlayStore();

        if (viewId == R.id.about) {
            // A new about dialog without a title bar is built on each tap. Its rate button gets a
            // listener built from this fragment, and its close button gets one built from the
            // dialog and the int 1.
            Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_about);
            Button closeButton = dialog.findViewById(R.id.bt_close);
            Button rateButton = dialog.findViewById(R.id.bt_rate);
            rateButton.setOnClickListener(new CloseClickListener(this));
            closeButton.setOnClickListener(new DialogClickListener(dialog, 1));
            dialog.show();
        }
        if (viewId == R.id.mail) {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("text/html");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
            email.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            email.putExtra(Intent.EXTRA_TEXT, "I'm email body.");
            // The intent is wrapped in a chooser so the user picks the mail app each time. The
            // subject and body are fixed literal strings.
            startActivity(Intent.createChooser(email, "Send Email"));
        }
        if (viewId == R.id.policy)
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacypolicy))));
    }

    /**
     * Tries the market scheme first so that an installed store app opens the listing. It falls
     * back to the web listing for the same package id only when no activity handles that intent.
     */
    public final void openPlayStore() {
        String packageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }


    public static final int NO_FLAGS = 0;
}
