/*
 * Declares TemplateType as an enum with no constants, so no value of it can exist.
 */
package com.jalrevio.mastermind.enum_

enum class TemplateType
