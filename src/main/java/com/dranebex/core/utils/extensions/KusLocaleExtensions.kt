package com.dranebex.core.utils.extensions

import java.util.Locale

// Provides format of `$language_$country` or simply `$language` when `$country` is empty.
// When language is english and country is empty force to `en_us`
fun Locale.formattedLanguage(): String =
    if (country == "") {
        if (language == "en") {
            "en_us"
        } else {
            // Language alone, with no separator; for example, a French locale without a country
            // gives "fr".
            language
        }
    } else {
        "${language.lowercase()}_${country.lowercase()}"
    }
