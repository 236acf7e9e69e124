/*
 * A RelativeLayout row that shows either one saved card or the Android Pay entry. The constructor
 * injects from the hosting BaseActivity, inflates the cell layout into itself and binds its views.
 * setCreditCardParseObject fills the row from a CreditCard: masked last four digits, the expiry
 * string, the brand icon, and a radio marked on when the card's id matches UserState's default. An
 * expired card swaps the radio for an expired marker and re-anchors the expiry text.
 * showAndroidPay fills the same views for Android Pay, and iconForBrand maps brand names to
 * drawables.
 */
package com.privafen.gametime.profile;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.privafen.gametime.R;
import com.privafen.gametime.data.CreditCard;
import com.privafen.gametime.dataAccess.UserState;
import com.privafen.gametime.main.activities.BaseActivity;
import com.privafen.gametime.utils.TextUtils;

import javax.inject.Inject;

public class CreditCardCellRelativeLayout extends RelativeLayout {

    @Inject LayoutInflater layoutInflater;
    @Inject UserState userState;
    ImageView creditCardImageView;
    TextView lastFourNumbersTextView;
    TextView expirationDateTextView;
    ImageView defaultCardImageView;
    ImageView expiredCardImageView;
    TextView tapToChangeTextView;

    public CreditCardCellRelativeLayout(Context context) {
        super(context);
        initView();
    }

    protected void initView() {
        ((BaseActivity) getContext()).inject(this);
        // Depends on the inject call above, because layoutInflater stays null until then. Binding
        // follows inflation so the child views exist.
        layoutInflater.inflate(R.layout.layout_cell_credit_card, this);
        ButterKnife.bind(this);
    }

    public void setCreditCardParseObject(CreditCard creditCard) {

        // The radio is switched off on every call, so a reused cell does not keep an earlier
        // card's selected state. Only a card matching the default turns it back on.
        defaultCardImageView.setBackgroundResource(R.drawable.btn_radio_off_holo_light);

        // A null card sets only placeholder text. The icon, visibilities and layout rules keep
        // their previous values.
        if (creditCard == null) {
            lastFourNumbersTextView.setText("Unknown");
            expirationDateTextView.setText("UK");
        } else {
            String lastFour = creditCard.getLastFour();
            String month = creditCard.getExpirationMonth();
            String year = creditCard.getExpirationYear();
            String cardId = creditCard.getCardId();
            String brand = creditCard.getBrand();

            // Four bullet characters and a space come before the last four, for example "••••
            // 1234".
            lastFourNumbersTextView.setText(String.format("\u2022\u2022\u2022\u2022 %s", lastFour));
            expirationDateTextView.setText(getResources().getString(R.string.exp_mm_yyyy, month, year));

            // hasDefaultCard is checked first, so the default id is compared only when a default
            // exists.
            if (userState.hasDefaultCard() && userState.getDefaultCardId().equals(cardId)) {
                defaultCardImageView.setBackgroundResource(R.drawable.btn_radio_on_holo_light);
            }

            // A null brand leaves the current icon unchanged rather than falling back to the
            // generic icon that iconForBrand would return.
            if (brand != null) {
                creditCardImageView.setBackgroundResource(iconForBrand(brand));
            }

            LayoutParams expirationDateTextViewLayoutParams = (LayoutParams) expirationDateTextView.getLayoutParams();
            // With the radio hidden, the expiry text is pinned to the parent's right edge instead
            // of sitting left of the radio. Before API 17, RelativeLayout.LayoutParams has no
            // removeRule, so addRule with 0 clears the rule instead.
            if (creditCard.isExpired()) {
                expiredCardImageView.setVisibility(View.VISIBLE);
                defaultCardImageView.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT < 17) {
                    expirationDateTextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, 0);
                } else {
                    expirationDateTextViewLayoutParams.removeRule(RelativeLayout.LEFT_OF);
                }
                expirationDateTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                expiredCardImageView.setVisibility(View.GONE);
                defaultCardImageView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT < 17) {
                    expirationDateTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                } else {
                    expirationDateTextViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                }
                expirationDateTextViewLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.default_card_image_view_id);
            }
        }
    }

    /**
     * Starts from an unselected radio. The card-name label and the tap-to-change hint appear only
     * when the default card id is "ANDP", the same key iconForBrand maps to the Android Pay logo.
     */
    public void showAndroidPay() {
        defaultCardImageView.setBackgroundResource(R.drawable.btn_radio_off_holo_light);
        lastFourNumbersTextView.setText(R.string.android_pay);
        creditCardImageView.setBackgroundResource(R.drawable.android_pay_logo_rgb_fc_light);

        if (userState.hasDefaultCard() && "ANDP".equals(userState.getDefaultCardId())) {
            tapToChangeTextView.setVisibility(View.VISIBLE);
            String androidPayCardName = userState.getAndroidPayCardName();
            // An empty or missing stored name keeps the generic Android Pay label set above.
            if (!TextUtils.isEmpty((CharSequence) androidPayCardName)) {
                lastFourNumbersTextView.setText(androidPayCardName);
            }
            defaultCardImageView.setBackgroundResource(R.drawable.btn_radio_on_holo_light);
        }
    }

    /**
     * Matching ignores case, so "VISA" gives the Visa icon. A null brand or an unlisted one such
     * as "Maestro" gives the generic filled-card icon.
     */
    public static int iconForBrand(String brand) {
        int brandToImagemapping = R.drawable.ic_credit_card_filled;

        if (brand != null) {
            if ("Visa".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.ic_credit_card_visa;
            } else if ("Mastercard".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.ic_credit_card_mastercard;
            } else if ("American Express".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.ic_credit_card_amex;
            } else if ("Discover".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.ic_credit_card_discover;
            } else if ("JCB".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.jcb;
            } else if ("ANDP".equalsIgnoreCase(brand)) {
                brandToImagemapping = R.drawable.android_pay_logo_rgb_fc_light;
            }
        }

        return brandToImagemapping;
    }
}
