/*
 * An abstract base activity that shows screens in a container next to a side navigation drawer.
 * Sections are numbered 0–6, where 5 opens the location selector and -1 means no section, as for
 * the profile or location screens. `currentPosition` is the shared state behind the highlighted
 * drawer row, the menu icon tint and the restore after recreation. Drawer clicks clear the back
 * stack and call `showSection`, which records the position, logs an analytics event and replaces
 * the container through `showFragment`. Back stack changes switch between a menu icon with an
 * unlocked drawer and a back arrow with a locked drawer.
 */
package com.privafen.gametime.main.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.about.AboutFragment;
import com.privafen.gametime.about.QuickSignUpFragment;
import com.privafen.gametime.about.TutorialFragment;
import com.privafen.gametime.availableTickets.AvailableTicketsFragment;
import com.privafen.gametime.credits.CreditsFragment;
import com.privafen.gametime.locationSelector.LocationSelectorFragment;
import com.privafen.gametime.profile.ProfileFragment;
import com.privafen.gametime.profile.SignUpOrLoginFragment;
import com.privafen.gametime.purchasedTickets.PurchasedTicketsFragment;
import com.privafen.gametime.purchasedTickets.SharedTicketsFragment;
import com.privafen.gametime.ui.BlurTransformation;
import com.privafen.gametime.ui.CircleTransformation;
import com.privafen.gametime.ui.EliteToolsFragment;
import com.privafen.gametime.ui.GametimeTextView;
import com.privafen.gametime.ui.NavDrawerRowItem;
import com.privafen.gametime.ui.NavDrawerRowItemShare;
import com.privafen.gametime.ui.NavDrawerRowView;
import com.privafen.gametime.utils.TextUtils;
import com.paymentkit.util.ViewUtils;
import com.squareup.picasso.Picasso;

/**
 * Base class for activities with a side navigation drawer. It inflates the drawer layout and
 * manages the back stack of the screens shown in it.
 */
public abstract class DrawerActivity extends BaseActivity {
    /**
     * This field and the view fields below are filled by the generated view binder in
     * `ButterKnife.bind`.
     */
    public DrawerLayout drawerLayout;
    LinearLayout menuLayout;
    TextView profileText;
    ImageView profileImage;
    Toolbar toolbar;
    GametimeTextView locationTitle;
    NavDrawerRowView eliteTools;
    NavDrawerRowView sharedTickets;
    ImageView headerImage;
    NavDrawerRowItemShare shareCredit;
    /** Toggle for changing home icon from menu icon to back arrow **/
    private ActionBarDrawerToggle drawerToggle;
    /**
     * `-1` means no drawer section is selected; it is saved and restored across recreation.
     */
    public int currentPosition = -1;

    /**
     * These values are loaded from resources by the binder. `menuIcon` and `backIcon` are tinted
     * in place each time they are shown.
     */
    int greenColor;
    String offlineMetroName;
    Drawable menuIcon;
    Drawable backIcon;
    Drawable profileIcon;

