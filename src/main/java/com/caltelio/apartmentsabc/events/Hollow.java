/*
 * Empty class with no fields or methods; it stores nothing.
 */
package com.caltelio.apartmentsabc.events;

public class Hollow {
}
