/*
 * Empty class with no members; inside this package the simple name Void refers to it rather than
 * java.lang.Void.
 */
package com.caltelio.apartmentsabc.events;

public class Void {
}
