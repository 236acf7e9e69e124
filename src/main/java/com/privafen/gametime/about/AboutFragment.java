/*
 * Shows the About screen: it records a screen view, inflates its layout, has ButterKnife bind
 * views and strings, and writes a version line built from the bound prefix. Taps on the FAQ,
 * privacy policy and terms entries each log a screen and replace the main container with a
 * WebViewFragment kept on the back stack. The email entry hands a prefilled message to another app
 * and reports an error through the injected snackbar callback if no app can take it.
 */
package com.privafen.gametime.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.User;
import com.privafen.gametime.dataAccess.AnalyticsManager;
import com.privafen.gametime.interfaces.SnackbarCallback;
import com.privafen.gametime.main.fragments.BaseFragment;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment {

    TextView versionTextView;

    @Inject
    AnalyticsManager analyticsManager;

    String feedbackEmailSubject;
    String feedbackEmailBody;
    String versionPrefix;
    @Inject SnackbarCallback snackbarCallback;
    @Inject User user;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, not each time the view is rebuilt.
        analyticsManager.trackScreen("AboutScreen");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, view);

        // Must follow ButterKnife.bind, since versionPrefix and versionTextView are null until
        // bind sets them.
        showVersion("5.4.9");

        return view;
    }

    @Override
    public String getActionBarTitle() {
        return getString(R.string.title_about);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears versionTextView so the fragment does not keep a reference to the destroyed view.
        ButterKnife.unbind(this);
    }

    private void showVersion(String versionName) {
        StringBuilder builder = new StringBuilder();
        // The prefix is followed directly by the version name and a period, with no separator
        // added; a prefix of "Version " and a name of "1.0" give "Version 1.0.".
        builder.append(versionPrefix).append(versionName).append(".");

        versionTextView.setText(builder.toString());
    }

    /**
     * The back-stack entry is named after the new fragment's simple class name, so Back pops it
     * and returns to this screen.
     */
    private void replaceFragment(Fragment fragment) {
        fragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    void showFaq() {
        analyticsManager.trackScreen("FAQScreen");
        replaceFragment(WebViewFragment.newInstance("https://tickets.example/app-faq", true));
    }

    void emailFeedback() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type narrows the choice of apps to those that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@tickets.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, feedbackEmailSubject);
        intent.putExtra(Intent.EXTRA_TEXT, feedbackEmailBody);

        try {
            // startActivity throws ActivityNotFoundException when no installed app accepts the
            // intent, and that case becomes a snackbar error instead of a crash.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            snackbarCallback.showErrorMessage(R.string.device_cannot_email);
        }
    }

    void showPrivacyPolicy() {
        analyticsManager.trackScreen("PrivacyPolicyScreen");
        replaceFragment(WebViewFragment.newInstance("http://tickets.example/privacy", false));
    }

    void showTerms() {
        analyticsManager.trackScreen("TermsScreen");
        replaceFragment(WebViewFragment.newInstance("http://tickets.example/tos", false));
    }

}
