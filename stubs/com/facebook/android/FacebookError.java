/*
 * Part of the Facebook sign-in stand-in (see Facebook.java): the error a listener is told of.
 */
package com.facebook.android;

public class FacebookError extends RuntimeException {
}
