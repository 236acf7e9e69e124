/*
 * Lists the view calls RedeemPresenter makes; isActive lets delayed work check the screen before
 * touching it.
 */
package com.privafen.gametime.credits;

public interface RedeemRenderer {
    boolean isActive();
    void goBack();
    void focusCodeInput();

    void hideKeyboard();
    void showProgress();
    void showMessage(String message);
    void showSnackbar(String status, String title);
    void hideProgress();

    String getCode();
}
