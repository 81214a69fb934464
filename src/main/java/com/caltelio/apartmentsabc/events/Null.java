/*
 * Empty class named Null that holds no data; it is unrelated to the null literal.
 */
package com.caltelio.apartmentsabc.events;

public class Null {
}
