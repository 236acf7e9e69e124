/*
 * Widget kinds; DEFAULT is the one and only constant defined.
 */
package com.dranebex.core.models

enum class KusWidgetType {
    DEFAULT,
}
