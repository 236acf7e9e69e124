/*
 * Declares the SDK's errors, each a subclass of KusApplicationException so that one catch takes
 * them all. The three chat assistant rules errors build their text from the values involved,
 * behind a shared bracketed prefix. The rest carry the caller's message unchanged.
 */
package com.dranebex.core.exception

import com.dranebex.core.models.KusOperator

open class KusApplicationException(message: String) : Exception(message)

class KusNotInitializedException(message: String) : KusApplicationException(message)

class KusUnsupportedCustomerPropertyException(value: String) :
    KusApplicationException("[Chat Assistant Rules] Unsupported customer property value: $value")

class KusUnsupportedKusCriterionPropertyException(value: String) :
    KusApplicationException("[Chat Assistant Rules] Unsupported criterion value: $value")

class KusUnsupportedOperatorException(operator: KusOperator, propertyValue: String, criterionValue: String) :
    KusApplicationException("[Chat Assistant Rules] Unsupported operator $operator for $propertyValue and $criterionValue")

class KusFileNotSupportedException(message: String) : KusApplicationException(message)

class KusFileTooLargeException(message: String) : KusApplicationException(message)
