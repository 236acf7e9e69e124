/*
 * Keeps fixed team id lists and two URLs in one object for lookups elsewhere. Each team list is a
 * single comma-separated string rather than a collection, so finding one id in it means splitting
 * or searching that text.
 */
package utils

object GTConstants {
    val MLB_TEAMS = "5333a2773bf3767900000003,5363eacd3bf3766593000004,53c03a423bf37612c4000006,54b5ab583bf3763f85000003,539619533bf37601f6000007,533d97163bf3766542000004,53bb068f3bf37624c3000006,539619523bf37601f6000003,53b30c2b3bf37646fb000004,536454803bf3763374000002,539619543bf37601f6000009,537151673bf3762108000002,53acb8a63bf376023700000b,53beec093bf376503f000007"
    /**
     * Holds a single id, with no comma.
     */
    val MLB_WALLET_TEAMS = "52af58b43bf3763ea7000005"
    val ZONE_DEAL_TEAMS = "53b30c2b3bf37646fb000004,53acb8aa3bf376023700000d,539619543bf37601f600000b,5333a2773bf3767900000003,53c03a423bf37612c4000006,5333e12b3bf3763503000002"
    val REVIEW_URL = "http://play.google.com/store/apps/details?id=com.example.tickets"
    val FAQ_URl = "https://api.buttercms.com/v2/pages/faq/faq?auth_token=YOUR_BUTTERCMS_AUTH_TOKEN"
}
