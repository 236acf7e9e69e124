/*
 * Builds a serializable payload that reports a Financial Connections sheet outcome to web content,
 * tagged with the caller's id. The companion factory maps each of the three result variants to one
 * payload shape, with token and error encoded by custom serializers.
 */
package com.stripe.android.connect.webview.serialization

import com.stripe.android.core.StripeError
import com.stripe.android.core.exception.StripeException
import com.stripe.android.core.model.serializers.StripeErrorSerializer
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.model.Token
import com.stripe.android.model.parsers.TokenSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class SetCollectMobileFinancialConnectionsResultPayloadJs(
  val id: String,
  val financialConnectionsSession: FinancialConnectionsSessionJs?,
  @Serializable(with = TokenSerializer::class)
  val token: Token?,
  @Serializable(with = StripeErrorSerializer::class)
  val error: StripeError?
) {
  companion object {
    fun from(
      id: String,
      result: FinancialConnectionsSheetResult
    ): SetCollectMobileFinancialConnectionsResultPayloadJs {
      return when (result) {
        is FinancialConnectionsSheetResult.Canceled -> {
          // Cancellation is reported as a session with an empty account list rather than a null
          // session, and with no error.
          SetCollectMobileFinancialConnectionsResultPayloadJs(
            id = id,
            financialConnectionsSession = FinancialConnectionsSessionJs(
              emptyList()
            ),
            token = null,
            error = null
          )
        }

        is FinancialConnectionsSheetResult.Failed -> {
          // Only failures carrying a StripeException yield an error object; any other throwable
          // leaves error null, so all three result fields end up null.
          SetCollectMobileFinancialConnectionsResultPayloadJs(
            id = id,
            financialConnectionsSession = null,
            token = null,
            error = (result.error as? StripeException)?.stripeError
          )
        }

        is FinancialConnectionsSheetResult.Completed -> {
          // Accounts and token both come from the completed session.
          SetCollectMobileFinancialConnectionsResultPayloadJs(
            id = id,
            financialConnectionsSession = FinancialConnectionsSessionJs(
              result.financialConnectionsSession.accounts.data
            ),
            token = result.financialConnectionsSession.parsedToken,
            error = null
          )
        }
      }
    }
  }
}
