/*
 * Empty class with no members; instances carry no state.
 */
package com.caltelio.apartmentsabc.events;

public class Slot {
}
