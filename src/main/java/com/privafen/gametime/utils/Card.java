/*
 * Holds one payment card's details and validates them. The constructor cleans the number and
 * derives the brand from its leading digits. isValid combines a Luhn check, a length that depends
 * on the brand, an expiry month that has not passed and, when a CVC was given, a CVC length check.
 * isInCardList matches a valid card to saved cards by last four digits and expiry.
 */
package com.privafen.gametime.utils;

import com.privafen.gametime.data.model.CreditCard;

import java.util.List;
import java.util.Locale;

public class Card {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;
    private final String type;

    private final String last4;

    public String getNumber() {
        return number;
    }

    public String getExpirationDate() {
        // Pads to at least two digits but never truncates: month 3 with year 27 gives "03/27",
        // while year 2027 gives "03/2027".
        return String.format(Locale.US, "%02d/%02d", expMonth, expYear);
    }

    public String getType() {
        return type;
    }

    public String getCvc() {
        return cvc;
    }

    /**
     * The branches are tried in order and the first matching prefix wins. A blank number yields ""
     * and digits that match no prefix yield "Unknown".
     */
    private String determineType() {
        if (TextUtils.isBlank(number)) {
            return "";
        } else if (TextUtils.hasAnyPrefix(number, "34", "37")) {
            return "American Express";
        } else if (TextUtils.hasAnyPrefix(number, "60", "62", "64", "65")) {
            return "Discover";
        } else if (TextUtils.hasAnyPrefix(number, "35")) {
            return "JCB";
        } else if (TextUtils.hasAnyPrefix(number, "30", "36", "38", "39")) {
            return "Diners Club";
        } else if (TextUtils.hasAnyPrefix(number, "4")) {
            return "Visa";
        } else if (TextUtils.hasAnyPrefix(number, "5")) {
            return "Mastercard";
        } else {
            return "Unknown";
        }
    }

    public Card(String number, int expMonth, int expYear, String cvc, String last4) {
        this.number = normalizeCardNumber(number);
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc == null ? "" : cvc;
        this.last4 = last4 == null ? "" : last4;
        // This must run after number is assigned, because determineType reads the normalized
        // field.
        this.type = determineType();
    }

    public boolean isValid() {
        // A blank CVC counts as not supplied, so the card can still be valid on its number and
        // expiry alone.
        if (TextUtils.isBlank(cvc)) {
            return hasValidNumber() && hasValidExpiryDate();
        }

        return hasValidNumber() && hasValidExpiryDate() && hasValidCvc();
    }

    public boolean isInCardList(List<CreditCard> cardList) {
        // A card that fails isValid never matches. Integer.parseInt throws NumberFormatException
        // if a saved month or year is not numeric.
        if (cardList == null || cardList.isEmpty() || !isValid()) {
            return false;
        }

        for (CreditCard card : cardList) {
            if (last4.contentEquals(card.getLastFour())
                    && expMonth == Integer.parseInt(card.getExpirationMonth())
                    && expYear == Integer.parseInt(card.getExpirationYear())) {
                return true;
            }
        }

        return false;
    }

    private boolean hasValidNumber() {
        // American Express numbers must have 15 digits and every other brand 16. Non-digit
        // characters already fail inside the Luhn check.
        return !TextUtils.isBlank(number)
                && TextUtils.isWholePositiveNumber(number)
                && isValidLuhnNumber(number)
                && number.length() == ("American Express".equals(type) ? 15 : 16);
    }

    public boolean hasValidExpiryDate() {
        return hasValidExpiryMonth() && hasValidExpiryYear() &&
                !Dates.hasMonthPassed(expYear, expMonth);
    }

    private boolean hasValidExpiryMonth() {
        return expMonth >= 1 && expMonth <= 12;
    }

    private boolean hasValidExpiryYear() {
        return !Dates.hasYearPassed(expYear);
    }

    private boolean hasValidCvc() {
        if (TextUtils.isBlank(cvc)) {
            return false;
        }
        String trimmedCvc = cvc.trim();

        // With an empty brand any 3 or 4 digits pass; otherwise American Express needs exactly 4
        // and every other brand exactly 3.
        return TextUtils.isWholePositiveNumber(trimmedCvc) &&
                ((TextUtils.isBlank(type) && trimmedCvc.length() >= 3 && trimmedCvc.length() <= 4) ||
                        (trimmedCvc.length() == ("American Express".equals(type) ? 4 : 3)));
    }

    // Luhn checksum: doubles every second digit from the right
    private static boolean isValidLuhnNumber(String stringToTest) {
        int sum = 0;
        boolean alternate = false;
        // Walks from the rightmost digit. For "18" the 8 is kept and the 1 is doubled to 2, so the
        // sum is 10, which divides by 10, and the number passes.
        for (int i = stringToTest.length() - 1; i >= 0; i--) {
            char c = stringToTest.charAt(i);

            if (Character.isDigit(c)) {
                int n = Integer.parseInt(c + "");
                if (alternate) {
                    n *= 2;
                    if (n > 9) {
                        // Folds a doubled value above 9 into the sum of its digits: 7 doubles to
                        // 14, and 14 % 10 + 1 gives 5.
                        n = (n % 10) + 1;
                    }
                }
                sum += n;
                alternate = !alternate;
            } else {
                return false;
            }
        }
        boolean isValid = (sum % 10 == 0);
        return isValid;
    }

    private String normalizeCardNumber(String number) {
        if (number == null) {
            return "";
        }

        String trimmed = number.trim();
        // Removes all whitespace and hyphens, so "4242-4242 4242 4242" becomes sixteen plain
        // digits.
        return trimmed.replaceAll("\\s+|-", "");
    }
}
