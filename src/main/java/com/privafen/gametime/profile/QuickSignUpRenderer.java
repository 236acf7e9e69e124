package com.privafen.gametime.profile;

/**
 * Abstraction to render the quick sign-up UI.
 */
public interface QuickSignUpRenderer {
    /**
     * Unlike SignUpRenderer, this has no password field and no error display methods.
     */
    void setName(String name);

    void setEmail(String email);

    void setPhone(String phone);

    String getName();

    String getEmail();

    String getPhone();
}
