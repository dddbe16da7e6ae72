/*
 * Has no fields or methods, so an instance carries only its type.
 */
package com.telvono.travel.entity.event;

public final class UpdateLuggageTemp {
}
