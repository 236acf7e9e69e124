package com.privafen.gametime.interfaces;

/**
 * Acts on a deep link that needs the current screen, e.g. a magic-link login.
 */
public interface DeepLinkListener {
    void loginWithMagicLink(String sessionToken);
}
