/*
 * Empty class with no members and therefore no state to hold.
 */
package com.caltelio.apartmentsabc.events;

public class Idle {
}