    /**********************
     * Lifecycle methods
     *************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before `setupDrawerToggle`, which reads `drawerLayout` and `menuIcon`;
        // calling that method earlier would throw on a null layout.
        ButterKnife.bind(this);
        setupDrawerToggle();
        setSupportActionBar(toolbar);
        // The activity itself receives back stack changes, which drive `onBackStackChanged` below.
        getSupportFragmentManager().addOnBackStackChangedListener(this); // listen for back stack changes
        refreshProfile();
        // The activity starts with the menu icon shown and the drawer unlocked.
        setDrawerIndicatorEnabled(true);
        if (savedInstanceState != null) {
            // Only the row highlight is restored here; no fragment is shown by this method.
            currentPosition = savedInstanceState.getInt("currentPosition");
            // For -1, every row is deselected after a restore, as no section was selected.
            setSelectedRow(currentPosition == -1 ? -1 : idForPosition(currentPosition));
        }
    }

    @Override
    public View createLayoutView() {
        // The layout is inflated with no parent and set as the content view, and the same view is
        // returned.
        View view = getLayoutInflater().inflate(R.layout.activity_drawer_layout, null);
        setContentView(view);
        return view;
    }

    public void setupDrawerToggle() {
        // An anonymous toggle subclass hides the soft keyboard whenever the drawer finishes
        // opening.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                ViewUtils.hideSoftKeyboard(DrawerActivity.this);
            }
        };

        // Set the drawer toggle as the DrawerListener
        drawerToggle.setDrawerIndicatorEnabled(true);
        // The toggle listens to drawer events, so its indicator follows the drawer's open and
        // closed states.
        drawerLayout.setDrawerListener(drawerToggle);

        // The action bar may not exist yet at this point, because `onCreate` calls this method
        // before `setSupportActionBar`.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(menuIcon);
        }
        // `syncState` brings the indicator in line with the drawer's current state.
        drawerToggle.syncState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here pairs with registering in `onResume`, so events are received only
        // while the activity is resumed.
        eventBus.unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPosition", currentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        // Refreshing on every resume picks up profile, credit, shared-ticket and location changes
        // made while the activity was away.
        refreshProfile();
    }

    /****************************
     * Navigation methods
     *****************************/
    public void onNavItemClicked(View view) {
        // Clicks while stopped are ignored.
        if (isActivityInForeground()) {
            int selectedId = view.getId();
            //clear all fragments when the user clicks on any element.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Each row id maps to a section position. For example, `myTickets` leads to
            // `showSection(1)`. Unknown ids do nothing, although the back stack has already been
            // cleared above.
            switch (selectedId) {
                case R.id.buyTickets:
                    showSection(0);
                    break;
                case R.id.myTickets:
                    showSection(1);
                    break;
                case R.id.sharedTickets:
                    showSection(2);
                    break;
                case R.id.shareCredit:
                    showSection(3);
                break;
                case R.id.aboutNavItem:
                    showSection(4);
                    break;
                case R.id.eliteTools:
                    showSection(6);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Selects the navigation row for the position and shows its screen; closes the drawer when
     * that position is already selected and the drawer is open.
     */
    protected void showSection(int position) {
        // For example, with `currentPosition` 1 and the drawer open, tapping "My tickets" again
        // only closes the drawer; with the drawer closed, the screen is rebuilt.
        if (currentPosition == position && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            setSelectedRow(idForPosition(position));
            // This must be set before `showFragment`, because that method reads `currentPosition`
            // to choose the menu icon tint.
            currentPosition = position;
            // Clearing the back stack here also covers calls that do not come from a drawer click,
            // such as `showHomeFragment`.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            switch (position) {
                case 0:
                    analyticsManager.trackEvent("Viewed available tickets");
                    showFragment(new AvailableTicketsFragment());
                    break;
                case 1:
                    analyticsManager.trackEvent("Viewed purchased tickets");
                    showFragment(new PurchasedTicketsFragment());
                    break;
                case 2:
                    analyticsManager.trackEvent("Viewed shared tickets");
                    showFragment(new SharedTicketsFragment());
                    break;
                case 3:
                    analyticsManager.trackEvent("Viewed rewards");
                    showFragment(new CreditsFragment());
                    break;
                case 4:
                    analyticsManager.trackEvent("Viewed about");
                    showFragment(new AboutFragment());
                    break;
                case 5:
                    // `openLocationSelector` resets `currentPosition` to -1, so position 5 is
                    // never kept.
                    openLocationSelector();
                    break;
                case 6:
                    // This is the one section shown without an analytics event.
                    showFragment(new EliteToolsFragment());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps a position back to its row id. Positions 5, -1 and any unknown value fall back to the
     * available-tickets row, which is why `onCreate` handles -1 separately.
     */
    private int idForPosition(int position) {
        switch (position) {
            case 0: //Available tickets
                return R.id.buyTickets;
            case 1: //Purchased tickets
                return R.id.myTickets;
            case 2: //Shared tickets
                return R.id.sharedTickets;
            case 3: //rewards screen
                return R.id.shareCredit;
            case 4: //About
                return R.id.aboutNavItem;
            case 6: //Elite tools
                return R.id.eliteTools;
            default: //none or the location row
                return R.id.buyTickets;
        }
    }

    /**
     * Marks the row with the given id as selected and all other rows as not selected.
     */
    private void setSelectedRow(int selectedRowId) {
        // Only direct children of type `NavDrawerRowItem` are touched. Deselecting all rows with
        // -1 requires each row to have an id, because a view without one also reports -1.
        if (menuLayout != null) {
            for (int i = 0; i < menuLayout.getChildCount(); i++) {
                View view = menuLayout.getChildAt(i);
                if (view instanceof NavDrawerRowItem) {
                    int id = view.getId();
                    ((NavDrawerRowItem) view).setRowSelected(selectedRowId == id);
                }
            }
        }
    }

    public void openLocationSelector() {
        // Setting -1 deselects every row and makes `showFragment` tint the menu icon white.
        currentPosition = -1;
        setSelectedRow(currentPosition);
        analyticsManager.trackEvent("Location clicked from menu");
        showFragment(new LocationSelectorFragment());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When the drawer indicator is enabled, the toggle consumes the home button to open or
        // close the drawer; any other item goes to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // Team colors apply only to the available-tickets screen. For example, position 0 without
        // team colors gives green, and position -1 gives white.
        boolean setHomeUp = fragment instanceof AvailableTicketsFragment;

        int color = currentPosition == 0 ? greenColor : Color.WHITE;
        DrawableCompat
                .setTint(DrawableCompat.wrap(menuIcon), userState.hasTeamColors() && setHomeUp ? teamColors.getCurrentSelectedTicketContrastColor() : color);


        if (getSupportActionBar() != null) {
            // The tinted icon is set again so the new tint shows right away.
            getSupportActionBar().setHomeAsUpIndicator(menuIcon);
        }

        // While stopped the menu icon is still tinted, but no fragment transaction is made.
        if (isActivityInForeground()) {
            // The fragment replaces the container without a back stack entry, so switching
            // sections keeps the back stack count, and with it the drawer indicator, unchanged.
            // The class simple name serves as the tag.
            getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.container, fragment, fragment.getClass().getSimpleName()).commit();
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, Back only closes it.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**************************
     * Public UI modifiers
     ****************************/

    /** Shows the quick sign up screen **/
    @SuppressWarnings("unused")
    public void showQuickSignUp() {
        // Unlike showFragment, this does not check isActivityInForeground and leaves the menu icon untouched.
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.push_left_in, R.anim.push_left_out)
                .replace(R.id.container, new QuickSignUpFragment(),
                        QuickSignUpFragment.class.getSimpleName()).commit();
    }

    /** Navigates to the tutorial section **/
    @SuppressWarnings("unused")
    public void showTutorial() {
        // `currentPosition` is not changed here, so the highlighted row and the icon tint stay
        // those of the last section shown.
        analyticsManager.trackEvent("Launched tutorial");
        showFragment(new TutorialFragment());
    }

    /** Reloads the selected screen clearing all fragments in the way **/
    @SuppressWarnings("unused")
    public void showHomeFragment() {
        if (isActivityInForeground()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // For example, with position 3 the credits screen is shown again. If the drawer is
            // open on that same section, `showSection` only closes the drawer instead of
            // reloading.
            if (currentPosition > -1) {
                showSection(currentPosition);
            } else {
                showFragment(
                        user.isLoggedIn() ? new ProfileFragment() :
                                SignUpOrLoginFragment.createSignUpFragment()); //load profile section
            }
        }
    }

    public void updateCredits() {
        // The pill receives the login state along with both credit counts.
        shareCredit.updatePill(user.isLoggedIn(), creditsStore.getCredits(), creditsStore.getShareCredits());
    }

    @SuppressWarnings("deprecation") public void refreshProfile() {
        // When logged in, a missing first name shows as empty text, and an empty photo URL leaves
        // the current image in place.
        if (user.isLoggedIn()) {
            String firstName = user.getFirstName();
            String photoUrl = user.getFacebookPhotoUrl();
            profileText.setText(firstName == null ? "" : firstName);
            if (!TextUtils.isEmpty(photoUrl)) {
                Picasso.with(this).load(photoUrl).transform(new CircleTransformation()).fit()
                        .into(profileImage);
            }
        }else{
            // When logged out, the header shows the default profile icon and the generic "you"
            // label.
            profileImage.setImageDrawable(profileIcon);
            profileText.setText(R.string.you);
        }
        updateCredits();
        // The shared-tickets row is hidden whenever the shared list is empty.
        sharedTickets.setVisibility(sharedTixManager.getSharedTickets().isEmpty() ? View.GONE : View.VISIBLE);

        //update location
        String name = userState.hasMetro() ? userState.getMetro().getMetroName() : offlineMetroName;
        // Without a selected metro, the offline metro name from resources is shown.
        locationTitle.setText(name);
    }

    /** Shows the profile, or the sign up screen if the user is not logged in **/
    public void showProfile() {
        // The profile is not a numbered section, so every row is deselected and the position is
        // reset to -1.
        setSelectedRow(-1);
        currentPosition = -1;
        showFragment(user.isLoggedIn() ? new ProfileFragment() :
                SignUpOrLoginFragment.createSignUpFragment());
    }

    public void refreshDrawer() {
        // Each row re-evaluates its own selection state.
        if (menuLayout != null) {
            for (int i = 0; i < menuLayout.getChildCount(); i++) {
                View view = menuLayout.getChildAt(i);
                if (view instanceof NavDrawerRowItem) {
                    ((NavDrawerRowItem) view).updateSelection();
                }
            }
        }
        // The header image URL depends on the screen density. When it is empty, the previous
        // header image stays.
        final String urlHeaderImage =
                dataStore.getHeaderImageUrl(getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(urlHeaderImage)) {
            Picasso.with(this).load(urlHeaderImage).transform(new BlurTransformation(this)).into(headerImage);
        }
        // The profile, credits, shared tickets and location are refreshed last.
        refreshProfile();
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        // An enabled indicator shows the menu icon and unlocks the drawer. A disabled one shows
        // the back arrow and locks the drawer closed.
        drawerToggle.setDrawerIndicatorEnabled(enabled);
        setDrawerLocked(!enabled);

        if (getSupportActionBar() != null) {
            // The home button stays visible in both states; only its icon changes.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (enabled) {
            //restore toolbar icons
            int color = Color.WHITE;
            // The team primary color applies only on available tickets (position 0) when the team
            // theme is set; otherwise the icon is white.
            if(currentPosition == 0 && userState.isTeamThemed()){
                color = teamColors.primaryColor();
            }
            DrawableCompat.setTint(DrawableCompat.wrap(menuIcon),color);
            getSupportActionBar().setHomeAsUpIndicator(menuIcon);
        } else {
            // The back arrow is always tinted white.
            DrawableCompat.setTint(DrawableCompat.wrap(backIcon), Color.WHITE);
            getSupportActionBar().setHomeAsUpIndicator(backIcon);
        }
    }

    public void setDrawerLocked(boolean value) {
        // Locked mode keeps the drawer closed, so it cannot be swiped open behind a pushed screen.
        drawerLayout.setDrawerLockMode(value ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    @Override
    public void onBackStackChanged() {
        // For example, pushing a screen onto the back stack makes the count 1, which shows the
        // back arrow and locks the drawer; popping back to 0 restores the menu icon. This is
        // skipped while the user state locks the indicator.
        if (!userState.isDrawerIndicatorLocked()) {
            setDrawerIndicatorEnabled(getSupportFragmentManager().getBackStackEntryCount() == 0);
        }
    }
}
