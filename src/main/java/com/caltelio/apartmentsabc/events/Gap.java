/*
 * Empty class with no members, so instances hold no state.
 */
package com.caltelio.apartmentsabc.events;

public class Gap {
}
