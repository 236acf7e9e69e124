/*
 * Treats null, whitespace-only text and the word null in any letter case as blank; the other two
 * helpers build on that test.
 */
package utils

fun isBlank(value: CharSequence?): Boolean {
    return value?.run {
        toString().equals("null", ignoreCase = true) || trim().isEmpty()
    } ?: true
}

@SuppressWarnings("unused")
fun String.valueOr(valueIfBlank: String): String {
    return if (isBlank(this)) valueIfBlank else this
}
@SuppressWarnings("unused")
fun isEqual(lhs: String, rhs: String): Boolean {
    return if (isBlank(lhs)) isBlank(rhs) else lhs == rhs
}
