/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.caltelio.apartmentsabc.model;

public class MainFragmentBean {
}
