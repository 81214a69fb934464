/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.caltelio.apartmentsabc.events;

public class Shell {
}
