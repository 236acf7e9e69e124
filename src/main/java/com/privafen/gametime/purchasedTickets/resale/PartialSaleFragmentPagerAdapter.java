/*
 * Supplies the two pages of the partial sale screen and their titles. All three page fragments are
 * built once in the constructor; getItem hands one back by position, and getPageTitle derives the
 * title from the type of fragment getItem returns.
 */
package com.privafen.gametime.purchasedTickets.resale;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privafen.gametime.R;
import com.privafen.gametime.main.fragments.BaseFragment;

public class PartialSaleFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * getCount reports this fixed value, so the pager only asks for positions 0 and 1.
     */
    private final int NBR_TABS = 2;

    private SoldTicketsFragment soldFragment;
    private UnsoldTicketsFragment unsoldFragment;
    private UnlistTicketsFragment unlistFragment;
    private Context context;
    private int status;

    public PartialSaleFragmentPagerAdapter(FragmentManager fragmentManager, Context context, String transactionId,
                                           String resaleListingId, int status) {
        super(fragmentManager);
        this.context = context;
        this.status = status;
        // These same instances are returned on every getItem call.
        unsoldFragment = UnsoldTicketsFragment.newInstance(resaleListingId);
        soldFragment = SoldTicketsFragment.newInstance(resaleListingId);
        unlistFragment = UnlistTicketsFragment.newInstance(transactionId, resaleListingId);
    }

    @Override
    public int getCount() {
        return NBR_TABS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Title follows the page's type, not its position: with status 6, position 1 yields the
        // unsold fragment and the unsold title; a null page gives a null title.
        Fragment fragment = getItem(position);
        String title = null;
        if (fragment instanceof SoldTicketsFragment) {
            title = context.getString(R.string.sold);
        } else if (fragment instanceof UnlistTicketsFragment) {
            title = context.getString(R.string.selling);
        } else if (fragment instanceof UnsoldTicketsFragment) {
            title = context.getString(R.string.unsold);
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        // Any position other than 0 or 1 falls through and returns null.
        switch (position) {
            case 1: {
                // status 6 shows the unsold tickets instead of the unlist screen
                baseFragment = status == 6 ? unsoldFragment : unlistFragment;
                break;
            }
            case 0: {
                baseFragment = soldFragment;
                break;
            }
        }
        return baseFragment;
    }
}
