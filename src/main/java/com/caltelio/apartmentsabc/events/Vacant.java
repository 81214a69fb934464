/*
 * Empty class with no fields or methods, holding no data.
 */
package com.caltelio.apartmentsabc.events;

public class Vacant {
}
