/*
 * Part of the Facebook sign-in stand-in (see Facebook.java): the error a login dialog reports.
 */
package com.facebook.android;

public class DialogError extends Exception {
}
