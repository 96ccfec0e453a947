/*
 * Holds one static, mutable list of file path strings shared across classes.
 */
package com.alvidor;

import java.util.ArrayList;

public class Utils {

	public static ArrayList<String> filepath = new ArrayList<String>();
}
