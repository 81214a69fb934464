/*
 * Empty class with no members; instances carry no data of their own.
 */
package com.caltelio.apartmentsabc.events;

public class Dummy {
}
